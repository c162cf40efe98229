/*
 * Binds the nine views of a recommended-follow row onto RecommendViewHolder fields and clears them
 * again. The constructor looks up each view by id in the row's root and casts it to the declared
 * widget type. unbind nulls every field and then drops the target, so the two must be called in
 * that order, and unbind only once.
 */
package com.tortelin.e5student.ui.circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class RecommendFollowAdp$RecommendViewHolder_ViewBinding<T extends RecommendFollowAdp.RecommendViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendFollowAdp$RecommendViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // None of these views is optional. A missing id, or a view of another class, makes the lookup
    // throw with the quoted field name in the message.
    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemTvAdd = Utils.findRequiredViewAsType(source, R.id.item_tv_add, "field 'itemTvAdd'", TextView.class);
    target.itemTvFollow = Utils.findRequiredViewAsType(source, R.id.item_tv_follow, "field 'itemTvFollow'", TextView.class);
    target.itemLlFollow = Utils.findRequiredViewAsType(source, R.id.item_ll_follow, "field 'itemLlFollow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is cleared at the end of unbind, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvName = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.itemTvInfo = null;
    target.itemTvAdd = null;
    target.itemTvFollow = null;
    target.itemLlFollow = null;

    // After this the binding holds no reference to the holder, and the holder's view fields are
    // already null.
    this.target = null;
  }
}
