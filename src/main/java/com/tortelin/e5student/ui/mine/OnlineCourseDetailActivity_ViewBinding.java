/*
 * Connects each view field of an OnlineCourseDetailActivity to its view in a given layout, and
 * later releases those fields. The constructor looks up every id inside source and checks the
 * view's class, so a missing or mistyped view fails at once with an error naming the field. unbind
 * nulls the same fields and then drops the target, which makes a second unbind call throw.
 */
package com.tortelin.e5student.ui.mine;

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
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets one binding fill OnlineCourseDetailActivity or any subclass of it,
 * because the fields are reached through T.
 */
public class OnlineCourseDetailActivity_ViewBinding<T extends OnlineCourseDetailActivity> implements Unbinder {
  /**
   * Activity being filled. It is non-null from construction until unbind, and its null value is
   * how unbind detects a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread once source holds the whole detail layout. Any absent id or wrong
   * class throws here, before the activity can use a half-filled set of fields. The quoted string
   * only names the field in that error.
   */
  @UiThread
  public OnlineCourseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.itemFlowTag = Utils.findRequiredViewAsType(source, R.id.item_flow_tag, "field 'itemFlowTag'", TagFlowLayout.class);
    target.ivPublishAvatar = Utils.findRequiredViewAsType(source, R.id.iv_publish_avatar, "field 'ivPublishAvatar'", ImageView.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvMoreEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.activityCourseDetail = Utils.findRequiredViewAsType(source, R.id.activity_course_detail, "field 'activityCourseDetail'", LinearLayout.class);
    // The check expects the app's MyJCVideoPlayerStandard, so the layout must declare that class
    // rather than a plain player, or the lookup throws.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJCVideoPlayerStandard.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llSendMsg = Utils.findRequiredViewAsType(source, R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once, and the second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so the activity holds no views after its
    // layout is torn down.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.itemFlowTag = null;
    target.ivPublishAvatar = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.tvPrice = null;
    target.tvPerson = null;
    target.rvStep = null;
    target.rvEvaluate = null;
    target.tvMoreEvaluate = null;
    target.ivAvatar = null;
    target.etInput = null;
    target.ivSend = null;
    target.activityCourseDetail = null;
    target.videoplayer = null;
    target.tvName = null;
    target.tvCommentNum = null;
    target.llSendMsg = null;

    // Cleared after the fields, so this binding stays marked as used and later unbind calls hit
    // the check above.
    this.target = null;
  }
}
