/*
 * Assigns the eight views of a CourseViewHolder from its row view: picture, name, intro, coach,
 * sales count, current and original price, and a type badge. unbind sets all eight back to null
 * and clears the target. The constructor must run before the adapter touches the holder, because
 * showData reads these fields directly.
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

public class NewCourseAdp$CourseViewHolder_ViewBinding<T extends NewCourseAdp.CourseViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NewCourseAdp$CourseViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails on a missing id or a mismatched view type, so the row layout must
        // contain all eight ids with the listed classes.
        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
        target.itemTvCoach = Utils.findRequiredViewAsType(source, R.id.item_tv_coach, "field 'itemTvCoach'", TextView.class);
        target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
        target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
        target.itemTvOriPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_ori_price, "field 'itemTvOriPrice'", TextView.class);
        target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A binding unbinds once; the null check makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemIvPic = null;
        target.itemTvName = null;
        target.itemTvInfo = null;
        target.itemTvCoach = null;
        target.itemTvNum = null;
        target.itemTvPrice = null;
        target.itemTvOriPrice = null;
        target.itemIvType = null;

        this.target = null;
    }
}
