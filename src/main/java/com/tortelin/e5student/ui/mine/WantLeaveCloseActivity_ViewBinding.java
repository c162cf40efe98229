/*
 * Looks up the eleven views of the leave form and stores each in the activity's field of the same
 * name: the toolbar parts, four course detail texts, the reason field, the confirm button and the
 * root layout. unbind sets all of them back to null.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Typed on T, so a subclass of the activity can reuse this binding for the same fields.
 */
public class WantLeaveCloseActivity_ViewBinding<T extends WantLeaveCloseActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards.
   */
  protected T target;

  /**
   * Runs on the UI thread with source as the inflated content. A missing id or a mismatched type
   * throws at once, naming the field, and the fields after it stay unset.
   */
  @UiThread
  public WantLeaveCloseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.tvSchoolAddr = Utils.findRequiredViewAsType(source, R.id.tv_school_addr, "field 'tvSchoolAddr'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The root layout must carry the activity_want_leave_close id for this lookup to succeed.
    target.activityWantLeaveClose = Utils.findRequiredViewAsType(source, R.id.activity_want_leave_close, "field 'activityWantLeaveClose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the check and the clearing use the same reference.
    T target = this.target;
    // A null target marks a binding already cleared, so calling unbind twice throws instead of
    // passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set above is cleared here, so the activity holds no views after unbind. Adding a
    // view means adding it in both places.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvCourseName = null;
    target.tvCoachName = null;
    target.tvSchoolTime = null;
    target.tvSchoolAddr = null;
    target.etReason = null;
    target.btnConfirm = null;
    target.activityWantLeaveClose = null;

    // Dropping the target last makes the next unbind hit the check above.
    this.target = null;
  }
}
