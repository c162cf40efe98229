/*
 * Wires the publish-circle screen's twelve view fields to the views in its inflated layout, and
 * later clears them. The constructor looks up each view by id under the given source view and
 * stores it, typed, on the target. unbind nulls every field and then the target reference. It must
 * therefore run after the constructor, and only once.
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

public class PublishCircleActivity_ViewBinding<T extends PublishCircleActivity> implements Unbinder {
	/**
	 * Set from construction until unbind; null afterwards marks the bindings as cleared.
	 */
	protected T target;

	@UiThread
	public PublishCircleActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type fails here, and the
		// quoted field name is what the error message reports.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
		target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		target.rvNotePic = Utils.findRequiredViewAsType(source, R.id.rv_note_pic, "field 'rvNotePic'", RecyclerView.class);
		target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
		target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
		target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
		target.activityPublishCircle = Utils.findRequiredViewAsType(source, R.id.activity_publish_circle, "field 'activityPublishCircle'", LinearLayout.class);
		target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
		target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbarTitle = null;
		target.toolbarIvRight = null;
		target.toolbarTvRight = null;
		target.toolbar = null;
		target.etContent = null;
		target.rvNotePic = null;
		target.tvCity = null;
		target.tvTagName = null;
		target.llTag = null;
		target.activityPublishCircle = null;
		target.cbAgree = null;
		target.tvContract = null;

		// Dropping the reference lets the activity be collected and arms the double-unbind check
		// above.
		this.target = null;
	}
}
