/*
 * Binds the reply-comment screen's twelve view fields to views found by id under a source view,
 * and clears them again on unbind. The constructor fills every field before the activity uses
 * them. unbind nulls each field and then drops the target, so a later call throws.
 */
package com.tortelin.e5student.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ReplyCommentActivity_ViewBinding<T extends ReplyCommentActivity> implements Unbinder {
	/**
	 * Non-null from construction until unbind; null means the bindings were already cleared.
	 */
	protected T target;

	@UiThread
	public ReplyCommentActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each id must exist and match the stated type, or the lookup fails with an error naming
		// the quoted field.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
		target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.itemIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_iv_avatar, "field 'itemIvAvatar'", ImageView.class);
		target.itemTvFirstName = Utils.findRequiredViewAsType(source, R.id.item_tv_first_name, "field 'itemTvFirstName'", TextView.class);
		target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
		target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
		target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
		target.activityReplyComment = Utils.findRequiredViewAsType(source, R.id.activity_reply_comment, "field 'activityReplyComment'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind throws rather than touching the fields of a screen that was already
		// released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbarTitle = null;
		target.toolbarIvRight = null;
		target.toolbarTvRight = null;
		target.toolbar = null;
		target.itemIvAvatar = null;
		target.itemTvFirstName = null;
		target.itemTvTime = null;
		target.itemTvContent = null;
		target.ivAvatar = null;
		target.etInput = null;
		target.ivSend = null;
		target.activityReplyComment = null;

		// Clearing the reference releases the activity and makes any further unbind hit the check
		// above.
		this.target = null;
	}
}
