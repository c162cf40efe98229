/*
 * Shows a list of InterestTagBean items, one item_dance_classify row each, with a square image
 * loaded from the bean's icon URL and the dance label name under it. BaseRecyclerAdapter asks for
 * the layout id, has createViewHolder wrap each inflated row, then calls showData with a position
 * to fill that row. Every view type gets the same layout and holder.
 */
package com.tortelin.e5student.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.InterestTagBean;

import java.util.List;

public class DanceClassifyAdp extends BaseRecyclerAdapter<InterestTagBean> {

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_dance_classify;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new ClassifyViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<InterestTagBean> list) {
        // The cast holds because createViewHolder returns a ClassifyViewHolder for every view
        // type.
        ClassifyViewHolder h = (ClassifyViewHolder) holder;
        InterestTagBean bean = list.get(position);
        GlideUtil.displayImageSquare(mContext, bean.getIconUrl(), h.itemIvPic);
        h.itemTvTitle.setText(bean.getDanceLabelName());
    }

    /**
     * The fields stay non-private so the binding class in this package can assign them and later
     * null them.
     */
    class ClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;

        ClassifyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
