/*
 * Finds each bound view of the detail activity by id, including the list and the state view, and
 * assigns it to the matching field. unbind nulls them all again. Calling unbind twice throws
 * instead of doing nothing.
 */
package com.tortelin.e5student.ui.mine;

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
import com.kennyc.view.MultiStateView;

public class EBeanDetailActivity_ViewBinding<T extends EBeanDetailActivity> implements Unbinder {
  /**
   * Cleared on unbind; a null value here means the bindings were already released.
   */
  protected T target;

  @UiThread
  public EBeanDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as the app's own list widget type, so a plain RecyclerView under this id would
    // fail at bind time.
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.activityEbeanDetial = Utils.findRequiredViewAsType(source, R.id.activity_ebean_detial, "field 'activityEbeanDetial'", LinearLayout.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The same single-use rule as the charge screen's binder applies here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops all view references so the finished activity holds none of its views.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.multiRv = null;
    target.activityEbeanDetial = null;
    target.multiState = null;

    this.target = null;
  }
}
