/*
 * Finds each bound view of the charge activity by id in the given source view and assigns it to
 * the matching field. unbind later clears those fields. Binding must happen before any field is
 * used, and unbind may run only once.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class EBeanChargeActivity_ViewBinding<T extends EBeanChargeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Afterwards it is null, which is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public EBeanChargeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the exception the library throws if this id is missing or
    // is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChargeNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_num, "field 'tvChargeNum'", TextView.class);
    target.llChargeNum = Utils.findRequiredViewAsType(source, R.id.ll_charge_num, "field 'llChargeNum'", LinearLayout.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rgPayMethod = Utils.findRequiredViewAsType(source, R.id.rg_payMethod, "field 'rgPayMethod'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The root layout is also required, so a layout without this id fails at bind time, not later.
    target.activityEbeanCharge = Utils.findRequiredViewAsType(source, R.id.activity_ebean_charge, "field 'activityEbeanCharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails loudly instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view reference stops the activity from keeping views reachable after
    // teardown.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvChargeNum = null;
    target.llChargeNum = null;
    target.rbAlipay = null;
    target.rbWechat = null;
    target.rgPayMethod = null;
    target.btnConfirm = null;
    target.activityEbeanCharge = null;

    // Marks this binder as used up, which arms the check above.
    this.target = null;
  }
}
