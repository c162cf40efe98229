/*
 * Fills the activity's six view fields by finding each id in the given root view, and clears them
 * again in unbind. findRequiredViewAsType throws if a view is missing or has the wrong class, so
 * the layout must contain all six ids with matching types. unbind nulls every field and then the
 * target reference, so a second call fails with IllegalStateException instead of running again.
 */
package com.tortelin.e5student.ui.findsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

public class MoreSearchReusltActivity_ViewBinding<T extends MoreSearchReusltActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoreSearchReusltActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can null the same fields later.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityMoreSearchReuslt = Utils.findRequiredViewAsType(source, R.id.activity_more_search_reuslt, "field 'activityMoreSearchReuslt'", LinearLayout.class);
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.activityMoreSearchReuslt = null;
    target.multiRv = null;

    this.target = null;
  }
}
