/*
 * Fills a certificate-picture row holder's image and delete icon from its item view, and unbind
 * nulls them again.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CertiPicAdp$UploadViewHolder_ViewBinding<T extends CertiPicAdp.UploadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CertiPicAdp$UploadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view is not an ImageView.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemIvDel = Utils.findRequiredViewAsType(source, R.id.item_iv_del, "field 'itemIvDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvPic = null;
    target.itemIvDel = null;

    this.target = null;
  }
}
