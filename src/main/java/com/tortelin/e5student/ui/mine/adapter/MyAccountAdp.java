/*
 * Shows a list of accounts, one row per item, with the nickname as the title text and the
 * registration time as the time text. The three overrides supply the row layout id, the holder
 * that wraps an inflated row, and the data for each position.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.AccountBean;

import java.util.List;

public class MyAccountAdp extends BaseRecyclerAdapter<AccountBean> {

    class IntegralViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;

        IntegralViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<AccountBean> dataList) {
        // Reassigning the parameter does not change its declared type, so each use below still
        // casts. The cast fails if the holder handed in was not made by createViewHolder.
        holder = (IntegralViewHolder) holder;
        AccountBean vo = dataList.get(position);
        ((IntegralViewHolder) holder).itemTvTitle.setText(vo.getNickName());
        ((IntegralViewHolder) holder).itemTvTime.setText(vo.getRegisterTime());
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new IntegralViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_my_account;
    }
}
