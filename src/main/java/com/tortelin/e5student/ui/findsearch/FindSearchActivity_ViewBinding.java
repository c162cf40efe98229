/*
 * Connects FindSearchActivity's nine annotated view fields to views found by id inside a source
 * view, and clears them again. The constructor uses a required, type-checked lookup for each id,
 * naming the field in its description string. It then assigns the activity's package-private
 * fields directly. unbind sets every field and the target reference to null, and because the
 * target is cleared, a second unbind throws IllegalStateException.
 */
package com.tortelin.e5student.ui.findsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.kennyc.view.MultiStateView;

public class FindSearchActivity_ViewBinding<T extends FindSearchActivity> implements Unbinder {
    protected T target;

    /**
     * The source view must contain all nine ids with matching view classes, since the required
     * lookup fails on a missing or mismatched view.
     */
    @UiThread
    public FindSearchActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvMoreCourse = Utils.findRequiredViewAsType(source, R.id.tv_more_course, "field 'tvMoreCourse'", TextView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.llResultCourse = Utils.findRequiredViewAsType(source, R.id.ll_result_course, "field 'llResultCourse'", LinearLayout.class);
        target.rvCoach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
        target.llResultCoach = Utils.findRequiredViewAsType(source, R.id.ll_result_coach, "field 'llResultCoach'", LinearLayout.class);
        target.activityFindSearch = Utils.findRequiredViewAsType(source, R.id.activity_find_search, "field 'activityFindSearch'", LinearLayout.class);
        target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the null check and the field clearing use one reference before
        // this.target is reset.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etSearch = null;
        target.ivClose = null;
        target.tvMoreCourse = null;
        target.rvCourse = null;
        target.llResultCourse = null;
        target.rvCoach = null;
        target.llResultCoach = null;
        target.activityFindSearch = null;
        target.multiState = null;

        this.target = null;
    }
}
