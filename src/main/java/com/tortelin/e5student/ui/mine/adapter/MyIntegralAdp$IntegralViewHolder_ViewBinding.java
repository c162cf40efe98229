/*
 * Assigns the five text views of a points or balance row holder (title, time, sign, number, unit)
 * from the row view by id, and clears them on unbind.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class MyIntegralAdp$IntegralViewHolder_ViewBinding<T extends MyIntegralAdp.IntegralViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyIntegralAdp$IntegralViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all five ids or construction fails.
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvSymbol = Utils.findRequiredViewAsType(source, R.id.item_tv_symbol, "field 'itemTvSymbol'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvUnit = Utils.findRequiredViewAsType(source, R.id.item_tv_unit, "field 'itemTvUnit'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is nulled once clearing finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvTitle = null;
    target.itemTvTime = null;
    target.itemTvSymbol = null;
    target.itemTvNum = null;
    target.itemTvUnit = null;

    this.target = null;
  }
}
