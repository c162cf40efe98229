/*
 * Shows one row per EBeanDetailBean in the item_ebean_detail layout. It gives the base adapter the
 * layout id, a holder that wraps the row view, and showData, which copies the bean's balance,
 * explanation, income flag, date and number into the holder's five text views.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.EBeanDetailBean;

import java.util.List;

public class EBeanDetailAdp extends BaseRecyclerAdapter<EBeanDetailBean> {
    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new EBeanDetailViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_ebean_detail;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<EBeanDetailBean> list) {
        EBeanDetailViewHolder viewHolder = (EBeanDetailViewHolder) holder;
        EBeanDetailBean bean = list.get(position);
        // Concatenation turns the balance into text before setText, so a numeric value never
        // reaches the setText overload that expects a string resource id; the number below is
        // handled the same way.
        viewHolder.itemTvBalance.setText("" + bean.getBalance());
        viewHolder.itemTvInfo.setText(bean.getUseExplain());
        // The income flag is shown as-is as the row's sign.
        viewHolder.itemTvSymbol.setText(bean.getIncomeFlag());
        viewHolder.itemTvTime.setText(bean.getHappenDate());
        viewHolder.itemTvNum.setText("" + bean.getNumber());
    }

    class EBeanDetailViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_symbol)
        TextView itemTvSymbol;  //符号
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;     //数量
        @BindView(R.id.item_tv_balance)
        TextView itemTvBalance; //余额
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;    //收益时间
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;    //收益说明

        EBeanDetailViewHolder(View view) {
            super(view);
        }
    }
}
