/*
 * Binds the evaluation fragment's list and more-button views into its fields by resource ID, and
 * clears them on unbind. A missing or mistyped view throws at bind time, and a second unbind
 * throws because target is already null.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CloseRecommendFragment_ViewBinding<T extends CloseRecommendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CloseRecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvEvaluate = null;
    target.tvMore = null;

    // Clearing target last marks the binding as used, for the null check above.
    this.target = null;
  }
}
