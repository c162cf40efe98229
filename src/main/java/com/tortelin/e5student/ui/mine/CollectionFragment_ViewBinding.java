/*
 * Binds CollectionFragment's three view fields to the views with matching ids under the given
 * root, and clears them again on unbind. Each lookup fails when the view is missing or of another
 * type, so the layout must contain all three.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.tortelin.e5student.view.widget.recycleview.MultiSwipeRecycleView;
import com.kennyc.view.MultiStateView;

public class CollectionFragment_ViewBinding<T extends CollectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiSwipeRecycleView.class);
    target.multiRvNote = Utils.findRequiredViewAsType(source, R.id.multi_rv_note, "field 'multiRvNote'", MultiRecycleView.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.multiRv = null;
    target.multiRvNote = null;
    target.multiState = null;
  }
}
