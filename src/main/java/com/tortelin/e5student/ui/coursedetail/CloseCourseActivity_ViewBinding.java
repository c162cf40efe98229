/*
 * Binds the course activity's views by resource ID into the target's fields, and clears them again
 * on unbind. The constructor looks up each required view in the given root and casts it to the
 * field's type, and fails at once if a view is missing or has another type. unbind nulls the same
 * fields and drops the target reference, so each binding can be undone only once, and a second
 * call throws. The target's fields are assigned directly, so they must be visible to this class.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.RatioBanner;

public class CloseCourseActivity_ViewBinding<T extends CloseCourseActivity> implements Unbinder {
  /**
   * Holds the bound target until unbind, and is null afterwards; a repeated unbind is detected by
   * that null.
   */
  protected T target;

  /**
   * Must run on the UI thread with the inflated layout as source. Each lookup throws
   * IllegalStateException naming the field if its ID is absent or the view has a different class,
   * so the layout must contain all twenty-one IDs with matching view types.
   */
  @UiThread
  public CloseCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RatioBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalPerson = Utils.findRequiredViewAsType(source, R.id.tv_total_person, "field 'tvTotalPerson'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.cbColle = Utils.findRequiredViewAsType(source, R.id.cb_colle, "field 'cbColle'", CheckBox.class);
    // btnConnectPhone is looked up as a RelativeLayout despite its prefix, so the layout element
    // with this ID must be that class or the type check fails.
    target.btnConnectPhone = Utils.findRequiredViewAsType(source, R.id.btn_connect_phone, "field 'btnConnectPhone'", RelativeLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
  }

  /**
   * Nulls the same twenty-one fields the constructor filled, so the host no longer references
   * these views, and then clears target. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvStore = null;
    target.tvCoach = null;
    target.llCoach = null;
    target.tvTime = null;
    target.tvTotalPerson = null;
    target.tvPeriod = null;
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabs = null;
    target.vpContent = null;
    target.cbColle = null;
    target.btnConnectPhone = null;
    target.btnBuy = null;

    this.target = null;
  }
}
