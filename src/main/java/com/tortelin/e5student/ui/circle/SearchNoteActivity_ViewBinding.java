/*
 * Binds the search screen's four views by id under a source view and clears them on unbind. Each
 * lookup fails if its view is missing or of another type. unbind throws when called a second time.
 */
package com.tortelin.e5student.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.kennyc.view.MultiStateView;

public class SearchNoteActivity_ViewBinding<T extends SearchNoteActivity> implements Unbinder {
	protected T target;

	@UiThread
	public SearchNoteActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
		target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A target that is already null means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.etSearch = null;
		target.ivClose = null;
		target.rvContent = null;
		target.multiState = null;

		// Releasing the target lets the activity be collected and marks the bindings as cleared.
		this.target = null;
	}
}
