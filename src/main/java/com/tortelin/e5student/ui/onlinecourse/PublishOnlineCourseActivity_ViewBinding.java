/*
 * Connects the sixteen views of the course-publishing layout to fields of the target activity, and
 * later disconnects them. The constructor finds each view under source by resource id, checks it
 * against the field's type and assigns it straight to the target's fields. unbind sets every one
 * of those fields back to null and drops the target reference. The fields are usable only between
 * construction and unbind. unbind succeeds only once, because a second call finds target already
 * null and throws.
 */
package com.tortelin.e5student.ui.onlinecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class PublishOnlineCourseActivity_ViewBinding<T extends PublishOnlineCourseActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the bindings are cleared.
   */
  protected T target;

  @UiThread
  public PublishOnlineCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view is of another class,
    // Butter Knife fails with an exception that uses the quoted field description. The layout must
    // therefore contain all sixteen ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCourseName = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'etCourseName'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.etEbeanNum = Utils.findRequiredViewAsType(source, R.id.et_ebean_num, "field 'etEbeanNum'", EditText.class);
    target.rvCourseVideo = Utils.findRequiredViewAsType(source, R.id.rv_course_video, "field 'rvCourseVideo'", RecyclerView.class);
    target.rvStepVideo = Utils.findRequiredViewAsType(source, R.id.rv_step_video, "field 'rvStepVideo'", RecyclerView.class);
    target.activityPublishOnlineCourse = Utils.findRequiredViewAsType(source, R.id.activity_publish_online_course, "field 'activityPublishOnlineCourse'", LinearLayout.class);
    target.btnAddStep = Utils.findRequiredViewAsType(source, R.id.btn_add_step, "field 'btnAddStep'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied into a local so the null check and every clearing step use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's hold on the views, and any use of these fields
    // after unbind sees null.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.etCourseName = null;
    target.etIntro = null;
    target.tvTagName = null;
    target.llTag = null;
    target.etEbeanNum = null;
    target.rvCourseVideo = null;
    target.rvStepVideo = null;
    target.activityPublishOnlineCourse = null;
    target.btnAddStep = null;
    target.btnCommit = null;
    target.cbAgree = null;
    target.tvContract = null;

    // Cleared last, so the guard above rejects any further unbind call.
    this.target = null;
  }
}
