/*
 * Butter Knife binding for UploadCourseVideoAdp's holder: the constructor finds the picture, play
 * icon and delete icon views in the item view and stores them on the holder.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class UploadCourseVideoAdp$UploadViewHolder_ViewBinding<T extends UploadCourseVideoAdp.UploadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadCourseVideoAdp$UploadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemIvPlayIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_play_icon, "field 'itemIvPlayIcon'", ImageView.class);
    target.itemIvDel = Utils.findRequiredViewAsType(source, R.id.item_iv_del, "field 'itemIvDel'", ImageView.class);
  }

  /**
   * Nulls the three view fields and then the holder reference; a second call finds the target
   * already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemIvPlayIcon = null;
    target.itemIvDel = null;

    this.target = null;
  }
}
