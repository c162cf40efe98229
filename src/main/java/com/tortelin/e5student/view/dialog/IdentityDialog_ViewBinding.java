/*
 * Fills IdentityDialog's four annotated view fields from a source view and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws when the id is missing or the view
 * has another type, so the layout must hold all four. After unbind the target reference is null,
 * and a further call throws IllegalStateException.
 */
package com.tortelin.e5student.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class IdentityDialog_ViewBinding<T extends IdentityDialog> implements Unbinder {
  protected T target;

  @UiThread
  public IdentityDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.rbChild = Utils.findRequiredViewAsType(source, R.id.rb_child, "field 'rbChild'", RadioButton.class);
    target.rbAdult = Utils.findRequiredViewAsType(source, R.id.rb_adult, "field 'rbAdult'", RadioButton.class);
    target.rgIdentity = Utils.findRequiredViewAsType(source, R.id.rg_identity, "field 'rgIdentity'", RadioGroup.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the null check guard against a repeated unbind.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbChild = null;
    target.rbAdult = null;
    target.rgIdentity = null;
    target.btnDone = null;

    this.target = null;
  }
}
