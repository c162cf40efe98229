/*
 * Generated Butter Knife binder for the teaching-experience row holder: the constructor looks up
 * the two date texts, the info text and the image grid by id in the inflated row and assigns them
 * to the holder's fields, and unbind() nulls them again.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.jaeger.ninegridimageview.NineGridImageView;

public class TeachExpAdp$TeachViewHolder_ViewBinding<T extends TeachExpAdp.TeachViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeachExpAdp$TeachViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTvStartTime = Utils.findRequiredViewAsType(source, R.id.item_tv_start_time, "field 'itemTvStartTime'", TextView.class);
    target.itemTvEndTime = Utils.findRequiredViewAsType(source, R.id.item_tv_end_time, "field 'itemTvEndTime'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemNineGrid = Utils.findRequiredViewAsType(source, R.id.item_nine_grid, "field 'itemNineGrid'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, because the first call cleared it at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvStartTime = null;
    target.itemTvEndTime = null;
    target.itemTvInfo = null;
    target.itemNineGrid = null;

    this.target = null;
  }
}
