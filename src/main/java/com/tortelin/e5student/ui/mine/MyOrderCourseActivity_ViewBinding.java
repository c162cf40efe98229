/*
 * Copies the 21 views of the unpaid-order detail screen (toolbar parts, course picture and texts,
 * price-breakdown texts, pay-method radios, confirm button and root) into the activity's fields,
 * and clears each of them in unbind. The activity reads these fields from initView onward, so its
 * ButterKnife.bind(this) call must come before any of them is used.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class MyOrderCourseActivity_ViewBinding<T extends MyOrderCourseActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  @UiThread
  public MyOrderCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call looks up the id under source and casts the view to the given class, throwing
    // IllegalStateException with the quoted field name if the view is missing or of another type;
    // one failure aborts the lookups that follow.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvOriPrice = Utils.findRequiredViewAsType(source, R.id.tv_ori_price, "field 'tvOriPrice'", TextView.class);
    target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'tvContractNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDiscoupon = Utils.findRequiredViewAsType(source, R.id.tv_discoupon, "field 'tvDiscoupon'", TextView.class);
    target.tvCashcoupon = Utils.findRequiredViewAsType(source, R.id.tv_cashcoupon, "field 'tvCashcoupon'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvLevelRate = Utils.findRequiredViewAsType(source, R.id.tv_level_rate, "field 'tvLevelRate'", TextView.class);
    target.tvEbeans = Utils.findRequiredViewAsType(source, R.id.tv_ebeans, "field 'tvEbeans'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    // The two radios are bound along with their group; the activity reacts only to the group's
    // checked id, but all three ids must exist in the layout.
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rgPayMethod = Utils.findRequiredViewAsType(source, R.id.rg_payMethod, "field 'rgPayMethod'", RadioGroup.class);
    // This is the confirm button that the activity turns into a click stream for resubmitting the
    // order.
    target.btnConfirmPay = Utils.findRequiredViewAsType(source, R.id.btn_confirm_pay, "field 'btnConfirmPay'", Button.class);
    target.activityMyOrderCourse = Utils.findRequiredViewAsType(source, R.id.activity_my_order_course, "field 'activityMyOrderCourse'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Reading the field into a local lets the check and the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvCoach = null;
    target.tvOriPrice = null;
    target.tvContractNo = null;
    target.tvType = null;
    target.tvDiscoupon = null;
    target.tvCashcoupon = null;
    target.tvBalance = null;
    target.tvLevelRate = null;
    target.tvEbeans = null;
    target.tvShouldPay = null;
    target.rbAlipay = null;
    target.rbWechat = null;
    target.rgPayMethod = null;
    target.btnConfirmPay = null;
    target.activityMyOrderCourse = null;

    // Cleared last, so a later unbind throws instead of nulling the fields a second time.
    this.target = null;
  }
}
