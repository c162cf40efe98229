/*
 * Binds the RecyclerView rv_content and the SwipeRefreshLayout swipe_refresh of an
 * ApplyExchangeActivity into its rvContent and swipeRefresh fields. unbind() clears both fields
 * and the activity reference, and throws if called a second time.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ApplyExchangeActivity_ViewBinding<T extends ApplyExchangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyExchangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class. rvContent is assigned
    // before swipeRefresh is looked up, so a failure on swipe_refresh leaves rvContent set.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind() before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
