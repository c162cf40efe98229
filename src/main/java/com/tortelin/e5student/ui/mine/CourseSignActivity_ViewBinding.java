/*
 * Connects CourseSignActivity's toolbar views, QR image and root layout to views found under a
 * root view, and later clears them. The constructor fails immediately if any id is missing or has
 * the wrong type, with the field name in the message. unbind sets each field and the target to
 * null, and throws IllegalStateException when called again.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CourseSignActivity_ViewBinding<T extends CourseSignActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CourseSignActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivQrCode must be bound before getSuccess runs, because it is the target GlideUtil draws
    // into.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    target.activityCourseSign = Utils.findRequiredViewAsType(source, R.id.activity_course_sign, "field 'activityCourseSign'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.ivQrCode = null;
    target.activityCourseSign = null;

    this.target = null;
  }
}
