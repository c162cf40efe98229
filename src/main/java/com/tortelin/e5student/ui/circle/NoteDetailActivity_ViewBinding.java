/*
 * Copies view references out of a note detail layout into fields of a NoteDetailActivity, and
 * later clears them. The constructor looks up each of 31 ids under the given source view, checks
 * each view's class and assigns it to the matching activity field. unbind then sets those same
 * fields to null and drops the held target. The two must run in that order, and unbind works only
 * once per instance: the cleared target makes any later call throw.
 */
package com.tortelin.e5student.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The type parameter lets a subclass of NoteDetailActivity be bound as well, as long as the
 * assigned fields stay accessible from this package.
 */
public class NoteDetailActivity_ViewBinding<T extends NoteDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind relies on it being null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Annotated for the main thread because it reads the view hierarchy; every id below is searched
   * for under source.
   */
  @UiThread 
  public NoteDetailActivity_ViewBinding(T target,View source) {
    this.target = target;

    // Each lookup is required: with Butter Knife's Utils, a missing id or a view of another class
    // throws IllegalStateException naming the quoted field. A layout that drops or retypes any of
    // these views therefore fails here, at bind time, rather than later at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source,R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source,R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source,R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemIvAvatar = Utils.findRequiredViewAsType(source,R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source,R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source,R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source,R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source,R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.itemTvTag = Utils.findRequiredViewAsType(source,R.id.item_tv_tag, "field 'itemTvTag'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source,R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvFollow = Utils.findRequiredViewAsType(source,R.id.item_tv_follow, "field 'itemTvFollow'", TextView.class);
    target.itemTvTa = Utils.findRequiredViewAsType(source,R.id.item_tv_ta, "field 'itemTvTa'", TextView.class);
    target.itemLlFollow = Utils.findRequiredViewAsType(source,R.id.item_ll_follow, "field 'itemLlFollow'", LinearLayout.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source,R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
    target.itemMultiPhotos = Utils.findRequiredViewAsType(source,R.id.item_multi_photos, "field 'itemMultiPhotos'", NineGridImageView.class);
    target.itemFlowTag = Utils.findRequiredViewAsType(source,R.id.item_flow_tag, "field 'itemFlowTag'", TagFlowLayout.class);
    target.itemCbZan = Utils.findRequiredViewAsType(source,R.id.item_cb_zan, "field 'itemCbZan'", CheckBox.class);
    target.itemCbColle = Utils.findRequiredViewAsType(source,R.id.item_cb_colle, "field 'itemCbColle'", CheckBox.class);
    target.itemTvEvaluate = Utils.findRequiredViewAsType(source,R.id.item_tv_evaluate, "field 'itemTvEvaluate'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source,R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source,R.id.et_input, "field 'etInput'", EditText.class);
    target.ivSend = Utils.findRequiredViewAsType(source,R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.activityNoteDetail = Utils.findRequiredViewAsType(source,R.id.activity_note_detail, "field 'activityNoteDetail'", LinearLayout.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source,R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.rvZanAvatar = Utils.findRequiredViewAsType(source,R.id.rv_zan_avatar, "field 'rvZanAvatar'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source,R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvCommentContent = Utils.findRequiredViewAsType(source,R.id.rv_comment_content, "field 'rvCommentContent'", RecyclerView.class);
    target.tvMoreEvaluate = Utils.findRequiredViewAsType(source,R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
    // The class argument must match the view declared in the layout, or be a supertype of it; a
    // different view at this id fails the type check just like a missing one.
    target.itemVideoplayer = Utils.findRequiredViewAsType(source,R.id.item_videoplayer, "field 'itemVideoplayer'", JCVideoPlayerStandard.class);
    target.llSendMsg = Utils.findRequiredViewAsType(source,R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field once, so the null check and every assignment below work on the same
    // reference.
    T target = this.target;
    // For example, calling unbind twice: the first run leaves this.target null, so the second
    // throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity stop holding the view tree; any later use of these
    // fields in the activity sees null.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.itemIvAvatar = null;
    target.itemTvName = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.itemTvTag = null;
    target.itemTvTime = null;
    target.itemTvFollow = null;
    target.itemTvTa = null;
    target.itemLlFollow = null;
    target.itemTvInfo = null;
    target.itemMultiPhotos = null;
    target.itemFlowTag = null;
    target.itemCbZan = null;
    target.itemCbColle = null;
    target.itemTvEvaluate = null;
    target.ivAvatar = null;
    target.etInput = null;
    target.ivSend = null;
    target.activityNoteDetail = null;
    target.tvZanNum = null;
    target.rvZanAvatar = null;
    target.tvCommentNum = null;
    target.rvCommentContent = null;
    target.tvMoreEvaluate = null;
    target.itemVideoplayer = null;
    target.llSendMsg = null;

    // Cleared after all the fields; this is what makes the check above reject a second unbind.
    this.target = null;
  }
}
