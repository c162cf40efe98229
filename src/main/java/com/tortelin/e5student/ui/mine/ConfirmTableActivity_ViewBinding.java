/*
 * Binds the twelve view fields of a ConfirmTableActivity to views in its layout and releases them
 * on unbind. The constructor looks up each field by resource id and checks it against the declared
 * class. unbind nulls the same fields in the same order, then clears the target reference, so a
 * second unbind fails with IllegalStateException. The confirm button bound here is the one the
 * activity subscribes to for clicks, so that field is null until this constructor has run.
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

public class ConfirmTableActivity_ViewBinding<T extends ConfirmTableActivity> implements Unbinder {
  /**
   * Held only between construction and unbind. A null value marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public ConfirmTableActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws on a missing id or a wrong view class. The quoted string serves only to name the
    // field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The six detail views from here down to tvResidue are the ones the activity writes from the
    // loaded table.
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.tvResidue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'tvResidue'", TextView.class);
    // The button whose clicks send the confirm request.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.activityConfirmTable = Utils.findRequiredViewAsType(source, R.id.activity_confirm_table, "field 'activityConfirmTable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarIvRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvCoachName = null;
    target.tvTel = null;
    target.tvStoreName = null;
    target.tvStoreAddr = null;
    target.tvSchoolTime = null;
    target.tvResidue = null;
    target.btnConfirm = null;
    target.activityConfirmTable = null;

    // Dropped last, after every field has been nulled.
    this.target = null;
  }
}
