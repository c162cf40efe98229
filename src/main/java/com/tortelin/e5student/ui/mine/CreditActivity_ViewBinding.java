/*
 * Connects CreditActivity's toolbar views, score and rank text, two rating bars, two buttons and
 * root layout to views found under a root view, and clears them again on unbind. Each lookup casts
 * to the field's declared type and throws if the id is missing or the view has another type.
 * unbind sets each field and the stored target to null, so the activity stops holding its views.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

import io.techery.properratingbar.ProperRatingBar;

public class CreditActivity_ViewBinding<T extends CreditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every field listed in the activity must have a matching view in the layout, or construction
    // fails here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // Both rating fields require ProperRatingBar views; a plain RatingBar under these ids would
    // fail the type check.
    target.ratingSign = Utils.findRequiredViewAsType(source, R.id.rating_sign, "field 'ratingSign'", ProperRatingBar.class);
    target.ratingWork = Utils.findRequiredViewAsType(source, R.id.rating_work, "field 'ratingWork'", ProperRatingBar.class);
    target.btnRule = Utils.findRequiredViewAsType(source, R.id.btn_rule, "field 'btnRule'", Button.class);
    // The buttons must be bound before initEvent subscribes to their clicks.
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
    target.activityCredit = Utils.findRequiredViewAsType(source, R.id.activity_credit, "field 'activityCredit'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvScore = null;
    target.tvRank = null;
    target.ratingSign = null;
    target.ratingWork = null;
    target.btnRule = null;
    target.btnDetail = null;
    target.activityCredit = null;

    // Cleared last, after every field, so the next unbind sees null and throws.
    this.target = null;
  }
}
