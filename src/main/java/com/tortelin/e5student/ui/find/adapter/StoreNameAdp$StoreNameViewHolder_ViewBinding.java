/*
 * Binds a StoreNameViewHolder's name text and selection check box to their ids in the row view,
 * and nulls both fields on unbind. The holder's fields are only valid between construction of this
 * binding and unbind.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class StoreNameAdp$StoreNameViewHolder_ViewBinding<T extends StoreNameAdp.StoreNameViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StoreNameAdp$StoreNameViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Both lookups fail if the id is absent or the view has the wrong type, such as
        // item_cb_select not being a CheckBox.
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemCbSelect = Utils.findRequiredViewAsType(source, R.id.item_cb_select, "field 'itemCbSelect'", CheckBox.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTvName = null;
        target.itemCbSelect = null;

        this.target = null;
    }
}
