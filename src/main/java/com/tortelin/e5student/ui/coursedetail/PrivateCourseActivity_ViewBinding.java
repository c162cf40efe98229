/*
 * Connects PrivateCourseActivity's view fields to the views of a layout and later clears them. The
 * constructor looks up each id in source and assigns that view, cast to the field's declared type,
 * to the matching field of target. unbind sets every one of those fields back to null and drops
 * target, so a second unbind throws IllegalStateException. The fields bound here are the same
 * twenty that the activity declares with @BindView.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class PrivateCourseActivity_ViewBinding<T extends PrivateCourseActivity> implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public PrivateCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which the library puts in its error when
    // the id is missing or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvMoreEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
    target.cbColle = Utils.findRequiredViewAsType(source, R.id.cb_colle, "field 'cbColle'", CheckBox.class);
    target.btnConnectPhone = Utils.findRequiredViewAsType(source, R.id.btn_connect_phone, "field 'btnConnectPhone'", RelativeLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.activityCourseDetail = Utils.findRequiredViewAsType(source, R.id.activity_course_detail, "field 'activityCourseDetail'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RatioBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views once the layout is no
    // longer in use.
    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvCity = null;
    target.tvCoach = null;
    target.llCoach = null;
    target.tvValidityTime = null;
    target.tvPeriod = null;
    target.rvEvaluate = null;
    target.tvMoreEvaluate = null;
    target.cbColle = null;
    target.btnConnectPhone = null;
    target.btnBuy = null;
    target.activityCourseDetail = null;
    target.tvType = null;
    target.banner = null;

    // Clearing target makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
