/*
 * Connects the view fields of EBeanEarnActivity to views found under a given root. The constructor
 * looks up each id in source and stores the view, cast to its type, in the matching field. unbind
 * sets every field back to null, so the activity keeps no references to the views.
 * ButterKnife.bind(this) in the activity creates this object, so the fields are null both before
 * that call and after unbind.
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
import com.kennyc.view.MultiStateView;

public class EBeanEarnActivity_ViewBinding<T extends EBeanEarnActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EBeanEarnActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id is
    // missing from source or its view has another type. A layout that drops one of these ids
    // therefore fails here at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOnlineCourse = Utils.findRequiredViewAsType(source, R.id.tv_online_course, "field 'tvOnlineCourse'", TextView.class);
    target.tvPublishOnline = Utils.findRequiredViewAsType(source, R.id.tv_publish_online, "field 'tvPublishOnline'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.tvPublishCircle = Utils.findRequiredViewAsType(source, R.id.tv_publish_circle, "field 'tvPublishCircle'", TextView.class);
    target.activityEbeanEarn = Utils.findRequiredViewAsType(source, R.id.activity_ebean_earn, "field 'activityEbeanEarn'", LinearLayout.class);
    target.llOcourse = Utils.findRequiredViewAsType(source, R.id.ll_ocourse, "field 'llOcourse'", LinearLayout.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvOnlineCourse = null;
    target.tvPublishOnline = null;
    target.tvCircle = null;
    target.tvPublishCircle = null;
    target.activityEbeanEarn = null;
    target.llOcourse = null;
    target.llPost = null;
    target.multiState = null;

    // target is cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
