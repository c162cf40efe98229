/*
 * Connects IntegralActivity's nine view fields to views in the inflated layout and undoes that on
 * unbind. The constructor looks up each id under source and casts it to the field's type. If a
 * view is missing or of another type, it raises an error naming the quoted field. unbind nulls
 * every field and then target, so each binding can be cleared only once.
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
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to detect a repeat call.
   */
  protected T target;

  @UiThread
  public IntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvDefaeat = Utils.findRequiredViewAsType(source, R.id.tv_defaeat, "field 'tvDefaeat'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The list view is the app's own MultiRecycleView, so the layout must use that class at this
    // id.
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.activityInteger = Utils.findRequiredViewAsType(source, R.id.activity_integer, "field 'activityInteger'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvRank = null;
    target.tvDefaeat = null;
    target.tvIntegral = null;
    target.multiRv = null;
    target.activityInteger = null;

    this.target = null;
  }
}
