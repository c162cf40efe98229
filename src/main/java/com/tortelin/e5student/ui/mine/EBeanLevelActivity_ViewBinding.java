/*
 * Connects the view fields of EBeanLevelActivity, including the amount input, the confirm button
 * and the rate label, to views found under a given root. The constructor fills every field by id,
 * and unbind sets them back to null. The activity's click handlers use these fields, so they work
 * only between bind and unbind.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class EBeanLevelActivity_ViewBinding<T extends EBeanLevelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EBeanLevelActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This lookup throws IllegalStateException if et_num is missing or is not an EditText; the
    // same holds for every other id in this constructor.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.activityEbeanLevel = Utils.findRequiredViewAsType(source, R.id.activity_ebean_level, "field 'activityEbeanLevel'", LinearLayout.class);
    target.tvEbeanLevel = Utils.findRequiredViewAsType(source, R.id.tv_ebean_level, "field 'tvEbeanLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.etNum = null;
    target.btnConfirm = null;
    target.activityEbeanLevel = null;
    target.tvEbeanLevel = null;

    // target is cleared after the fields, so any later unbind call fails the check above.
    this.target = null;
  }
}
