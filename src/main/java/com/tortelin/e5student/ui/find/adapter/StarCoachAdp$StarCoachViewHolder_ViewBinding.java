/*
 * Wires the six views of a StarCoachViewHolder to ids in its row view: avatar, two level text
 * views, name, student count and a ProperRatingBar. unbind nulls all six fields and drops the
 * target. The rating bar comes from the properratingbar library, so the row layout must declare
 * that class at item_rating.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

import io.techery.properratingbar.ProperRatingBar;

public class StarCoachAdp$StarCoachViewHolder_ViewBinding<T extends StarCoachAdp.StarCoachViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StarCoachAdp$StarCoachViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the binding throw here.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvStudentNum = Utils.findRequiredViewAsType(source, R.id.item_tv_student_num, "field 'itemTvStudentNum'", TextView.class);
        // The rating field must be a ProperRatingBar, not a plain RatingBar, for this lookup to
        // succeed.
        target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", ProperRatingBar.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null target marks an already unbound binding, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.tvLevelV = null;
        target.tvLevel = null;
        target.itemTvName = null;
        target.itemTvStudentNum = null;
        target.itemRating = null;

        this.target = null;
    }
}
