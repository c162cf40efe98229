/*
 * Assigns the RecyclerView with id rv_content to the fragment's rvContent field when the binding
 * is built. unbind() nulls that field and the fragment reference.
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
 * Binds and clears the picture list of an OpenCourseDetailFragment.
 */
public class OpenCourseDetailFragment_ViewBinding<T extends OpenCourseDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OpenCourseDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if rv_content is absent from source or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once; the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;

    this.target = null;
  }
}
