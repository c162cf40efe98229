/*
 * Attaches the list and state views of an OnlineCourseListFragment from the fragment's root view
 * and releases them on unbind. Each required id must exist with the right type or construction
 * throws. unbind clears both fields and the target, and throws if called again.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

public class OnlineCourseListFragment_ViewBinding<T extends OnlineCourseListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineCourseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.multiRv = null;
    target.multiState = null;

    this.target = null;
  }
}
