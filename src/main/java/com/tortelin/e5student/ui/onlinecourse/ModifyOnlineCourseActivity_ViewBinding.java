/*
 * Wires the views of the course-editing screen into the fields of a ModifyOnlineCourseActivity and
 * later detaches them. The constructor looks up each of fourteen view ids under the given root and
 * stores the cast view in the matching field of the target. unbind then nulls those same fields
 * and drops the target reference. The two must run in that order, and unbind only once, because a
 * second call finds no target and throws.
 */
package com.tortelin.e5student.ui.onlinecourse;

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

public class ModifyOnlineCourseActivity_ViewBinding<T extends ModifyOnlineCourseActivity> implements Unbinder {
  /**
   * Held until unbind so the same activity can have its fields cleared; null afterwards marks this
   * binding as released.
   */
  protected T target;

  /**
   * Runs on the UI thread, and every lookup searches under source. A missing id, or a view of
   * another type, raises an exception whose message names the field, so the layout must contain
   * all fourteen ids.
   */
  @UiThread
  public ModifyOnlineCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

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
    target.btnAddStep = Utils.findRequiredViewAsType(source, R.id.btn_add_step, "field 'btnAddStep'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.activityPublishOnlineCourse = Utils.findRequiredViewAsType(source, R.id.activity_publish_online_course, "field 'activityPublishOnlineCourse'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is cleared at the end, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected with their window, and any later use of them
    // fails fast with a NullPointerException.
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
    target.btnAddStep = null;
    target.btnCommit = null;
    target.activityPublishOnlineCourse = null;

    this.target = null;
  }
}
