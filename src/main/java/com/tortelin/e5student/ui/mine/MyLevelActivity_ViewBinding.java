/*
 * Copies four views from the inflated layout into the activity's fields in the constructor and
 * sets them back to null in unbind, so the activity can use them only between those two calls.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.Button;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Binds the my-level screen's views; every one must be in the layout or binding throws.
 */
public class MyLevelActivity_ViewBinding<T extends MyLevelActivity> implements Unbinder {
  /**
   * Holds the activity so unbind knows which fields to clear; it is null once unbind has run,
   * which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public MyLevelActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message, so it has to match the field for a
    // failure to point at the right view.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvMyEbean = Utils.findRequiredViewAsType(source, R.id.tv_my_ebean, "field 'tvMyEbean'", TextView.class);
    target.tvEbeanLevel = Utils.findRequiredViewAsType(source, R.id.tv_ebean_level, "field 'tvEbeanLevel'", TextView.class);
    target.btnUpgrade = Utils.findRequiredViewAsType(source, R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLevel = null;
    target.tvMyEbean = null;
    target.tvEbeanLevel = null;
    target.btnUpgrade = null;

    this.target = null;
  }
}
