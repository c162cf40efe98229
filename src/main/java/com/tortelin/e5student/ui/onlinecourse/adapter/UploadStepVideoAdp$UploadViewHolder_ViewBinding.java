/*
 * Butter Knife binding for UploadStepVideoAdp's holder: the constructor finds the picture, play
 * icon, delete icon and intro text field in the item view and stores them on the holder, and
 * unbind clears all four fields before dropping the holder.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class UploadStepVideoAdp$UploadViewHolder_ViewBinding<T extends UploadStepVideoAdp.UploadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadStepVideoAdp$UploadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemIvPlayIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_play_icon, "field 'itemIvPlayIcon'", ImageView.class);
    target.itemIvDel = Utils.findRequiredViewAsType(source, R.id.item_iv_del, "field 'itemIvDel'", ImageView.class);
    // The intro field is bound as an EditText, so the view with this id in the layout must be one.
    target.itemEtIntro = Utils.findRequiredViewAsType(source, R.id.item_et_intro, "field 'itemEtIntro'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemIvPlayIcon = null;
    target.itemIvDel = null;
    target.itemEtIntro = null;

    this.target = null;
  }
}
