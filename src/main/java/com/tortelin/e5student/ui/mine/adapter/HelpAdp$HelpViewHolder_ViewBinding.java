/*
 * Fills the title text field of a help-list row holder from the row's view, and sets it back to
 * null on unbind.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Assigns and clears the title view of HelpAdp.HelpViewHolder.
 */
public class HelpAdp$HelpViewHolder_ViewBinding<T extends HelpAdp.HelpViewHolder> implements Unbinder {
  /**
   * Holds the row holder until unbind sets it to null.
   */
  protected T target;

  /**
   * A row layout without item_tv_title, or with a non-TextView under that id, throws here.
   */
  @UiThread
  public HelpAdp$HelpViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvTitle = null;

    // Cleared last, so a repeat call reaches the null check.
    this.target = null;
  }
}
