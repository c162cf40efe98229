/*
 * Recycler adapter that shows one TeachExpBean per row: start and end dates, an explanation text,
 * and the bean's pictures in a nine-image grid. The base adapter inflates item_teach_exp, wraps it
 * in a TeachViewHolder filled by the generated binder, and calls showData for each position.
 * Tapping an image opens PhotoPreviewActivity at that image.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.NineGridAdp;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.TeachExpBean;
import com.tortelin.e5student.ui.preview.PhotoPreviewActivity;
import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

public class TeachExpAdp extends BaseRecyclerAdapter<TeachExpBean> {

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new TeachViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_teach_exp;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, final List<TeachExpBean> datas) {
        TeachViewHolder viewHolder = (TeachViewHolder) holder;
        viewHolder.itemTvStartTime.setText(datas.get(position).getStartDate());
        viewHolder.itemTvEndTime.setText(datas.get(position).getEndDate());
        viewHolder.itemTvInfo.setText(datas.get(position).getContentExplain());
        // A fresh grid adapter is attached on every bind, before the image data is set.
        viewHolder.itemNineGrid.setAdapter(new NineGridAdp());
        viewHolder.itemNineGrid.setImagesData(datas.get(position).getPicList());
        // The lambda reads datas.get(position) when the image is tapped, not when the row is
        // bound. The cast requires the bean's picture list to be an ArrayList at run time.
        viewHolder.itemNineGrid.setItemImageClickListener((context, imageView, position1, imageList) -> mContext.startActivity(PhotoPreviewActivity.newIntentStr(mContext, (ArrayList<String>) datas.get(position).getPicList(), position1)));
    }

    class TeachViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_start_time)
        TextView itemTvStartTime;
        @BindView(R.id.item_tv_end_time)
        TextView itemTvEndTime;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;
        @BindView(R.id.item_nine_grid)
        NineGridImageView itemNineGrid;
        TeachViewHolder(View view) {
            super(view);
        }
    }
}
