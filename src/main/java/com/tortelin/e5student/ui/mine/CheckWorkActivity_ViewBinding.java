/*
 * Connects the fields of a CheckWorkActivity to views in its inflated layout, then clears them
 * again. The constructor finds each view by resource id, checks it against the field's class and
 * assigns all twelve fields. unbind nulls the same fields and then drops the target, so the
 * binding can be cleared only once.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.jaeger.ninegridimageview.NineGridImageView;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import io.techery.properratingbar.ProperRatingBar;

public class CheckWorkActivity_ViewBinding<T extends CheckWorkActivity> implements Unbinder {
  /**
   * The activity whose fields are written. It is set to null after unbind, and that null is what
   * marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public CheckWorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name only labels that error message, so every id listed here must exist in
    // the layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'tvRequire'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    // The video player, nine-grid image view and rating bar are bound the same way as platform
    // views. Only the class argument differs.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandard.class);
    target.multiPhotos = Utils.findRequiredViewAsType(source, R.id.multi_photos, "field 'multiPhotos'", NineGridImageView.class);
    target.ratingStars = Utils.findRequiredViewAsType(source, R.id.rating_stars, "field 'ratingStars'", ProperRatingBar.class);
    target.tvCoachComment = Utils.findRequiredViewAsType(source, R.id.tv_coach_comment, "field 'tvCoachComment'", TextView.class);
    target.activityCheckWork = Utils.findRequiredViewAsType(source, R.id.activity_check_work, "field 'activityCheckWork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvRequire = null;
    target.tvSubmitTime = null;
    target.tvExperience = null;
    target.videoplayer = null;
    target.multiPhotos = null;
    target.ratingStars = null;
    target.tvCoachComment = null;
    target.activityCheckWork = null;

    // Cleared after the fields, so the null check above rejects any later call.
    this.target = null;
  }
}
