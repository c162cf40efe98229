/*
 * Displays a list of video URL strings as rounded square thumbnails, each in an
 * item_dance_classify layout. The base adapter wraps each inflated item with createViewHolder and
 * fills it with showData, which only sets the picture.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;

import java.util.List;

public class StepVideoAdp extends BaseRecyclerAdapter<String> {

    @Override
    public void showData(BaseRecyclerViewHolder baseHolder, int position, List<String> list) {
        // The cast holds because createViewHolder always returns a StepVideoViewHolder.
        StepVideoViewHolder holder = (StepVideoViewHolder) baseHolder;
        // Reads the item from mList rather than the list argument and appends the suffix, so for
        // example 'a.mp4' becomes 'a.mp4?vframe/jpg/offset/0' before Glide loads it.
        GlideUtil.displayCornerImageSquare(mContext, mList.get(position) + "?vframe/jpg/offset/0", holder.itemIvPic);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View itemView, int viewType) {
        return new StepVideoViewHolder(itemView);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_dance_classify;
    }

    class StepVideoViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        StepVideoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
