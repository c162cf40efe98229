/*
 * Lists point or balance records, showing each record's explanation, date, income sign and number,
 * followed by a unit. The flag passed to the constructor picks the unit for every row, so one
 * adapter instance serves only one of the two kinds.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.IntegralListBean;

import java.util.List;

public class MyIntegralAdp extends BaseRecyclerAdapter<IntegralListBean> {

    /*0:积分  1:余额*/
    private boolean mIsBalance;


    /**
     * When isBalance is true, every row shows the unit "元"; when false, every row shows "分".
     */
    public MyIntegralAdp(boolean isBalance) {
        super();
        mIsBalance = isBalance;
    }

    class IntegralViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_symbol)
        TextView itemTvSymbol;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_unit)
        TextView itemTvUnit;

        IntegralViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<IntegralListBean> dataList) {
        // The sign text is taken as it is from the record's income flag. Nothing here derives it
        // from the number.
        holder = (IntegralViewHolder) holder;
        IntegralListBean vo = dataList.get(position);
        ((IntegralViewHolder) holder).itemTvTitle.setText(vo.getUseExplain());
        ((IntegralViewHolder) holder).itemTvTime.setText(vo.getHappenDate());
        ((IntegralViewHolder) holder).itemTvSymbol.setText(vo.getIncomeFlag());
        ((IntegralViewHolder) holder).itemTvNum.setText(vo.getNumber());
        // For example, a balance adapter shows "元" after the number and a points adapter shows
        // "分". The flag never changes after construction.
        if (mIsBalance) {
            ((IntegralViewHolder) holder).itemTvUnit.setText("元");
        } else {
            ((IntegralViewHolder) holder).itemTvUnit.setText("分");
        }
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new IntegralViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_my_integral;
    }
}
