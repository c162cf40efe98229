/*
 * Connects each view field of a collected-note row holder to its view in the row layout, and later
 * releases them. The constructor stores the holder and fills every field by looking up its id
 * under the given root view and casting it to the field's type. unbind clears the same fields and
 * the stored holder, so it can run only once per binding.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.jaeger.ninegridimageview.NineGridImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CollectNoteAdp$CollectNoteViewHolder_ViewBinding<T extends CollectNoteAdp.CollectNoteViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  @UiThread
  public CollectNoteAdp$CollectNoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another type, so the layout must hold all eleven ids.
    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemLlDel = Utils.findRequiredViewAsType(source, R.id.item_ll_del, "field 'itemLlDel'", LinearLayout.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemVideoplayer = Utils.findRequiredViewAsType(source, R.id.item_videoplayer, "field 'itemVideoplayer'", JCVideoPlayerStandard.class);
    target.itemMultiPhotos = Utils.findRequiredViewAsType(source, R.id.item_multi_photos, "field 'itemMultiPhotos'", NineGridImageView.class);
    target.itemTvCity = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'itemTvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvName = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.itemTvTime = null;
    target.itemLlDel = null;
    target.itemTvInfo = null;
    target.itemVideoplayer = null;
    target.itemMultiPhotos = null;
    target.itemTvCity = null;

    this.target = null;
  }
}
