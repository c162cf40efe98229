/*
 * Binds the views of PublishTeachExpActivity. The constructor looks up each layout view by id in
 * source, casts it to its field's type and stores it on the activity. unbind clears those fields
 * again. The instance holds the activity in target between the two calls, and a second unbind
 * throws.
 */
package com.tortelin.e5student.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class PublishTeachExpActivity_ViewBinding<T extends PublishTeachExpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishTeachExpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field name as its description. The class given must match the widget
    // type declared in the layout for that id.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.etExpIntro = Utils.findRequiredViewAsType(source, R.id.et_exp_intro, "field 'etExpIntro'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.rvExpPic = Utils.findRequiredViewAsType(source, R.id.rv_exp_pic, "field 'rvExpPic'", RecyclerView.class);
    target.activityPublishTeachExp = Utils.findRequiredViewAsType(source, R.id.activity_publish_teach_exp, "field 'activityPublishTeachExp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field, so the activity no longer references its views after unbinding.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etExpIntro = null;
    target.tvTextNum = null;
    target.rvExpPic = null;
    target.activityPublishTeachExp = null;

    // Dropping target is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
