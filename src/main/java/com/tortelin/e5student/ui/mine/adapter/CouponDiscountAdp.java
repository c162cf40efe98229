/*
 * Fills discount-coupon rows from CouponDiscountBean items, using the same item_coupon layout as
 * the cash coupon adapter. Besides the layout id and the holder factory, showData writes each
 * bean's discount rate, coupon name, city, date range, overdue mark and optional selection box,
 * and labels every row 折扣券. As in the cash adapter, only the constructors decide whether the box
 * shows and which oid is selected.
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
import com.tortelin.e5student.data.CouponDiscountBean;

import java.math.BigDecimal;
import java.util.List;

public class CouponDiscountAdp extends BaseRecyclerAdapter<CouponDiscountBean> {

    //是否显示CheckBox
    boolean isShowCb;
    /**
     * Oid of the selected coupon; it stays -1 unless the selectId constructor is used.
     */
    String selectId ="-1";

    public CouponDiscountAdp(Boolean showCheckBox) {
        super();
        isShowCb = showCheckBox;
    }

    /**
     * Selection mode: shows the box on every row and checks the one whose oid matches.
     */
    public CouponDiscountAdp( String selectId) {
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
    public void showData(BaseRecyclerViewHolder holder, int position, List<CouponDiscountBean> list) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        CouponDiscountBean bean = list.get(position);

       // 是否显示CheckBox
        if (isShowCb) {
            couponViewHolder.itemCbSelect.setVisibility(View.VISIBLE);
            // This is recomputed on each bind, so a reused holder does not keep another row's
            // checked state.
            couponViewHolder.itemCbSelect.setChecked(TextUtils.equals(selectId, bean.getOid()));
        } else {
            couponViewHolder.itemCbSelect.setVisibility(View.GONE);
        }

        // The rate is multiplied by ten for display, e.g. "0.85" shows as "8.5折"; a non-numeric
        // rate throws NumberFormatException.
        couponViewHolder.itemTvPrice.setText(TextUtils.isEmpty(bean.getDiscountRate()) ? "" : new BigDecimal(bean.getDiscountRate()).movePointRight(1).stripTrailingZeros().toPlainString() + "折");
        couponViewHolder.itemTvCondition.setText(bean.getCouponName());
        // The city is always wrapped in parentheses; for example, city Y shows as (Y).
        couponViewHolder.itemTvFrom.setText("(" + bean.getCityName() + ")");

        couponViewHolder.itemTvTime.setText(bean.getStartDate() + "--" + bean.getEndDate());

        //优惠券状态
        switch (bean.getTypeFlag()) {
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
        // The type label is fixed because every item in this adapter is a discount coupon.
        couponViewHolder.itemTvType.setText("折扣券");
    }

    class CouponViewHolder extends BaseRecyclerViewHolder {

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
