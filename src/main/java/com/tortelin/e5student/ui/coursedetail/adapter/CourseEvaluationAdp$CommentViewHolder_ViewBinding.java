/*
 * Assigns the avatar, name, rating, time and content views of a CourseEvaluationAdp comment row
 * from its item view, and nulls them when unbound. unbind clears target first, so a repeated call
 * hits the null check and throws.
 */
package com.tortelin.e5student.ui.coursedetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

import io.techery.properratingbar.ProperRatingBar;

public class CourseEvaluationAdp$CommentViewHolder_ViewBinding<T extends CourseEvaluationAdp.CommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CourseEvaluationAdp$CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, naming the field in the
    // message.
    target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // The rating view is the ProperRatingBar from the io.techery library, not an Android
    // RatingBar.
    target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", ProperRatingBar.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvAvatar = null;
    target.itemTvName = null;
    target.itemRating = null;
    target.itemTvTime = null;
    target.itemTvContent = null;
  }
}
