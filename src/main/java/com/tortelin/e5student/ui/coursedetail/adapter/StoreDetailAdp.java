/*
 * Shows a list of picture strings, one square image per row. getListLayoutId gives the row layout,
 * and createViewHolder wraps each row in a PicViewHolder. showData passes the string at the
 * position to GlideUtil.displayImageSquare for that holder's image.
 */
package com.tortelin.e5student.ui.coursedetail.adapter;

import android.view.View;
import android.widget.ImageView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;

import java.util.List;

/**
 * @function 门店介绍图片列表
 */
public class StoreDetailAdp extends BaseRecyclerAdapter<String> {

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<String> items) {
        // The cast holds because createViewHolder builds only PicViewHolder.
        GlideUtil.displayImageSquare(mContext, items.get(position), ((PicViewHolder) holder).ivPic);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View v, int viewType) {
        return new PicViewHolder(v);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_store_detail_pic;
    }

    class PicViewHolder extends BaseRecyclerViewHolder {
        ImageView ivPic;

        PicViewHolder(View itemView) {
            super(itemView);
            // The row's root view itself is cast to ImageView, so item_store_detail_pic must have
            // an ImageView as its root, or this throws ClassCastException.
            ivPic = (ImageView) itemView;
        }
    }
}
