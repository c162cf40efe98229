/*
 * Connects CircleContentFragment's six view fields to views found by id in the inflated layout,
 * and clears them again. The constructor looks each view up on source. unbind nulls the fields and
 * the target, so calling unbind a second time throws.
 */
package com.tortelin.e5student.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.MyNestScrollView;

public class CircleContentFragment_ViewBinding<T extends CircleContentFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
   * field name goes into that error.
   */
  @UiThread
  public CircleContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loading_msg, "field 'loadingMsg'", TextView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, which is reported as an IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRecommend = null;
    target.rvContent = null;
    target.loadingMsg = null;
    target.flLoading = null;
    target.swipeRefresh = null;
    target.scrollView = null;

    // Dropping the reference lets the fragment be freed and marks the binding as cleared.
    this.target = null;
  }
}
