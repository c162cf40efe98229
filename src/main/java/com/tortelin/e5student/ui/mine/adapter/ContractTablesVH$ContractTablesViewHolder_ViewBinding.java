/*
 * Binds the fourteen views of a course-table row to the matching fields of its view holder by
 * resource id, and clears them again. The constructor looks up each id inside the row view and
 * casts it to the field's widget type. A missing id or a wrong widget type therefore fails as soon
 * as the row is bound, and the quoted field name appears in the error. unbind() nulls every field
 * and the stored target, so a second call throws.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.e5student.R;

public class ContractTablesVH$ContractTablesViewHolder_ViewBinding<T extends ContractTablesVH.ContractTablesViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind(); null afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public ContractTablesVH$ContractTablesViewHolder_ViewBinding(T target, View source) {
    // Storing the target first lets unbind() later reach the same holder whose fields are assigned
    // below.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class; the quoted description only serves to name the field in that exception's message.
    target.itemTvCourseName = Utils.findRequiredViewAsType(source, R.id.item_tv_courseName, "field 'itemTvCourseName'", TextView.class);
    target.itemTvNosign = Utils.findRequiredViewAsType(source, R.id.item_tv_nosign, "field 'itemTvNosign'", TextView.class);
    target.itemTvLeave = Utils.findRequiredViewAsType(source, R.id.item_tv_leave, "field 'itemTvLeave'", TextView.class);
    target.itemTvSign = Utils.findRequiredViewAsType(source, R.id.item_tv_sign, "field 'itemTvSign'", TextView.class);
    target.itemTvCoach = Utils.findRequiredViewAsType(source, R.id.item_tv_coach, "field 'itemTvCoach'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvAddr = Utils.findRequiredViewAsType(source, R.id.item_tv_addr, "field 'itemTvAddr'", TextView.class);
    // Button and ImageView fields are looked up the same way, only with their own class as the
    // cast target.
    target.itemBtnCancelAppointment = Utils.findRequiredViewAsType(source, R.id.item_btn_cancel_appointment, "field 'itemBtnCancelAppointment'", Button.class);
    target.itemBtnWantLeave = Utils.findRequiredViewAsType(source, R.id.item_btn_want_leave, "field 'itemBtnWantLeave'", Button.class);
    target.itemBtnHandHomework = Utils.findRequiredViewAsType(source, R.id.item_btn_hand_homework, "field 'itemBtnHandHomework'", Button.class);
    target.itemBtnEvaluation = Utils.findRequiredViewAsType(source, R.id.item_btn_evaluation, "field 'itemBtnEvaluation'", Button.class);
    target.itemBtnLookHomework = Utils.findRequiredViewAsType(source, R.id.item_btn_look_homework, "field 'itemBtnLookHomework'", Button.class);
    target.itemBtnOnlineStudy = Utils.findRequiredViewAsType(source, R.id.item_btn_online_study, "field 'itemBtnOnlineStudy'", Button.class);
    target.itemIvOverdue = Utils.findRequiredViewAsType(source, R.id.item_iv_overdue, "field 'itemIvOverdue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is only null after a previous call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views, so they are not kept
    // alive through it.
    target.itemTvCourseName = null;
    target.itemTvNosign = null;
    target.itemTvLeave = null;
    target.itemTvSign = null;
    target.itemTvCoach = null;
    target.itemTvTime = null;
    target.itemTvAddr = null;
    target.itemBtnCancelAppointment = null;
    target.itemBtnWantLeave = null;
    target.itemBtnHandHomework = null;
    target.itemBtnEvaluation = null;
    target.itemBtnLookHomework = null;
    target.itemBtnOnlineStudy = null;
    target.itemIvOverdue = null;

    // Clearing the reference both releases the holder and arms the check above for any later call.
    this.target = null;
  }
}
