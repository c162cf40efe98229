/*
 * Finds the picture, name, phone and address views of a StoreViewHolder in its row view and
 * assigns them to the holder's fields. unbind nulls the same four fields and drops the target, so
 * the holder no longer references those views.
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

public class MoreStoreAdp$StoreViewHolder_ViewBinding<T extends MoreStoreAdp.StoreViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MoreStoreAdp$StoreViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Any of the four ids missing from the row layout, or bound to a view of the wrong type,
        // makes this constructor throw before the holder is used.
        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvTel = Utils.findRequiredViewAsType(source, R.id.item_tv_tel, "field 'itemTvTel'", TextView.class);
        target.itemTvAddr = Utils.findRequiredViewAsType(source, R.id.item_tv_addr, "field 'itemTvAddr'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once per binding; after it the target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemIvPic = null;
        target.itemTvName = null;
        target.itemTvTel = null;
        target.itemTvAddr = null;

        this.target = null;
    }
}
