/*
 * Connects the seven views of the online course screen to the fields of an OnlineCourseActivity
 * and clears them again. The constructor finds each id under source and casts it to the field's
 * type, failing with an exception that names the field if the layout lacks it. unbind nulls the
 * same seven fields and then the target, so it can run only once.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class OnlineCourseActivity_ViewBinding<T extends OnlineCourseActivity> implements Unbinder {
  /**
   * Non-null exactly between construction and unbind.
   */
  protected T target;

  @UiThread
  public OnlineCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.activityOnlineCourse2 = Utils.findRequiredViewAsType(source, R.id.activity_online_course2, "field 'activityOnlineCourse2'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.ivFilter = null;
    target.ivPublish = null;
    target.toolbar = null;
    target.tabs = null;
    target.vpContent = null;
    target.activityOnlineCourse2 = null;

    // Clearing the reference last is what arms the check above for any later call.
    this.target = null;
  }
}
