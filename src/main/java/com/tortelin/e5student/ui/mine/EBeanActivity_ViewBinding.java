/*
 * Copies the E-bean screen's fifteen views into the activity's fields by id and sets them all back
 * to null on unbind. The constructor must run before unbind, and unbind can only succeed once. Any
 * view that is missing from the layout or has the wrong type fails the constructor, so the layout
 * and these fields must change together. Once unbind has run, the activity's view fields hold
 * null.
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

public class EBeanActivity_ViewBinding<T extends EBeanActivity> implements Unbinder {
  protected T target;

  /**
   * The constructor must be called on the UI thread, because it searches the inflated view tree.
   */
  @UiThread
  public EBeanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or its view is not of the requested class.
    // The message names the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tvEarn'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAblout = Utils.findRequiredViewAsType(source, R.id.tv_ablout, "field 'tvAblout'", TextView.class);
    target.activityEbean = Utils.findRequiredViewAsType(source, R.id.activity_ebean, "field 'activityEbean'", LinearLayout.class);
    // The three row layouts are bound here. The activity attaches click handlers only to the
    // income and cost rows.
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvNum = null;
    target.tvIncome = null;
    target.tvCost = null;
    target.tvCharge = null;
    target.tvEarn = null;
    target.tvLevel = null;
    target.tvAblout = null;
    target.activityEbean = null;
    target.llDetail = null;
    target.llIncome = null;
    target.llCost = null;

    // Clearing target lets the activity be released and guards against a repeat unbind.
    this.target = null;
  }
}
