/*
 * Copies view references out of an inflated layout into the fields of a MineFragment and later
 * clears them. The constructor looks up each view by its resource id under the given root view and
 * casts it to the field's declared type, so the fragment can use those fields only after this
 * binder is built and until unbind runs. unbind sets the same fields back to null and then drops
 * its own link to the fragment, which makes the binder single use: a second unbind call fails.
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Typed on T extends MineFragment so the target field and the unbind local keep the exact subtype
 * passed in; the fields it writes must be visible from this package, since they are assigned
 * directly.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Holds the bound fragment between the constructor and unbind; it is null afterwards, and unbind
   * checks for that null to reject a repeat call.
   */
  protected T target;

  @UiThread
  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvNumCourse = Utils.findRequiredViewAsType(source, R.id.tv_num_course, "field 'tvNumCourse'", TextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.llMyCourse = Utils.findRequiredViewAsType(source, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    target.tvNumIntegral = Utils.findRequiredViewAsType(source, R.id.tv_num_integral, "field 'tvNumIntegral'", TextView.class);
    target.tvMyWages = Utils.findRequiredViewAsType(source, R.id.tv_my_wages, "field 'tvMyWages'", TextView.class);
    target.llMyIntegral = Utils.findRequiredViewAsType(source, R.id.ll_my_integral, "field 'llMyIntegral'", LinearLayout.class);
    target.tvNumEbeans = Utils.findRequiredViewAsType(source, R.id.tv_num_ebeans, "field 'tvNumEbeans'", TextView.class);
    target.tvMyEbeans = Utils.findRequiredViewAsType(source, R.id.tv_my_ebeans, "field 'tvMyEbeans'", TextView.class);
    target.llMyEbeans = Utils.findRequiredViewAsType(source, R.id.ll_my_ebeans, "field 'llMyEbeans'", LinearLayout.class);
    target.tvMyTask = Utils.findRequiredViewAsType(source, R.id.tv_my_task, "field 'tvMyTask'", TextView.class);
    target.tvMyCoupon = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon, "field 'tvMyCoupon'", TextView.class);
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    target.tvMyCollection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    target.tvOnlineCourse = Utils.findRequiredViewAsType(source, R.id.tv_online_course, "field 'tvOnlineCourse'", TextView.class);
    target.tvMyHome = Utils.findRequiredViewAsType(source, R.id.tv_my_home, "field 'tvMyHome'", TextView.class);
    target.tvSwitchChild = Utils.findRequiredViewAsType(source, R.id.tv_switch_child, "field 'tvSwitchChild'", TextView.class);
    target.toolbarIvMessage = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_message, "field 'toolbarIvMessage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityMine = Utils.findRequiredViewAsType(source, R.id.activity_mine, "field 'activityMine'", RelativeLayout.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    // The id name here differs from the field name, so renaming either the layout id or the field
    // means editing this pair together.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvAccount'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.llCreditScore = Utils.findRequiredViewAsType(source, R.id.ll_creditScore, "field 'llCreditScore'", LinearLayout.class);
    target.toolbarIvScan = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_scan, "field 'toolbarIvScan'", ImageView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.ivToolbarBg = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_bg, "field 'ivToolbarBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the null check and all the clearing below act on the
    // same reference.
    T target = this.target;
    // Rejects a second unbind, because this.target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields the constructor set, so the fragment holds no view references once
    // its views are gone; a field added to the constructor without a matching line here keeps its
    // view.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvScore = null;
    target.ivQrCode = null;
    target.tvBalance = null;
    target.tvNumCourse = null;
    target.tvMyIntegral = null;
    target.llMyCourse = null;
    target.tvNumIntegral = null;
    target.tvMyWages = null;
    target.llMyIntegral = null;
    target.tvNumEbeans = null;
    target.tvMyEbeans = null;
    target.llMyEbeans = null;
    target.tvMyTask = null;
    target.tvMyCoupon = null;
    target.tvMyOrder = null;
    target.tvMyCollection = null;
    target.tvOnlineCourse = null;
    target.tvMyHome = null;
    target.tvSwitchChild = null;
    target.toolbarIvMessage = null;
    target.toolbar = null;
    target.activityMine = null;
    target.tvLevelV = null;
    target.tvAccount = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.tvSelectTag = null;
    target.llBalance = null;
    target.llCreditScore = null;
    target.toolbarIvScan = null;
    target.cardview = null;
    target.nestScrollView = null;
    target.ivToolbarBg = null;

    // Cleared last, after the fields, so the check above fails on any later call; subclasses
    // overriding unbind must call this version, as CallSuper marks.
    this.target = null;
  }
}
