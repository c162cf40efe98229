/*
 * Finds the ten views of a follow-list row (avatar, name, level, tag, info, add icon, follow label
 * and container) in its item layout and stores them in the holder; unbind nulls each one.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class MyFollowAdp$FollowViewHolder_ViewBinding<T extends MyFollowAdp.FollowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyFollowAdp$FollowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all ten ids with matching view
    // types, or binding throws.
    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // tvLevelV, tvLevel and llLevel form the level badge; the adapter sets the two text views.
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemTvAdd = Utils.findRequiredViewAsType(source, R.id.item_tv_add, "field 'itemTvAdd'", TextView.class);
    target.itemTvFollow = Utils.findRequiredViewAsType(source, R.id.item_tv_follow, "field 'itemTvFollow'", TextView.class);
    // This container takes the follow tap and is hidden on the current user's own row.
    target.itemLlFollow = Utils.findRequiredViewAsType(source, R.id.item_ll_follow, "field 'itemLlFollow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvName = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.tvTag = null;
    target.itemTvInfo = null;
    target.itemTvAdd = null;
    target.itemTvFollow = null;
    target.itemLlFollow = null;

    // Dropping target is what makes a later unbind call fail the null check above.
    this.target = null;
  }
}
