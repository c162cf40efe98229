/*
 * Binds FillInfoActivity's view fields to views found by id in a source view, and clears them
 * again on unbind. Each lookup goes through ButterKnife's required-view helper, so the constructor
 * succeeds only if every id is present with the expected type. Once unbind has run, the binding
 * cannot be used again.
 */
package com.tortelin.e5student.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class FillInfoActivity_ViewBinding<T extends FillInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FillInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.btnSelectDone = Utils.findRequiredViewAsType(source, R.id.btn_select_done, "field 'btnSelectDone'", Button.class);
    target.activityFillInfo = Utils.findRequiredViewAsType(source, R.id.activity_fill_info, "field 'activityFillInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.rvTag = null;
    target.btnSelectDone = null;
    target.activityFillInfo = null;

    // Dropping the reference lets the activity be collected, and it marks the bindings as cleared.
    this.target = null;
  }
}
