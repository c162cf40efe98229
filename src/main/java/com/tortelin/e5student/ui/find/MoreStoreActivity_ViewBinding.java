/*
 * Binds each annotated view field of a MoreStoreActivity to the view with the matching id in the
 * given source, and clears them all again on unbind. ButterKnife.bind in the activity's initView
 * creates this class. Utils.findRequiredViewAsType throws when a required view is missing or has
 * another type, and names the field in its message.
 */
package com.tortelin.e5student.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.kennyc.view.MultiStateView;

public class MoreStoreActivity_ViewBinding<T extends MoreStoreActivity> implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MoreStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityMoreStore = Utils.findRequiredViewAsType(source, R.id.activity_more_store, "field 'activityMoreStore'", LinearLayout.class);
    target.cbFilter = Utils.findRequiredViewAsType(source, R.id.cb_filter, "field 'cbFilter'", CheckBox.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.multiState = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiState'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.activityMoreStore = null;
    target.cbFilter = null;
    target.tvStoreNum = null;
    target.multiRv = null;
    target.multiState = null;

    // Dropping the reference lets the activity be collected and arms the check above for any later
    // call.
    this.target = null;
  }
}
