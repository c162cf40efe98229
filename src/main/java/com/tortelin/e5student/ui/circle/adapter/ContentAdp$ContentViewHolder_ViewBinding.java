/*
 * Connects the 22 row views of ContentViewHolder to its fields and later disconnects them, through
 * ButterKnife's Unbinder contract. The constructor looks each view up by id in the row's root view
 * and stores it in the matching holder field. unbind() then sets those same fields and the stored
 * holder to null. The order is fixed: construct once, then call unbind at most once.
 */
package com.tortelin.e5student.ui.circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T so the binder accepts ContentViewHolder or any subclass of it and writes into the
 * holder's package-visible fields directly.
 */
public class ContentAdp$ContentViewHolder_ViewBinding<T extends ContentAdp.ContentViewHolder> implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null afterwards is what marks the bindings
   * as cleared.
   */
  protected T target;

  @UiThread
  public ContentAdp$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException when the id is missing from
    // source or the view has another class; the quoted field name is used in that error text, so a
    // layout change surfaces at bind time rather than as a later null.
    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.itemTvTag = Utils.findRequiredViewAsType(source, R.id.item_tv_tag, "field 'itemTvTag'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvFollow = Utils.findRequiredViewAsType(source, R.id.item_tv_follow, "field 'itemTvFollow'", TextView.class);
    target.itemTvTa = Utils.findRequiredViewAsType(source, R.id.item_tv_ta, "field 'itemTvTa'", TextView.class);
    target.itemLlFollow = Utils.findRequiredViewAsType(source, R.id.item_ll_follow, "field 'itemLlFollow'", LinearLayout.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    // The two players are checked against different classes: the picture/video player as
    // JCVideoPlayerStandard, the online one as the MyJCVideoPlayerStandard widget, so the layout
    // must declare matching types.
    target.itemVideoplayer = Utils.findRequiredViewAsType(source, R.id.item_videoplayer, "field 'itemVideoplayer'", JCVideoPlayerStandard.class);
    target.itemMultiPhotos = Utils.findRequiredViewAsType(source, R.id.item_multi_photos, "field 'itemMultiPhotos'", NineGridImageView.class);
    target.itemFlowTag = Utils.findRequiredViewAsType(source, R.id.item_flow_tag, "field 'itemFlowTag'", TagFlowLayout.class);
    target.itemCbZan = Utils.findRequiredViewAsType(source, R.id.item_cb_zan, "field 'itemCbZan'", CheckBox.class);
    target.itemCbColle = Utils.findRequiredViewAsType(source, R.id.item_cb_colle, "field 'itemCbColle'", CheckBox.class);
    target.itemTvEvaluate = Utils.findRequiredViewAsType(source, R.id.item_tv_evaluate, "field 'itemTvEvaluate'", TextView.class);
    target.itemLlCircle = Utils.findRequiredViewAsType(source, R.id.item_ll_circle, "field 'itemLlCircle'", LinearLayout.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvPerson = Utils.findRequiredViewAsType(source, R.id.item_tv_person, "field 'itemTvPerson'", TextView.class);
    target.itemLlOnline = Utils.findRequiredViewAsType(source, R.id.item_ll_online, "field 'itemLlOnline'", LinearLayout.class);
    target.itemVideoplayerOnline = Utils.findRequiredViewAsType(source, R.id.item_videoplayer_online, "field 'itemVideoplayerOnline'", MyJCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvName = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.itemTvTag = null;
    target.itemTvTime = null;
    target.itemTvFollow = null;
    target.itemTvTa = null;
    target.itemLlFollow = null;
    target.itemTvInfo = null;
    target.itemVideoplayer = null;
    target.itemMultiPhotos = null;
    target.itemFlowTag = null;
    target.itemCbZan = null;
    target.itemCbColle = null;
    target.itemTvEvaluate = null;
    target.itemLlCircle = null;
    target.itemTvPrice = null;
    target.itemTvPerson = null;
    target.itemLlOnline = null;
    target.itemVideoplayerOnline = null;

    // Cleared last so the guard above trips on any repeated call.
    this.target = null;
  }
}
