/*
 * Fills six view fields of the online-course activity from the inflated layout when it is
 * constructed, and nulls those same fields in unbind so the activity no longer holds the views.
 * Each instance binds once and can be unbound once; after that it is spent.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Binds the views of the my online courses screen. Each one is required and fails fast if it is
 * missing or has the wrong type.
 */
public class MyOnlineCourseActivity_ViewBinding<T extends MyOnlineCourseActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a repeated call.
   */
  protected T target;

  @UiThread
  public MyOnlineCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view stops the constructor, and
    // the fields after it stay unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rbMyBuy = Utils.findRequiredViewAsType(source, R.id.rb_myBuy, "field 'rbMyBuy'", RadioButton.class);
    target.rbMyPublish = Utils.findRequiredViewAsType(source, R.id.rb_myPublish, "field 'rbMyPublish'", RadioButton.class);
    target.rgClassType = Utils.findRequiredViewAsType(source, R.id.rg_classType, "field 'rgClassType'", RadioGroup.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.activityOnlineCourse = Utils.findRequiredViewAsType(source, R.id.activity_online_course, "field 'activityOnlineCourse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of returning quietly, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rbMyBuy = null;
    target.rbMyPublish = null;
    target.rgClassType = null;
    target.vpContent = null;
    target.activityOnlineCourse = null;

    this.target = null;
  }
}
