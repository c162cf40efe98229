/*
 * Looks up the RecyclerView with id rv_timetables in the given view and stores it in the
 * fragment's rvTimetables field. unbind() later sets that field to null and drops the fragment
 * reference.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Binds and clears the timetable list of a CloseTimetablesFragment.
 */
public class CloseTimetablesFragment_ViewBinding<T extends CloseTimetablesFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats a null value here as proof it has
   * already run.
   */
  protected T target;

  @UiThread
  public CloseTimetablesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvTimetables = Utils.findRequiredViewAsType(source, R.id.rv_timetables, "field 'rvTimetables'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTimetables = null;

    this.target = null;
  }
}
