/*
 * Attaches the five text views of an EBeanDetailAdp row holder, found by id under the row view,
 * and clears them again in unbind.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class EBeanDetailAdp$EBeanDetailViewHolder_ViewBinding<T extends EBeanDetailAdp.EBeanDetailViewHolder> implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, so a second unbind throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public EBeanDetailAdp$EBeanDetailViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from the source, or bound to a view that is not a TextView, makes the lookup
    // fail with the field named in the message.
    target.itemTvSymbol = Utils.findRequiredViewAsType(source, R.id.item_tv_symbol, "field 'itemTvSymbol'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvBalance = Utils.findRequiredViewAsType(source, R.id.item_tv_balance, "field 'itemTvBalance'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, since it is what nulls the holder
   * fields.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvSymbol = null;
    target.itemTvNum = null;
    target.itemTvBalance = null;
    target.itemTvTime = null;
    target.itemTvInfo = null;

    this.target = null;
  }
}
