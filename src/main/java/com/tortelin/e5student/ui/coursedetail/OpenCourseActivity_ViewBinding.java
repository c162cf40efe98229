/*
 * Wires eighteen views of an OpenCourseActivity layout into the activity's fields when the binding
 * is built, and clears the same eighteen fields in unbind(). The constructor and unbind() must
 * list the same fields, so a view added to one must also be added to the other. The binding holds
 * the activity in target only between the two calls. After unbind() the object cannot be used
 * again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.RatioBanner;

/**
 * Holds the view references for an OpenCourseActivity; unbind() clears them again.
 */
public class OpenCourseActivity_ViewBinding<T extends OpenCourseActivity> implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind(). unbind() uses that null to
   * reject a second call.
   */
  protected T target;

  @UiThread
  public OpenCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the named class, and the quoted field name goes into that error. The lookups run in
    // order, so a failure leaves earlier fields already assigned and later ones untouched.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    // btnConnectPhone is typed as a RelativeLayout, not a Button, so the layout must put a
    // RelativeLayout on btn_connect_phone.
    target.btnConnectPhone = Utils.findRequiredViewAsType(source, R.id.btn_connect_phone, "field 'btnConnectPhone'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_valid_period, "field 'tvValidPeriod'", TextView.class);
    target.tvTotalClass = Utils.findRequiredViewAsType(source, R.id.tv_total_class, "field 'tvTotalClass'", TextView.class);
    // banner is the app's own RatioBanner widget, so the layout must use that class for id banner
    // or binding fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RatioBanner.class);
    target.cbColle = Utils.findRequiredViewAsType(source, R.id.cb_colle, "field 'cbColle'", CheckBox.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the clearing below read a single value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the activity no longer holds these views after unbind(). Any later
    // use of them by the activity reads null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabs = null;
    target.vpContent = null;
    target.btnBuy = null;
    target.btnConnectPhone = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvCity = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvValidPeriod = null;
    target.tvTotalClass = null;
    target.banner = null;
    target.cbColle = null;
    target.toolbarTvRight = null;
    target.toolbarIvRight = null;

    // Dropping target releases the activity from this binding and makes any later unbind() throw.
    this.target = null;
  }
}
