/*
 * Fills the activity's bound view fields from a source view and clears them again. The constructor
 * looks up each view by id, checks its type and assigns it into the target. unbind nulls the same
 * fields and then drops the target, so calling it a second time throws.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class HandWorkActivity_ViewBinding<T extends HandWorkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HandWorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llSelectCoach = Utils.findRequiredViewAsType(source, R.id.ll_select_coach, "field 'llSelectCoach'", LinearLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", EditText.class);
    target.btnHand = Utils.findRequiredViewAsType(source, R.id.btn_hand, "field 'btnHand'", Button.class);
    target.activityHandWork = Utils.findRequiredViewAsType(source, R.id.activity_hand_work, "field 'activityHandWork'", LinearLayout.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the activity's references to its views once the bindings end.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.llSelectCoach = null;
    target.rvPic = null;
    target.rvVideo = null;
    target.etExperience = null;
    target.btnHand = null;
    target.activityHandWork = null;
    target.tvCoachName = null;

    // Clearing the target is what makes the null check above reject any later unbind call.
    this.target = null;
  }
}
