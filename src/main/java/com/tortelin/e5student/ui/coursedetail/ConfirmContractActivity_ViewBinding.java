/*
 * Connects each annotated view field of ConfirmContractActivity to its view in the layout, and
 * releases those connections when unbind is called. The constructor assigns all twelve fields from
 * the given source view, and unbind sets them all back to null.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ConfirmContractActivity_ViewBinding<T extends ConfirmContractActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  protected T target;

  @UiThread
  public ConfirmContractActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.tvContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_contract_info, "field 'tvContractInfo'", TextView.class);
    target.cbAgreeContract = Utils.findRequiredViewAsType(source, R.id.cb_agree_contract, "field 'cbAgreeContract'", CheckBox.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rgPayMethod = Utils.findRequiredViewAsType(source, R.id.rg_payMethod, "field 'rgPayMethod'", RadioGroup.class);
    target.btnConfirmPay = Utils.findRequiredViewAsType(source, R.id.btn_confirm_pay, "field 'btnConfirmPay'", Button.class);
    target.activityConfirmContract = Utils.findRequiredViewAsType(source, R.id.activity_confirm_contract, "field 'activityConfirmContract'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // once unbinding finishes.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding, and any later
    // access to them would see null.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvShouldPay = null;
    target.tvContractInfo = null;
    target.cbAgreeContract = null;
    target.rbAlipay = null;
    target.rbWechat = null;
    target.rgPayMethod = null;
    target.btnConfirmPay = null;
    target.activityConfirmContract = null;
  }
}
