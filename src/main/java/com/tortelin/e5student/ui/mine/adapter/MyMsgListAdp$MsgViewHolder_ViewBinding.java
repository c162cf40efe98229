/*
 * Assigns the avatar image and the count, title, time and info text views of a push-message row
 * holder from the row view by id, and clears all five on unbind. All lookups are required, so a
 * layout missing any of these ids fails when the binding is constructed.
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

public class MyMsgListAdp$MsgViewHolder_ViewBinding<T extends MyMsgListAdp.MsgViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyMsgListAdp$MsgViewHolder_ViewBinding(T target, View source) {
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
    // target doubles as the bound flag. It stays non-null until the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvMsgNum = null;
    target.itemTvTitle = null;
    target.itemTvTime = null;
    target.itemTvInfo = null;

    this.target = null;
  }
}
