/*
 * Connects the activity's annotated view fields to views in a layout and clears them again. The
 * constructor looks up each view by its id under the given source view and assigns it, cast to the
 * field's declared type, straight into the target. unbind then nulls each of those fields and
 * drops the target. The two must run in that order, and unbind may run only once.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ConfirmExchangeActivity_ViewBinding<T extends ConfirmExchangeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a sign of a second
   * call.
   */
  protected T target;

  @UiThread
  public ConfirmExchangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes Utils throw, with
    // the quoted field name in the message. A layout that drops one of these ids therefore fails
    // here rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etEbeanUse = Utils.findRequiredViewAsType(source, R.id.et_ebean_use, "field 'etEbeanUse'", EditText.class);
    target.tvEbeanDiscount = Utils.findRequiredViewAsType(source, R.id.tv_ebean_discount, "field 'tvEbeanDiscount'", TextView.class);
    target.tvEbeanTotal = Utils.findRequiredViewAsType(source, R.id.tv_ebean_total, "field 'tvEbeanTotal'", TextView.class);
    target.etBalanceUse = Utils.findRequiredViewAsType(source, R.id.et_balance_use, "field 'etBalanceUse'", EditText.class);
    target.tvBalanceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_balance_discount, "field 'tvBalanceDiscount'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity's views be released, and any later use of them fails
    // with a null reference instead of reaching views that are no longer bound.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvContractNum = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvCoach = null;
    target.tvPrice = null;
    target.ivType = null;
    target.tvTotalPrice = null;
    target.etEbeanUse = null;
    target.tvEbeanDiscount = null;
    target.tvEbeanTotal = null;
    target.etBalanceUse = null;
    target.tvBalanceDiscount = null;
    target.tvShouldPay = null;
    target.btnSubmit = null;

    // Dropping the reference is what makes the guard above reject a repeated call.
    this.target = null;
  }
}
