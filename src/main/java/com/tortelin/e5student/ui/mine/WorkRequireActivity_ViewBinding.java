/*
 * Links WorkRequireActivity's @BindView fields to the views in its layout and clears them again
 * later. The constructor looks up each id under source and casts the view to the field's type.
 * Utils.findRequiredViewAsType fails if an id is absent, and its message quotes the field name.
 * unbind nulls every view field and then target, so the activity stops holding the views and a
 * second call throws IllegalStateException.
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

public class WorkRequireActivity_ViewBinding<T extends WorkRequireActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how repeated unbinding is detected.
   */
  protected T target;

  @UiThread
  public WorkRequireActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails here rather than later
    // at the point where the field is used.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'tvRequire'", TextView.class);
    target.btnHandHomework = Utils.findRequiredViewAsType(source, R.id.btn_hand_homework, "field 'btnHandHomework'", Button.class);
    target.activityWorkRequire = Utils.findRequiredViewAsType(source, R.id.activity_work_require, "field 'activityWorkRequire'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvCoachName = null;
    target.tvRequire = null;
    target.btnHandHomework = null;
    target.activityWorkRequire = null;

    // Cleared last, so the guard above trips on the next call.
    this.target = null;
  }
}
