/*
 * Looks up the image and title views of a ClassifyViewHolder in its row view and stores them in
 * the holder's fields, then sets those fields back to null on unbind. The binding keeps the holder
 * as its target between the constructor and unbind.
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

public class DanceClassifyAdp$ClassifyViewHolder_ViewBinding<T extends DanceClassifyAdp.ClassifyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public DanceClassifyAdp$ClassifyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source or the view has another
        // type; the quoted field name is only used in that error message.
        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
        target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemIvPic = null;
        target.itemTvTitle = null;

        this.target = null;
    }
}
