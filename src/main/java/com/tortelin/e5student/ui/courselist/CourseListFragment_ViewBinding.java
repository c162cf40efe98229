/*
 * Binds CourseListFragment's list and state views from source by id with ButterKnife. unbind sets
 * both fields back to null and releases the target, so a second unbind throws.
 */
package com.tortelin.e5student.ui.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

public class CourseListFragment_ViewBinding<T extends CourseListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws an exception naming the field if either id is missing from the layout or belongs
    // to a view of another class.
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.multiRv = null;
    target.multiState = null;

    this.target = null;
  }
}
