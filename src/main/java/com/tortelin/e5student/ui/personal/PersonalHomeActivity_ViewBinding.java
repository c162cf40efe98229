/*
 * Connects each @BindView field of PersonalHomeActivity to its view. The constructor looks up
 * every ID in the source view and assigns the typed result to the target's field. unbind sets all
 * those fields and the stored target back to null. Construction must come first, and unbind can
 * run only once, because a second call finds target null and throws.
 */
package com.tortelin.e5student.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * The type bound lets this serve PersonalHomeActivity or any subclass, whose fields are reached
 * through target.
 */
public class PersonalHomeActivity_ViewBinding<T extends PersonalHomeActivity> implements Unbinder {
  /**
   * Held from construction until unbind; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public PersonalHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error. A layout change that drops
    // or retypes a view therefore fails here at bind time, rather than later as a null field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_creditScore, "field 'tvCreditScore'", TextView.class);
    target.tvFollowTA = Utils.findRequiredViewAsType(source, R.id.tv_follow_TA, "field 'tvFollowTA'", TextView.class);
    target.tvContactTA = Utils.findRequiredViewAsType(source, R.id.tv_contact_TA, "field 'tvContactTA'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tablayoutTab = Utils.findRequiredViewAsType(source, R.id.tablayout_tab, "field 'tablayoutTab'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvLevelV = Utils.findRequiredViewAsType(source, R.id.tv_level_v, "field 'tvLevelV'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  /**
   * Overrides must call super.unbind(), because this is what clears the fields declared for
   * PersonalHomeActivity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference stops the activity object from holding the old view hierarchy
    // once it is unbound.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNameTitle = null;
    target.tvInfo = null;
    target.tvCreditScore = null;
    target.tvFollowTA = null;
    target.tvContactTA = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tablayoutTab = null;
    target.appbar = null;
    target.viewpager = null;
    target.tvLevelV = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.llBtn = null;

    // Cleared last, so the guard above only trips on a repeated call, after every field has
    // already been reset.
    this.target = null;
  }
}
