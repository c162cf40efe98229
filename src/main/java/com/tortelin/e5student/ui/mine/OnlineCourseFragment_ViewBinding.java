package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

/**
 * Binds the list view and its state container. A missing id in the layout throws at bind time.
 */
public class OnlineCourseFragment_ViewBinding<T extends OnlineCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the fragment holds no views after teardown. Keep this in step with the
    // constructor.
    target.multiRv = null;
    target.multiState = null;

    // The target is cleared last, which arms the double-unbind check.
    this.target = null;
  }
}
