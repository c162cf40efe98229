/*
 * Assigns the title and time text views of an account row holder from the row view by id, and
 * clears them on unbind. unbind also forgets the target, so calling it twice throws.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class MyAccountAdp$IntegralViewHolder_ViewBinding<T extends MyAccountAdp.IntegralViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyAccountAdp$IntegralViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled once clearing finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvTitle = null;
    target.itemTvTime = null;

    this.target = null;
  }
}
