/*
 * Connects each of ContractDetailActivity's 26 view fields to its view and later detaches them.
 * The constructor looks up every id inside source through findRequiredViewAsType, which fails with
 * the quoted field name when a view is missing or has another type, so the layout must hold all 26
 * ids. unbind reverses this field by field and then drops its own reference, so a binding can be
 * unbound only once.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ContractDetailActivity_ViewBinding<T extends ContractDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is kept so unbind can clear the same fields, and it
   * is null afterwards, which unbind uses to detect a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread; every lookup searches only source, so each id must sit inside that
   * view tree.
   */
  @UiThread
  public ContractDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The four toolbar views are required like the rest, so a layout without any of them makes
    // binding fail.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExpiredTime = Utils.findRequiredViewAsType(source, R.id.tv_expired_time, "field 'tvExpiredTime'", TextView.class);
    target.tvCourseTotal = Utils.findRequiredViewAsType(source, R.id.tv_course_total, "field 'tvCourseTotal'", TextView.class);
    target.tvCourseUseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_use_num, "field 'tvCourseUseNum'", TextView.class);
    target.tvCourseLeaveNum = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_num, "field 'tvCourseLeaveNum'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    // The layout id is tv_store_Name with a capital N while the field is tv_storeName; the quoted
    // string only labels the error message, so only the id has to match the layout.
    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_store_Name, "field 'tv_storeName'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvPayNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_no_title, "field 'tvPayNoTitle'", TextView.class);
    target.tvPayNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_no, "field 'tvPayNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.btnBottom1 = Utils.findRequiredViewAsType(source, R.id.btn_bottom1, "field 'btnBottom1'", Button.class);
    target.btnBottom2 = Utils.findRequiredViewAsType(source, R.id.btn_bottom2, "field 'btnBottom2'", Button.class);
    target.llDealNo = Utils.findRequiredViewAsType(source, R.id.ll_deal_no, "field 'llDealNo'", LinearLayout.class);
    target.llDealTime = Utils.findRequiredViewAsType(source, R.id.ll_deal_time, "field 'llDealTime'", LinearLayout.class);
    // Lookups run in order, so a failing one throws before the fields after it are assigned, and
    // those fields stay null.
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the views, so code that reads these fields after unbind gets
    // null rather than a detached view.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvStatus = null;
    target.tvExpiredTime = null;
    target.tvCourseTotal = null;
    target.tvCourseUseNum = null;
    target.tvCourseLeaveNum = null;
    target.ivPic = null;
    target.tvCourseName = null;
    target.tv_storeName = null;
    target.tvCoach = null;
    target.tvPrice = null;
    target.tvBuyNum = null;
    target.tvTotalPrice = null;
    target.tvContractNum = null;
    target.tvPayNoTitle = null;
    target.tvPayNo = null;
    target.tvCreateTime = null;
    target.tvDealTime = null;
    target.btnBottom1 = null;
    target.btnBottom2 = null;
    target.llDealNo = null;
    target.llDealTime = null;
    target.llCoach = null;

    // Cleared only after all fields are reset, which marks this binding as used up.
    this.target = null;
  }
}
