/*
 * Fills the class-records activity's view fields from a root view and clears them on unbind,
 * covering the toolbar, the package summary text views, the list and its refresh layout. Lookups
 * happen in the constructor, so the fields are null until binding runs and null again after
 * unbind.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class GoClassCloseActivity_ViewBinding<T extends GoClassCloseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoClassCloseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so every
    // one of these ids must exist in the bound layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvLeaveRight = Utils.findRequiredViewAsType(source, R.id.tv_leave_right, "field 'tvLeaveRight'", TextView.class);
    target.tvExpiredTime = Utils.findRequiredViewAsType(source, R.id.tv_expired_time, "field 'tvExpiredTime'", TextView.class);
    target.tvValueStore = Utils.findRequiredViewAsType(source, R.id.tv_value_store, "field 'tvValueStore'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.activityGoClassClose = Utils.findRequiredViewAsType(source, R.id.activity_go_class_close, "field 'activityGoClassClose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same fields the constructor set, so this list must match that one whenever views
    // are added or removed.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvCourseName = null;
    target.tvLeaveRight = null;
    target.tvExpiredTime = null;
    target.tvValueStore = null;
    target.rvContent = null;
    target.swipeRefresh = null;
    target.activityGoClassClose = null;

    this.target = null;
  }
}
