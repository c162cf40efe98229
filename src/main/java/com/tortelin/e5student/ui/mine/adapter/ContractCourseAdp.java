/*
 * Fills rows of a list of course contracts from ContractCourseBean items, with
 * item_contract_course as the row layout and ContractViewHolder as the holder. showData writes the
 * contract number, name, prices, expiry and remaining-class text, and picks up to two action
 * buttons from the bean's flags. It then sets a type icon from the bean's type name and a status
 * label from the adapter-wide course type. Clicking the first button opens the timetable
 * confirmation screen, or a class screen chosen by type name.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.ContractCourseBean;
import com.tortelin.e5student.ui.mine.ConfirmTableActivity;
import com.tortelin.e5student.ui.mine.GoClassCloseActivity;
import com.tortelin.e5student.ui.mine.GoClassOpenActivity;

import java.util.List;

import rx.functions.Action1;

/**
 * 合约列表
 */
public class ContractCourseAdp extends BaseRecyclerAdapter<ContractCourseBean> {
     /**
      * One status for the whole list: every row gets the same status label from it, and it must
      * not be null because showData switches on it.
      */
     private String mCourseType;


    public ContractCourseAdp(String type) {
        mCourseType = type;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, List<ContractCourseBean> list) {
        ContractViewHolder h = (ContractViewHolder) holder;
        final ContractCourseBean item = list.get(position);

        h.itemTvNum.setText("合约号:" + item.getContractNo());
        h.itemTvName.setText(item.getComboName());
        // The due_time string resource is formatted with the expiry time and parsed as HTML, so
        // markup in the resource styles the text.
        h.itemTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.due_time, item.getExpireTime())));
        h.itemTvPrice.setText(item.getCurrentPrice());
        h.itemTvOriPrice.setText(item.getOriginalPrice());
        MyTools.setTvMiddleStrike(h.itemTvOriPrice);
        GlideUtil.displayImage(mContext, item.getPreviewUrl(), h.itemIvPic);

        // surplus_rights takes the remaining and total class counts, in that order, as its two
        // format arguments.
        h.itemTvRights.setText(Html.fromHtml(mContext.getResources().getString(R.string.surplus_rights,
                item.getResidueClass(), item.getTotalClass())));

        // Both buttons are hidden first because a recycled holder may still show buttons from
        // another contract; only the flags below make them visible again.
        h.btnBottom1.setVisibility(View.GONE);
        h.btnBottom2.setVisibility(View.GONE);

        if (item.isCanAttendClass()){
            h.btnBottom1.setVisibility(View.VISIBLE);
            h.btnBottom1.setText("上课");
        }

        // Checked after attending, so when both flags are true the first button reads as timetable
        // confirmation, which matches the order of checks in the click handler.
        if (item.isCanAffirmCourseTable()){
            h.btnBottom1.setVisibility(View.VISIBLE);
            h.btnBottom1.setText("确认课表");
        }

        if (item.isCanLeave()){
            h.btnBottom2.setVisibility(View.VISIBLE);
            h.btnBottom2.setText("我要请假");
        }

        // Later checks overwrite the labels of earlier ones: with canLeave and canChangeShift both
        // true the second button reads 我要调班, and isChangeShift overrides both.
        if (item.isCanChangeShift()){
            h.btnBottom2.setVisibility(View.VISIBLE);
            h.btnBottom2.setText("我要调班");
        }
        if (item.isChangeShift()){
            h.btnBottom2.setVisibility(View.VISIBLE);
            h.btnBottom2.setText("查看调班");
        }

        // The first button does what its label says: confirm the timetable, or attend class in the
        // screen of the course's type.
        MyTools.click(h.btnBottom1)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {

                        if (item.isCanAffirmCourseTable()) {
                            mContext.startActivity(ConfirmTableActivity.newIntent(mContext, item.getComboId(), item.getContractId()));
                        } else if (TextUtils.equals(item.getTypeName(), "OPENTYPE")) {
                            mContext.startActivity(GoClassOpenActivity.newIntent(mContext,item));
                        } else {
                            // Every type other than OPENTYPE lands here; the boolean tells the
                            // screen whether the type is PRIVATETYPE, and CLOSETYPE passes false.
                            mContext.startActivity(GoClassCloseActivity.newIntent(mContext, item.getComboId(), TextUtils.equals(item.getTypeName(), "PRIVATETYPE")));
                        }
                    }
                });


        // An unknown type name leaves the icon as it was, and a null one throws
        // NullPointerException in the switch.
        switch (item.getTypeName()) {
            //课程分类 CLOSETYPE-闭课 OPENTYPE-开课 PRIVATETYPE-私教
            case "CLOSETYPE":
                h.itemIvType.setImageResource(R.mipmap.class_type_close);
                break;
            case "OPENTYPE":
                h.itemIvType.setImageResource(R.mipmap.class_type_open);
                break;
            case "PRIVATETYPE":
                h.itemIvType.setImageResource(R.mipmap.class_type_private);
                break;
            default:
                break;
        }


        // An unknown course type leaves the status text untouched.
        switch (mCourseType){
            //课程状态 (NORMAL-正在上课 REFUND-已退款 SUCCESS-已完成 WAITCHECK-待审核)
            case "NORMAL":
                h.itemTvStatus.setText("正在上课");
                break;
            case "REFUND":
                h.itemTvStatus.setText("已退款");
                break;
            case "SUCCESS":
                h.itemTvStatus.setText("已完成");
                break;
            case "WAITCHECK":
                h.itemTvStatus.setText("待审核");
                break;
            default:
                break;
        }


    }



    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new ContractViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_contract_course;

    }

    class ContractViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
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
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_ori_price)
        TextView itemTvOriPrice;
        @BindView(R.id.item_iv_type)
        ImageView itemIvType;
        @BindView(R.id.btn_bottom1)
        Button btnBottom1;
        @BindView(R.id.btn_bottom2)
        Button btnBottom2;

        ContractViewHolder(View itemView) {
            super(itemView);

        }
    }
}
