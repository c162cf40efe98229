/*
 * Fills coupon rows for a RecyclerView list from CouponBean items, all in the item_coupon layout.
 * Its overrides give the base adapter the layout id, a holder that wraps each row view, and
 * showData. showData writes one bean's type, amount, condition, source and city, date range,
 * overdue mark and optional selection box into the holder. The selection state comes only from the
 * two constructors: whether the box is shown and which coupon id counts as selected.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.CouponBean;

import java.util.List;

public class CouponAdp extends BaseRecyclerAdapter<CouponBean> {
 
    //是否显示CheckBox
    boolean isShowCb;

    /**
     * Oid of the coupon whose row shows a checked box; it stays -1 unless the String constructor
     * sets it.
     */
    String selectId ="-1";

    public CouponAdp(Boolean showCheckBox) {
        super();
        isShowCb = showCheckBox;
    }

    /**
     * Selection mode: the box is shown on every row, and the row whose oid equals selectId starts
     * checked.
     */
    public CouponAdp( String selectId) {
        super();
        isShowCb = true;
        this.selectId =selectId;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new CouponViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_coupon;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<CouponBean> list) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        CouponBean bean = list.get(position);

        // An empty or null type is written back into the bean as CASH, so this row and any later
        // read of the same bean treat it as a cash coupon.
        if(TextUtils.isEmpty(bean.getCouponType())){
           bean.setCouponType("CASH");
        }
        if(bean.getCouponType().equals("RENEW") ){
            couponViewHolder.itemTvType.setText("续费券");
            // A renewal coupon always shows ¥0 instead of the bean's favorable amount.
            couponViewHolder.itemTvPrice.setText("¥0");
        }else if(bean.getCouponType().equals("CASH")){
            couponViewHolder.itemTvType.setText("优惠券");
            couponViewHolder.itemTvPrice.setText("¥" + bean.getFavorable());
        }

        //是否显示CheckBox
        if (isShowCb) {
            couponViewHolder.itemCbSelect.setVisibility(View.VISIBLE);
            // TextUtils.equals is null-safe. With selectId abc, only the bean whose oid is abc
            // shows checked, and every other row is set unchecked, which also resets a holder that
            // is reused for a new row.
            couponViewHolder.itemCbSelect.setChecked(TextUtils.equals(selectId, bean.getOid()));
        } else {
            couponViewHolder.itemCbSelect.setVisibility(View.GONE);
        }

        couponViewHolder.itemTvCondition.setText(bean.getRestricts());

        //来源和适用城市
        if (TextUtils.isEmpty(bean.getFromName()) && TextUtils.isEmpty(bean.getCity())) {
            couponViewHolder.itemTvFrom.setVisibility(View.GONE);
        } else {
            couponViewHolder.itemTvFrom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getCity())) {
                couponViewHolder.itemTvFrom.setText(bean.getFromName() + "(" + bean.getCity() + ")");
            } else {
                couponViewHolder.itemTvFrom.setText(bean.getFromName());
            }
        }

        couponViewHolder.itemTvTime.setText(bean.getStartDate() + "--" + bean.getEndDate());

        //优惠券状态
        switch (bean.getTypeFlag()){
            case "ISDUE":
                couponViewHolder.itemIvOverdue.setVisibility(View.VISIBLE);
                break;
            case "ISUSED":
                couponViewHolder.itemIvOverdue.setVisibility(View.GONE);
                break;
            case "UNUSED":
                couponViewHolder.itemIvOverdue.setVisibility(View.GONE);
                break;
        }

    }

    class CouponViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.item_iv_bg)
        ImageView itemIvBg;            //红色框
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;          //需要改变的价格
        @BindView(R.id.item_cb_select)
        CheckBox itemCbSelect;         //复选框
        @BindView(R.id.item_tv_condition)
        TextView itemTvCondition;     //不同优惠券需要变换的标题
        @BindView(R.id.item_tv_from)
        TextView itemTvFrom;          //适用城市
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;          //到期时间
        @BindView(R.id.item_iv_overdue)
        ImageView itemIvOverdue;      //过期标识
        @BindView(R.id.item_tv_type)
        TextView itemTvType;


        CouponViewHolder(View view) {
            super(view);
        }
    }

}
