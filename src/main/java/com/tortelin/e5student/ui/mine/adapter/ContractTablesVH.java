/*
 * Supplies row views for a list of course-table entries and decides, per row, which status label
 * and which action buttons appear. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills its texts. It then resets every label and button to a default before
 * choosing by the entry's flags, with mIsPrivate selecting one of two rule sets. Button clicks
 * either start an activity with the entry's ids or call the TablesCallBack given at construction,
 * so the host screen handles evaluation and appointment cancellation. The context, the mode flag
 * and the callback are shared by every row this provider binds.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.ContractTablesBean;
import com.tortelin.e5student.ui.mine.CheckWorkActivity;
import com.tortelin.e5student.ui.mine.OnlineCourseDetailActivity;
import com.tortelin.e5student.ui.mine.WantLeaveCloseActivity;
import com.tortelin.e5student.ui.mine.WorkRequireActivity;
import com.lufficc.lightadapter.ViewHolderProvider;

public class ContractTablesVH extends ViewHolderProvider<ContractTablesBean.CourseTablesEntity, ContractTablesVH.ContractTablesViewHolder> {
    /**
     * True selects the appointment-based rules (booked/cancelled label, cancel button); false
     * selects the leave-based rules (on-leave label, leave request button).
     */
    public boolean mIsPrivate;
    public Context mContext;
    /**
     * Called directly from the evaluation and cancel click handlers, so it must be non-null
     * whenever those buttons can be shown.
     */
    public TablesCallBack tablesCallBack;

    public interface TablesCallBack {
        void onEvaluation(String tableId);

        /**
         * p is the position passed to onBindViewHolder for that row, and id is the entry's course
         * table id.
         */
        void onCancelAppoint(int p, String id);
    }

    public ContractTablesVH(Context context, boolean isPrivate, TablesCallBack callBack) {
        mContext = context;
        mIsPrivate = isPrivate;
        tablesCallBack = callBack;
    }

    @Override
    public ContractTablesViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the list attaches rows itself; the parent is still passed
        // so the layout's params are resolved against it.
        return new ContractTablesViewHolder(layoutInflater.inflate(R.layout.item_go_class_close, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ContractTablesBean.CourseTablesEntity item, ContractTablesViewHolder holder, int p) {
        holder.itemTvCourseName.setText(item.getCourseTableName());
        holder.itemTvCoach.setText(item.getCoachName());
        holder.itemTvTime.setText(item.getSchoolTime());
        holder.itemTvAddr.setText(item.getSchoolAddress());
        // Holders are recycled, so all three status labels are hidden first; otherwise a label
        // shown for an earlier entry would stay visible.
        holder.itemTvNosign.setVisibility(View.GONE);
        holder.itemTvSign.setVisibility(View.GONE);
        holder.itemTvLeave.setVisibility(View.GONE);
        // Private rule: signed in shows the sign label, else the leave label is reused as booked
        // or cancelled; e.g. not signed in with isAppointment true gives itemTvLeave visible with
        // "已预约".
        if (mIsPrivate) {
            if (item.isSignIn()) {
                holder.itemTvSign.setVisibility(View.VISIBLE);
            } else {
                holder.itemTvLeave.setVisibility(View.VISIBLE);
                if (item.isAppointment())
                    holder.itemTvLeave.setText("已预约");
                else
                    holder.itemTvLeave.setText("已取消");
            }
        } else {
            // Non-private rule: leave wins over sign-in, so an entry both on leave and signed in
            // shows only the leave label.
            if (item.isLeave()) {
                holder.itemTvLeave.setVisibility(View.VISIBLE);
                holder.itemTvLeave.setText("已请假");
            } else {
                if (item.isSignIn()) {
                    holder.itemTvSign.setVisibility(View.VISIBLE);
                } else {
                    holder.itemTvNosign.setVisibility(View.VISIBLE);
                }
            }
        }

        if (item.isOverdue())
            holder.itemIvOverdue.setVisibility(View.VISIBLE);
        else
            holder.itemIvOverdue.setVisibility(View.GONE);

        // Every action button is reset to hidden, except online study, which starts visible and is
        // only hidden by the private, not-signed-in branch.
        holder.itemBtnEvaluation.setVisibility(View.GONE);
        holder.itemBtnHandHomework.setVisibility(View.GONE);
        holder.itemBtnLookHomework.setVisibility(View.GONE);
        holder.itemBtnWantLeave.setVisibility(View.GONE);
        holder.itemBtnCancelAppointment.setVisibility(View.GONE);
        holder.itemBtnOnlineStudy.setVisibility(View.VISIBLE);

        // Private and signed in: with homework assigned and handed in, not yet evaluated shows
        // both evaluation and view-homework; already evaluated shows only view-homework; not
        // handed in shows hand-in.
        if (mIsPrivate) {
            if (item.isSignIn()) {
                if (item.isAssignHomeWork()) {
                    if (item.isHandInHomeWork()) {
                        if (item.isEvaluate())
                            holder.itemBtnLookHomework.setVisibility(View.VISIBLE);
                        else {
                            holder.itemBtnEvaluation.setVisibility(View.VISIBLE);
                            holder.itemBtnLookHomework.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.itemBtnHandHomework.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Not signed in: the cancel button needs a live appointment, and online study is
                // hidden whether or not one exists.
                if (item.isAppointment())
                    holder.itemBtnCancelAppointment.setVisibility(View.VISIBLE);
                holder.itemBtnOnlineStudy.setVisibility(View.GONE);
            }
        } else {
            // Non-private and not signed in: only the leave request button can appear, gated by
            // isCanLeave.
            if (!item.isSignIn()) {
                if (item.isCanLeave())
                    holder.itemBtnWantLeave.setVisibility(View.VISIBLE);
                else
                    holder.itemBtnWantLeave.setVisibility(View.GONE);
            } else {
                if (item.isAssignHomeWork()) {
                    if (item.isHandInHomeWork())
                        holder.itemBtnLookHomework.setVisibility(View.VISIBLE);
                    else
                        holder.itemBtnHandHomework.setVisibility(View.VISIBLE);
                }
                // Here evaluation depends only on isEvaluate, independent of the homework branch
                // above, unlike the private rules.
                if (!item.isEvaluate())
                    holder.itemBtnEvaluation.setVisibility(View.VISIBLE);
            }
        }

        // Each handler captures this bind's item and p, so a click acts on the entry currently
        // shown in the row.
        MyTools.click(holder.itemBtnWantLeave).subscribe(o -> {
            mContext.startActivity(WantLeaveCloseActivity.newIntent(mContext, item));
        });
        MyTools.click(holder.itemBtnHandHomework).subscribe(o -> {
            mContext.startActivity(WorkRequireActivity.newIntent(mContext, item.getCourseTableId()));
        });
        MyTools.click(holder.itemBtnEvaluation).subscribe(o -> {
            tablesCallBack.onEvaluation(item.getCourseTableId());
        });
        MyTools.click(holder.itemBtnLookHomework).subscribe(o -> {
            mContext.startActivity(CheckWorkActivity.newIntent(mContext, item.getStudentWorkId()));
        });
        MyTools.click(holder.itemBtnCancelAppointment).subscribe(o -> {
            // The position and course table id are handed to the host, which performs the
            // cancellation.
            tablesCallBack.onCancelAppoint(p,item.getCourseTableId());
        });
        MyTools.click(holder.itemBtnOnlineStudy).subscribe(o -> {
            // TextUtils.isEmpty treats both null and "" as no course, which leads to a toast
            // instead of opening the detail screen.
            if (!TextUtils.isEmpty(item.getoCourseId())) {
                mContext.startActivity(OnlineCourseDetailActivity.newIntent(mContext, item.getoCourseId(),true));
            } else {
                ToastUtil.show("没有在线视频");
            }
        });
    }

    /**
     * Non-static inner class; its package-private fields are assigned by the generated binding
     * class in the same package.
     */
    class ContractTablesViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_courseName)
        TextView itemTvCourseName;
        @BindView(R.id.item_tv_nosign)
        TextView itemTvNosign;
        @BindView(R.id.item_tv_leave)
        TextView itemTvLeave;
        @BindView(R.id.item_tv_sign)
        TextView itemTvSign;
        @BindView(R.id.item_tv_coach)
        TextView itemTvCoach;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_addr)
        TextView itemTvAddr;
        @BindView(R.id.item_btn_cancel_appointment)
        Button itemBtnCancelAppointment;
        @BindView(R.id.item_btn_want_leave)
        Button itemBtnWantLeave;
        @BindView(R.id.item_btn_hand_homework)
        Button itemBtnHandHomework;
        @BindView(R.id.item_btn_evaluation)
        Button itemBtnEvaluation;
        @BindView(R.id.item_btn_look_homework)
        Button itemBtnLookHomework;
        @BindView(R.id.item_btn_online_study)
        Button itemBtnOnlineStudy;
        @BindView(R.id.item_iv_overdue)
        ImageView itemIvOverdue;

        ContractTablesViewHolder(View itemView) {
            super(itemView);
        }
    }
}
