/*
 * Generated Butter Knife binder for the note list row holder: the constructor looks up five views
 * in the inflated row by resource id and stores them in the holder's package-visible fields, and
 * unbind() sets those fields back to null. The binder keeps the holder in target between the two
 * calls, so unbind() is valid only once.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class NoteAdp$NoteViewHolder_ViewBinding<T extends NoteAdp.NoteViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NoteAdp$NoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row layout lacks that id or
    // holds a view of another type.
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemMultiPhotos = Utils.findRequiredViewAsType(source, R.id.item_multi_photos, "field 'itemMultiPhotos'", NineGridImageView.class);
    target.itemTvCity = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'itemTvCity'", TextView.class);
    target.itemVideoplayer = Utils.findRequiredViewAsType(source, R.id.item_videoplayer, "field 'itemVideoplayer'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvTime = null;
    target.itemTvTitle = null;
    target.itemMultiPhotos = null;
    target.itemTvCity = null;
    target.itemVideoplayer = null;

    this.target = null;
  }
}
