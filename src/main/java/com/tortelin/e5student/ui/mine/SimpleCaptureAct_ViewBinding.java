/*
 * Fills the scanner view and result text fields of the capture activity from its layout, and sets
 * them back to null on unbind.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binds the scan screen's views; every one must be in the layout or binding throws.
 */
public class SimpleCaptureAct_ViewBinding<T extends SimpleCaptureAct> implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public SimpleCaptureAct_ViewBinding(T target, View source) {
    this.target = target;

    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'barcodeView'", DecoratedBarcodeView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barcodeView = null;
    target.tvResult = null;

    this.target = null;
  }
}
