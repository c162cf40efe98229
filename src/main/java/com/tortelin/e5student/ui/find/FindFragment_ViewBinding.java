/*
 * Binds the 28 view fields of FindFragment to views found by id in its layout, and releases them
 * through the Unbinder contract. Each lookup is required, so the constructor needs every id to be
 * present in source. It fills the toolbar views, the banner, three RecyclerViews, the centre and
 * more-store blocks and the swipe-refresh layout. unbind nulls the same fields and then its own
 * target reference, so it works only once and any later call throws.
 */
package com.tortelin.e5student.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;
import com.tortelin.e5student.view.widget.RatioBanner;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and the check there uses that null to detect
   * a repeated call.
   */
  protected T target;

  @UiThread
  public FindFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is not of
    // the given class. The quoted string only names the field in that error text.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvMessage = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_message, "field 'toolbarIvMessage'", ImageView.class);
    target.toolbarIvSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_search, "field 'toolbarIvSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The banner field has the project's RatioBanner type, so the view with id banner must be that
    // class or a subclass for the cast to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RatioBanner.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.ivLeft3 = Utils.findRequiredViewAsType(source, R.id.iv_left3, "field 'ivLeft3'", ImageView.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
    target.tvCenterName1 = Utils.findRequiredViewAsType(source, R.id.tv_center_name1, "field 'tvCenterName1'", TextView.class);
    target.tvCenterName2 = Utils.findRequiredViewAsType(source, R.id.tv_center_name2, "field 'tvCenterName2'", TextView.class);
    target.tvCenterInfo = Utils.findRequiredViewAsType(source, R.id.tv_center_info, "field 'tvCenterInfo'", TextView.class);
    target.tvCenterInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_center_info1, "field 'tvCenterInfo1'", TextView.class);
    target.tvCenterInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_center_info2, "field 'tvCenterInfo2'", TextView.class);
    target.rvStarCoach = Utils.findRequiredViewAsType(source, R.id.rv_star_coach, "field 'rvStarCoach'", RecyclerView.class);
    target.rvNewCourse = Utils.findRequiredViewAsType(source, R.id.rv_new_course, "field 'rvNewCourse'", RecyclerView.class);
    target.ivMoreStore = Utils.findRequiredViewAsType(source, R.id.iv_more_store, "field 'ivMoreStore'", ImageView.class);
    target.tvMoreStore = Utils.findRequiredViewAsType(source, R.id.tv_more_store, "field 'tvMoreStore'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Field ll_nore_store takes the view with id ll_more_store. The two spellings differ, so a
    // rename must update the field, the id and this line together.
    target.ll_nore_store = Utils.findRequiredViewAsType(source, R.id.ll_more_store, "field 'll_nore_store'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.llCenter1 = Utils.findRequiredViewAsType(source, R.id.ll_center1, "field 'llCenter1'", LinearLayout.class);
    target.llCenter2 = Utils.findRequiredViewAsType(source, R.id.ll_center2, "field 'llCenter2'", LinearLayout.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", LinearLayout.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", LinearLayout.class);
    target.tvMoreCourse = Utils.findRequiredViewAsType(source, R.id.tv_more_course, "field 'tvMoreCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, so the fields can be cleared through it before
    // this.target is nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCity = null;
    target.toolbarTitle = null;
    target.toolbarIvMessage = null;
    target.toolbarIvSearch = null;
    target.toolbar = null;
    target.banner = null;
    target.rvClassify = null;
    target.ivLeft1 = null;
    target.ivLeft2 = null;
    target.ivLeft3 = null;
    target.tvCenterName = null;
    target.tvCenterName1 = null;
    target.tvCenterName2 = null;
    target.tvCenterInfo = null;
    target.tvCenterInfo1 = null;
    target.tvCenterInfo2 = null;
    target.rvStarCoach = null;
    target.rvNewCourse = null;
    target.ivMoreStore = null;
    target.tvMoreStore = null;
    target.swipeRefresh = null;
    target.ll_nore_store = null;
    target.llCenter = null;
    target.llCenter1 = null;
    target.llCenter2 = null;
    target.num1 = null;
    target.num2 = null;
    target.tvMoreCourse = null;

    // Clearing the reference last makes the check above fail on any later call.
    this.target = null;
  }
}
