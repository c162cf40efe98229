/*
 * Connects HonorFragment's rvPhoto and btnUpload fields to the rv_photo and btn_upload views under
 * the given root. ButterKnife's required lookup throws if either view is missing or has the wrong
 * type. unbind clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.tortelin.e5student.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class HonorFragment_ViewBinding<T extends HonorFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HonorFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPhoto = null;
    target.btnUpload = null;

    this.target = null;
  }
}
