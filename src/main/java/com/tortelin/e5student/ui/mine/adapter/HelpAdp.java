/*
 * Backs the help-centre question list on top of BaseRecyclerAdapter. createViewHolder wraps each
 * item_help row in a HelpViewHolder, and showData puts the title of the item at that position into
 * the row's text view.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.ContentListBean;

import java.util.List;

/**
 * 帮助中心的问题列表: 每行显示一条内容的标题, 点击由页面打开其内容页.
 */
public class HelpAdp extends BaseRecyclerAdapter<ContentListBean> {

    /**
     * Holds the one title view of a row.
     */
    class HelpViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;

        HelpViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The cast holds because createViewHolder makes only HelpViewHolder; a second view type would
     * need its own branch here.
     */
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ContentListBean> dataList) {
        ((HelpViewHolder) holder).itemTvTitle.setText(dataList.get(position).getTitle());
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new HelpViewHolder(view);
    }

    /**
     * One layout for every viewType, which matches the single holder type.
     */
    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_help;
    }
}
