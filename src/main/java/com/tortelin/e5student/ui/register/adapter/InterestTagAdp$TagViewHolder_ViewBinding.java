/*
 * Fills the three views of an interest-tag holder when constructed and sets them to null on
 * unbind().
 */
package com.tortelin.e5student.ui.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Binds the holder's fields to views in item_interest_tag. A missing id or a wrong view type
 * fails at bind time.
 */
public class InterestTagAdp$TagViewHolder_ViewBinding<T extends InterestTagAdp.TagViewHolder> implements Unbinder {
    /**
     * unbind() sets this to null, and that null is how a second unbind() is detected.
     */
    protected T target;

    @UiThread
    public InterestTagAdp$TagViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name appears only in the message thrown when a lookup fails.
        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
        target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
        target.itemCbSelect = Utils.findRequiredViewAsType(source, R.id.item_cb_select, "field 'itemCbSelect'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind(), because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemIvPic = null;
        target.itemTvTitle = null;
        target.itemCbSelect = null;

        this.target = null;
    }
}
