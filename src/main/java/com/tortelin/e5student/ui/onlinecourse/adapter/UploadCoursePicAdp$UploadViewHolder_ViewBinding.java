/*
 * Butter Knife binding for UploadCoursePicAdp's holder: the constructor looks up the picture and
 * delete icon views in the item view and stores them on the holder; unbind nulls both fields and
 * then the holder reference, so it can run only once.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class UploadCoursePicAdp$UploadViewHolder_ViewBinding<T extends UploadCoursePicAdp.UploadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadCoursePicAdp$UploadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemIvDel = Utils.findRequiredViewAsType(source, R.id.item_iv_del, "field 'itemIvDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemIvDel = null;

    this.target = null;
  }
}
