/*
 * Fills the close icon and timetable WebView fields of the landscape activity from its layout, and
 * clears them on unbind.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * ButterKnife binding for TablesLandscapeActivity: the close button and the timetable web view.
 */
public class TablesLandscapeActivity_ViewBinding<T extends TablesLandscapeActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null.
   */
  protected T target;

  @UiThread
  public TablesLandscapeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.webviewTable = Utils.findRequiredViewAsType(source, R.id.webview_table, "field 'webviewTable'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.webviewTable = null;

    this.target = null;
  }
}
