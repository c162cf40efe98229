/*
 * Connects the account screen's layout to AccountActivity's fields, including its toolbar, submit
 * button and MultiRecycleView. The constructor finds each of the seven views by id under source,
 * casts it to the declared type and assigns it directly to the target's field, so the activity's
 * code can use them afterwards. unbind() sets all seven fields back to null and then clears
 * target, which makes any second call throw.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    // The field is btnSubmit, but it is bound to the btn_publish_topic id, so the layout must
    // contain a Button with that id.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_publish_topic, "field 'btnSubmit'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field is bound as MultiRecycleView, so the view with the multi_rv id must be that widget
    // or a subclass of it, or the cast check fails.
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.multi_rv, "field 'multiRv'", MultiRecycleView.class);
    target.activityAccount = Utils.findRequiredViewAsType(source, R.id.activity_account, "field 'activityAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so repeated unbinding is rejected
    // instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.btnSubmit = null;
    target.toolbar = null;
    target.multiRv = null;
    target.activityAccount = null;

    // Dropping the reference lets the activity be collected even if this binding object is still
    // held somewhere.
    this.target = null;
  }
}
