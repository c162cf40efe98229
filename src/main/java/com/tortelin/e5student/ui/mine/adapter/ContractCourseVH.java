/*
 * Builds and binds rows of a contract course list: onCreateViewHolder inflates the item layout,
 * and onBindViewHolder fills it from a ContractCourseBean. The bean's course type and flags,
 * together with the list category given to the constructor, decide the texts, icon, status and
 * which of the two bottom buttons show. Each bind attaches click handlers to the two buttons and
 * the picture that open the matching activity, show a dialog or, after a two-tap confirmation,
 * pass the combo id to the OnClickCourseCallBack. The firstClick counter is held by the provider,
 * so every row it binds shares it.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.DialogUtil;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.ContractCourseBean;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.PrivateCourseActivity;
import com.tortelin.e5student.ui.mine.ApplyExchangeActivity;
import com.tortelin.e5student.ui.mine.ConfirmTableActivity;
import com.tortelin.e5student.ui.mine.GoClassCloseActivity;
import com.tortelin.e5student.ui.mine.GoClassOpenActivity;
import com.tortelin.e5student.ui.mine.WantLeaveOpenActivity;
import com.lufficc.lightadapter.ViewHolderProvider;

/**
 * 合同课程列表项的ViewHolder
 */

public class ContractCourseVH extends ViewHolderProvider<ContractCourseBean, ContractCourseVH.ContractViewHolder> {
    /**
     * Used to read resources, load images, show dialogs and start every activity these rows open.
     */
    private Context mContext;
    private String mCourseType; // 合同列表的类型：NORMAL=常规,WAITCHECK=待审核,SUCCESS=已完成，REFUND=退款
    /**
     * 0 means the next change-shift tap shows the notice, 1 means it shows the confirmation; one
     * value serves all rows.
     */
    private int firstClick = 0;


    /**
     * Lets the owner send the change-shift request; it is called only from the confirm dialog's
     * listener.
     */
    public interface OnClickCourseCallBack{
        void applyExchange(String comboId);
    }
    private OnClickCourseCallBack onClickCourseCallBack;

    public ContractCourseVH(Context context,String courseType,OnClickCourseCallBack onClickCourseCallBack) {
        mContext = context;
        mCourseType = courseType;
        this.onClickCourseCallBack = onClickCourseCallBack;
    }

    @Override
    public ContractViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the layout its params.
        return new ContractViewHolder(inflater.inflate(R.layout.item_contract_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ContractCourseBean bean, ContractViewHolder holder, int position) {
        String trainName;

        holder.item_tv_Coach.setText("教练："+bean.getCoachName());
        String fullName = bean.getComboName();
        // Shown as the row title, and also the suffix cut from the combo name below.
        String lastName = bean.getDanceName() + bean.getDanceLevel();
        // When comboName ends with danceName followed by danceLevel, that suffix is cut. For example, a comboName
        // of 9 characters with a 3-character suffix keeps the first 6 characters. Any other
        // comboName is kept whole.
        int length = fullName.endsWith(lastName) ? fullName.length() - lastName.length() : fullName.length();
        trainName = fullName.substring(0, length); //去掉末尾的舞种和等级
        holder.itemTvName.setText(lastName);
        holder.itemTvTime.setText("上课时间："+trainName);
        holder.itemTvOriPrice.setText(bean.getOriginalPrice());
        holder.item_tv_storeName.setText(bean.getStoreName());
        MyTools.setTvMiddleStrike(holder.itemTvOriPrice);//给tv加删除线
        GlideUtil.displayImage(mContext,bean.getPreviewUrl(),holder.itemIvPic);
        // Open courses show remaining and total classes, every other type shows remaining and
        // total class hours; the resource string is formatted with those two values and then
        // parsed as HTML.
        if (TextUtils.equals(bean.getTypeName(),"OPENTYPE")){
            holder.itemTvRights.setText(Html.fromHtml(mContext.getResources().getString(R.string.surplus_rights_times,
                    bean.getResidueClass(),
                    bean.getTotalClass())));
        }else {
            holder.itemTvRights.setText(Html.fromHtml(mContext.getResources().getString(R.string.surplus_rights,
                    bean.getResidueClassHour(),
                    bean.getTotalClassHour())));
        }

        //合同分类列表，NORMAL=常规，显示按钮，其他分类隐藏
        if (TextUtils.equals(mCourseType,"NORMAL")){
            holder.itemLlButton.setVisibility(View.VISIBLE);
        }else {
            holder.itemLlButton.setVisibility(View.GONE);
        }

        // Both buttons start hidden on every bind because holders are reused; without this, a
        // button shown for an earlier row would stay visible on a row whose flags are all false.
        holder.btnBottom1.setVisibility(View.GONE);
        holder.btnBottom2.setVisibility(View.GONE);

        //canAttendClass=是否可上课
        if (bean.isCanAttendClass()){
            holder.btnBottom1.setVisibility(View.VISIBLE);
            holder.btnBottom1.setText("上课");
        }
        //canAffirmCourseTable=是否可确认课表
        if (bean.isCanAffirmCourseTable()){
            holder.btnBottom1.setVisibility(View.VISIBLE);
            holder.btnBottom1.setText("确认课表");
        }


        if (TextUtils.equals(bean.getTypeName(),"CLOSETYPE")){
            //canChangeShift=封班课可调班 changeShift=是否已申请调班 isPassChangeShift=申请审核结果
            if (bean.isCanChangeShift()){
                holder.btnBottom2.setVisibility(View.VISIBLE);
                holder.btnBottom2.setText("我要调班");
                // An application already on record switches the label from the request text to the
                // view text.
                if (bean.isChangeShift()){
                    holder.btnBottom2.setText("查看调班");
                }
            }
        }

        // The second button is shared: close courses use it for changing shift and open courses
        // for leave, and a bean has one type name, so at most one of these branches applies.
        if (TextUtils.equals(bean.getTypeName(),"OPENTYPE")){
            if (bean.isCanLeave()){
                holder.btnBottom2.setVisibility(View.VISIBLE);
                holder.btnBottom2.setText("我要请假");
            }
        }
        //上课/确认课表按钮
        MyTools.click(holder.btnBottom1).subscribe(aVoid -> {
            if (bean.isCanAttendClass()){
                //根据课程类型,判断执行相应的上课按钮事件
                switch (bean.getTypeName()){
                    case "PRIVATETYPE":
                        mContext.startActivity(GoClassCloseActivity.newIntent(mContext,bean.getComboId(),true));
                        break;
                    case "CLOSETYPE":
                        // For a close course with a change-shift request on record, status 1 or 3
                        // shows a waiting dialog and returns before any activity starts; any other
                        // status, such as 2, falls through to class entry.
                        if (bean.isCanChangeShift() && bean.isChangeShift()){
                            switch (bean.getIsPassChangeShift()){
                                case 1:
                                    DialogUtil.showAlertDialog(mContext, "后台处理中,请稍等");
                                    return;
                                case 3:
                                    DialogUtil.showAlertDialog(mContext, "后台处理中,请稍等");
                                    return;
                                default:
                                    break;
                            }
                        }
                        // Same screen as for private courses, but with false as the last argument.
                        mContext.startActivity(GoClassCloseActivity.newIntent(mContext,bean.getComboId(),false));
                        break;
                    case "OPENTYPE":
                        mContext.startActivity(GoClassOpenActivity.newIntent(mContext,bean));
                        break;
                }
            }
            if (bean.isCanAffirmCourseTable()){
                //根据课程类型,判断执行相应的确认课表按钮事件
                switch (bean.getTypeName()){
                    case "PRIVATETYPE":
                        mContext.startActivity(ConfirmTableActivity.newIntent(mContext,bean.getComboId(),bean.getContractId()));
                        break;
                }
            }
        });
        //调班/请假按钮
        MyTools.click(holder.btnBottom2).subscribe(aVoid -> {
            if (TextUtils.equals(bean.getTypeName(),"CLOSETYPE")){
                if (bean.isCanChangeShift()){
                    if (bean.isChangeShift()){
                        //根据申请调班状态,执行相应点击事件
                        switch (bean.getIsPassChangeShift()){
                            case 1:
                                DialogUtil.showAlertDialog(mContext, "后台处理中,请稍等");
                                break;
                            case 2:
                                DialogUtil.showAlertDialog(mContext, "后台审核失败");
                                break;
                            case 3:
                                mContext.startActivity(ApplyExchangeActivity.newIntent(mContext,bean.getComboId()));
                                break;
                            default:
                                break;
                        }
                    }else {
                        //第一次点击先弹出调班提示,再次点击确认发起调班申请
                        if (firstClick == 0){
                            DialogUtil.showAlertDialog(mContext,"“重要提示：尊敬的客户，在您确认调班前再次向您提示已与您签署的培训合同中有关调班条款的摘要："+
                                            "调班是您希望将目前班级变更为另一个班级的行为，鉴于两个班级的课程进度有可能存在差异，两个班级的等级可能存在差异，两个班级的价格可能存在差异，因此调班操作确认后，我们会将您目前所在班级的剩余权益折算成星光培训金，购买您需要调整的班级的剩余课时，如果培训金大于目标班级的剩余课时的费用，则多余部分存入培训金余额（可以等同于代金券在您购买平台其他产品时使用）；如培训金小于目标班级剩余课时费用，则需要您支付差价，即会产生费用。”" +
                                            "选择：继续调班或放弃调班。");
                            firstClick = 1;
                        }else {
                            DialogUtil.showAlertDialog(mContext, "是否确定发起调班申请?", (dialog, which) -> {
                                onClickCourseCallBack.applyExchange(bean.getComboId());
                            });
                            firstClick = 0;
                        }
                    }

                }
            }
            if (TextUtils.equals(bean.getTypeName(),"OPENTYPE")){
                //canLeave请假
                if (bean.isCanLeave()){
                    mContext.startActivity(WantLeaveOpenActivity.newIntent(mContext,bean.getComboId()));
                }
            }

        });

        //点击图片跳转课程详情
        MyTools.click(holder.itemIvPic).subscribe(aVoid -> {
            // A String switch throws NullPointerException on a null type name, so the bean must
            // carry one; unknown names open nothing.
            switch (bean.getTypeName()){
                case "CLOSETYPE":
                    mContext.startActivity(CloseCourseActivity.newIntent(mContext, bean.getComboId()));
                    break;
                case "OPENTYPE":
                    mContext.startActivity(OpenCourseActivity.newIntent(mContext, bean.getComboId(),null));
                    break;
                case "PRIVATETYPE":
                    mContext.startActivity(PrivateCourseActivity.newIntent(mContext, bean.getComboId()));
                    break;
            }
        });

        //设置封班课,公共课,私教课图标
        switch (bean.getTypeName()){
            case "PRIVATETYPE":
                holder.itemIvType.setImageResource(R.mipmap.class_type_private);
                break;
            case "CLOSETYPE":
                holder.itemIvType.setImageResource(R.mipmap.class_type_close);
                break;
            case "OPENTYPE":
                holder.itemIvType.setImageResource(R.mipmap.class_type_open);
                break;
        }

        //根据不同的合同类型,设置item的状态
        switch (mCourseType){
            case "NORMAL":
                // Private courses always read as in class; other types read as on leave when
                // canAttendClass is false.
                if (bean.isCanAttendClass() || TextUtils.equals(bean.getTypeName(),"PRIVATETYPE")){
                    holder.itemTvStatus.setText("正在上课");
                }else {
                    holder.itemTvStatus.setText("已请假");
                }
                break;
            case "SUCCESS":
                holder.itemTvStatus.setText("已完成");
                break;
            case "REFUND":
                holder.itemTvStatus.setText("已退款");
                break;
            case "WAITCHECK":
                holder.itemTvStatus.setText("待审核");
                break;
        }

    }

    /**
     * Its fields are written directly by ContractCourseVH$ContractViewHolder_ViewBinding, so they
     * must stay non-private and their ids must exist in item_contract_course.
     */
    class ContractViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_Coach)
        TextView item_tv_Coach;
        @BindView(R.id.item_tv_storeName)
        TextView item_tv_storeName;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_rights)
        TextView itemTvRights;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_ori_price)
        TextView itemTvOriPrice;
        @BindView(R.id.item_iv_type)
        ImageView itemIvType;
        @BindView(R.id.btn_bottom1)
        Button btnBottom1;
        @BindView(R.id.btn_bottom2)
        Button btnBottom2;
        @BindView(R.id.item_ll_button)
        LinearLayout itemLlButton;

        ContractViewHolder(View view) {
            super(view);
        }
    }
}
