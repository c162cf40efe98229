/*
 * Butter Knife binding for StepVideoViewHolder: the constructor finds the picture and title views
 * inside the item view and stores them on the holder, and unbind sets both fields back to null and
 * drops the holder reference, so a second unbind throws.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class StepVideoAdp$StepVideoViewHolder_ViewBinding<T extends StepVideoAdp.StepVideoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StepVideoAdp$StepVideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemTvTitle = null;

    this.target = null;
  }
}
