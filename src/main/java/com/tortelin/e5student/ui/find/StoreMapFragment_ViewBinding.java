/*
 * Looks up the view with id mapView and stores it in the fragment's mapView field. unbind() then
 * clears the field and drops the fragment reference.
 */
package com.tortelin.e5student.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.tortelin.e5student.R;

/**
 * ButterKnife binding for StoreMapFragment: the map view.
 */
public class StoreMapFragment_ViewBinding<T extends StoreMapFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StoreMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The view on id mapView must be the Baidu MapView class, or the lookup throws.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;

    this.target = null;
  }
}
