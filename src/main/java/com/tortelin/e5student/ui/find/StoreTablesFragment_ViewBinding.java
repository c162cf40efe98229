/*
 * Looks up the WebView with id webview_table and stores it in the fragment's webviewTable field.
 * unbind() later clears the field and drops the fragment reference.
 */
package com.tortelin.e5student.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * ButterKnife binding for StoreTablesFragment: the timetable web view.
 */
public class StoreTablesFragment_ViewBinding<T extends StoreTablesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StoreTablesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if webview_table is absent or is not a WebView, with webviewTable named in the
    // message.
    target.webviewTable = Utils.findRequiredViewAsType(source, R.id.webview_table, "field 'webviewTable'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind() before touching the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webviewTable = null;

    this.target = null;
  }
}
