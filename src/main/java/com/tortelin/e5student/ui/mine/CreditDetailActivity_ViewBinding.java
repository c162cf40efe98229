/*
 * Copies the activity's views into its bound fields by id and sets those fields back to null on
 * unbind. Construct first, then call unbind once.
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

public class CreditDetailActivity_ViewBinding<T extends CreditDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The view lookups must run on the UI thread.
   */
  @UiThread
  public CreditDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws an exception that names the field in
    // these messages.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
    target.activityCreditDetail = Utils.findRequiredViewAsType(source, R.id.activity_credit_detail, "field 'activityCreditDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.multiRv = null;
    target.multiState = null;
    target.activityCreditDetail = null;

    // Dropping target releases the activity and marks the bindings as cleared.
    this.target = null;
  }
}
