/*
 * Binds a comment row's four views onto the fields of its CommentViewHolder and clears them again.
 * The constructor must run on the UI thread before unbind is called. unbind may run only once, and
 * afterwards the holder's view fields are null.
 */
package com.tortelin.e5student.ui.circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class NoteCommentAdp$CommentViewHolder_ViewBinding<T extends NoteCommentAdp.CommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NoteCommentAdp$CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. If the view
    // is missing or has the wrong class, the lookup fails and the quoted field name appears in the
    // error message.
    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvFirstName = Utils.findRequiredViewAsType(source, R.id.item_tv_first_name, "field 'itemTvFirstName'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so a second unbind fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvAvatar = null;
    target.itemTvFirstName = null;
    target.itemTvTime = null;
    target.itemTvContent = null;

    this.target = null;
  }
}
