/*
 * Sets MyBalanceActivity's balance text and record list fields from its layout. unbind nulls both
 * fields and then forgets the target.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

/**
 * Binds the balance screen's views; every one must be in the layout or binding throws.
 */
public class MyBalanceActivity_ViewBinding<T extends MyBalanceActivity> implements Unbinder {
  /**
   * Non-null while bound and null after unbind.
   */
  protected T target;

  @UiThread
  public MyBalanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups check the view's class as well as its id.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.multiRv = null;

    this.target = null;
  }
}
