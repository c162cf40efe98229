/*
 * Finds the fragment's list view and publish button in the inflated layout and stores them in its
 * fields; unbind clears those fields again.
 */
package com.tortelin.e5student.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

public class TeachExpFragment_ViewBinding<T extends TeachExpFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeachExpFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has a different type.
    target.rvExp = Utils.findRequiredViewAsType(source, R.id.rv_exp, "field 'rvExp'", MultiRecycleView.class);
    target.btnPublishExp = Utils.findRequiredViewAsType(source, R.id.btn_publish_exp, "field 'btnPublishExp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExp = null;
    target.btnPublishExp = null;

    this.target = null;
  }
}
