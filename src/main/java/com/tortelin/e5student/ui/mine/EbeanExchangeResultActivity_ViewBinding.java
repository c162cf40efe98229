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

/**
 * Connects the view fields of EbeanExchangeResultActivity (toolbar parts, logo, result and info
 * text, action button and root layout) to views found under a given root. The constructor assigns
 * each field, and unbind sets them all back to null and then drops target.
 */
public class EbeanExchangeResultActivity_ViewBinding<T extends EbeanExchangeResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EbeanExchangeResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // has the wrong view type, so a mismatch with activity_ebean_exchange_result fails at bind
    // time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
    target.activityEbeanExchangeResult = Utils.findRequiredViewAsType(source, R.id.activity_ebean_exchange_result, "field 'activityEbeanExchangeResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.ivLogo = null;
    target.tvResult = null;
    target.tvInfo = null;
    target.btnOperation = null;
    target.activityEbeanExchangeResult = null;

    // Clearing target last is what makes the null check above catch a repeated call.
    this.target = null;
  }
}
