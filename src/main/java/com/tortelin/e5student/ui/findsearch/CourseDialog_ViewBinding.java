/*
 * Connects CourseDialog's two button fields to views inside a given source view and later clears
 * them. The constructor looks each id up as a required Button and assigns the dialog's
 * package-private fields. unbind nulls those fields and the target reference, so a second unbind
 * throws IllegalStateException.
 */
package com.tortelin.e5student.ui.findsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class CourseDialog_ViewBinding<T extends CourseDialog> implements Unbinder {
    protected T target;

    @UiThread
    public CourseDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.btn_listview, "field 'tvCancel'", Button.class);
        target.tvdetermine = Utils.findRequiredViewAsType(source, R.id.btn_emptyview, "field 'tvdetermine'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvCancel = null;
        target.tvdetermine = null;

        this.target = null;
    }
}
