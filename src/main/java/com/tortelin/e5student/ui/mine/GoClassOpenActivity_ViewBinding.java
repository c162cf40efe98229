/*
 * Connects the activity's annotated view fields to views in its layout and later clears them. The
 * constructor looks up each id under source, casts the view to the field's type and stores it on
 * target. unbind sets every one of those fields back to null and drops the target, so it works
 * once per binding.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class GoClassOpenActivity_ViewBinding<T extends GoClassOpenActivity> implements Unbinder {
  /**
   * Kept only until unbind; null marks bindings already cleared.
   */
  protected T target;

  @UiThread
  public GoClassOpenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvLeaveRight = Utils.findRequiredViewAsType(source, R.id.tv_leave_right, "field 'tvLeaveRight'", TextView.class);
    target.tvExpiredTime = Utils.findRequiredViewAsType(source, R.id.tv_expired_time, "field 'tvExpiredTime'", TextView.class);
    target.tvValueStore = Utils.findRequiredViewAsType(source, R.id.tv_value_store, "field 'tvValueStore'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.llSelectStore = Utils.findRequiredViewAsType(source, R.id.ll_select_store, "field 'llSelectStore'", LinearLayout.class);
    target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
    target.llStoreAddr = Utils.findRequiredViewAsType(source, R.id.ll_store_addr, "field 'llStoreAddr'", LinearLayout.class);
    target.webviewTable = Utils.findRequiredViewAsType(source, R.id.webview_table, "field 'webviewTable'", WebView.class);
    target.activityGoClassOpen = Utils.findRequiredViewAsType(source, R.id.activity_go_class_open, "field 'activityGoClassOpen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's fields no longer point at the old layout's views.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvCourseName = null;
    target.tvLeaveRight = null;
    target.tvExpiredTime = null;
    target.tvValueStore = null;
    target.tvStoreName = null;
    target.llSelectStore = null;
    target.tvStoreAddr = null;
    target.llStoreAddr = null;
    target.webviewTable = null;
    target.activityGoClassOpen = null;

    // Clearing target is what turns a repeated unbind into the exception above.
    this.target = null;
  }
}
