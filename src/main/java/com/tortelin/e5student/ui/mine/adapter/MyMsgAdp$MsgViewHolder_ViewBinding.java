/*
 * Assigns the avatar image and the count, title, time and info text views of a message-category
 * row holder from the row view by id, and clears all five on unbind. All lookups are required, so
 * a layout missing any of these ids fails at construction.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class MyMsgAdp$MsgViewHolder_ViewBinding<T extends MyMsgAdp.MsgViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyMsgAdp$MsgViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvMsgNum = Utils.findRequiredViewAsType(source, R.id.item_tv_msg_num, "field 'itemTvMsgNum'", TextView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag. It stays non-null until the first unbind, which makes a
    // second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvMsgNum = null;
    target.itemTvTitle = null;
    target.itemTvTime = null;
    target.itemTvInfo = null;

    this.target = null;
  }
}
