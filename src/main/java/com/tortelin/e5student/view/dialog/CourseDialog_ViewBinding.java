/*
 * Assigns CourseDialog's two button fields from a source view and nulls them on unbind; a missing
 * or wrongly typed view makes the constructor throw, and unbinding twice throws
 * IllegalStateException.
 */
package com.tortelin.e5student.view.dialog;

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

    // Fields and ids pair exactly as written, so tvCancel receives the btn_listview view and
    // tvdetermine the btn_emptyview view.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.btn_listview, "field 'tvCancel'", Button.class);
    target.tvdetermine = Utils.findRequiredViewAsType(source, R.id.btn_emptyview, "field 'tvdetermine'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancel = null;
    target.tvdetermine = null;

    this.target = null;
  }
}
