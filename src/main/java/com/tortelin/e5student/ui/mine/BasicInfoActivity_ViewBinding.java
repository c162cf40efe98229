/*
 * Connects twenty-nine views of the basic info screen to the fields of a BasicInfoActivity. The
 * constructor looks each one up in source by id, and unbind() sets the same twenty-nine fields to
 * null before dropping the activity reference. The two lists must stay in step. A field that is
 * bound but not cleared would keep its view reachable from the activity after unbind().
 */
package com.tortelin.e5student.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

/**
 * Binds the basic info screen's views; every one must be in the layout or binding throws.
 */
public class BasicInfoActivity_ViewBinding<T extends BasicInfoActivity> implements Unbinder {
  /**
   * Held from construction until unbind(), and null afterwards; unbind() checks for that null.
   */
  protected T target;

  @UiThread
  public BasicInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first missing or mistyped view throws. Earlier fields
    // stay set and later ones are never assigned.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvDetailAddr = Utils.findRequiredViewAsType(source, R.id.tv_detailAddr, "field 'tvDetailAddr'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The ll_ rows are bound as LinearLayout. A layout that turns any of them into another
    // container class fails here at bind time.
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.llRecommendCode = Utils.findRequiredViewAsType(source, R.id.ll_recommend_code, "field 'llRecommendCode'", LinearLayout.class);
    target.llCreditScore = Utils.findRequiredViewAsType(source, R.id.ll_creditScore, "field 'llCreditScore'", LinearLayout.class);
    target.llNickName = Utils.findRequiredViewAsType(source, R.id.ll_nickName, "field 'llNickName'", LinearLayout.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    target.llDetailAddr = Utils.findRequiredViewAsType(source, R.id.ll_detailAddr, "field 'llDetailAddr'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llBirth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // The root id activity_basic_info is also bound as a LinearLayout, so the layout must keep
    // that class on it.
    target.activityBasicInfo = Utils.findRequiredViewAsType(source, R.id.activity_basic_info, "field 'activityBasicInfo'", LinearLayout.class);
    // rgSex and its three RadioButtons are looked up separately by their own ids, not found
    // through the group.
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rbBaomi = Utils.findRequiredViewAsType(source, R.id.rb_baomi, "field 'rbBaomi'", RadioButton.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_creditScore, "field 'tvCreditScore'", TextView.class);
    // The m-prefixed fields map to the toolbar ids toolbar, toolbar_title, toolbar_tv_right and
    // toolbar_iv_right. The error message names the field, not the id.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'mToolbarTvRight'", TextView.class);
    target.mToolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'mToolbarIvRight'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind() throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing follows the constructor's order. The order itself does not matter; what matters is
    // that no bound field is left out.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvDetailAddr = null;
    target.tvCity = null;
    target.tvSignature = null;
    target.tvBirth = null;
    target.tvName = null;
    target.llAvatar = null;
    target.llExp = null;
    target.llRecommendCode = null;
    target.llCreditScore = null;
    target.llNickName = null;
    target.llSignature = null;
    target.llDetailAddr = null;
    target.llCity = null;
    target.llBirth = null;
    target.llName = null;
    target.activityBasicInfo = null;
    target.rgSex = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rbBaomi = null;
    target.tvQualification = null;
    target.tvExp = null;
    target.tvCreditScore = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarTvRight = null;
    target.mToolbarIvRight = null;

    // Dropping target releases the activity from this binding and makes any later unbind() throw.
    this.target = null;
  }
}
