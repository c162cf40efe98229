/*
 * Shows at most one course video as a thumbnail with a play overlay, or, when the only item has no
 * picture id, an add-video button. It uses the item_upload_course_pic layout and reports delete
 * taps and add-button taps through the UploadCallBack set by setUploadCallBack, which must be set
 * before any tap.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.UploadCoursePicBean;

import java.util.List;

public class UploadCourseVideoAdp extends BaseRecyclerAdapter<UploadCoursePicBean> {

    UploadCallBack uploadCallBack;

    @Override
    public void showData(BaseRecyclerViewHolder baseHolder, final int position, final List<UploadCoursePicBean> list) {
        UploadViewHolder holder = (UploadViewHolder) baseHolder;
        // The add slot is the last item with an empty picture id; the play icon is GONE there and
        // made VISIBLE again in the other branch because holders are recycled.
        if (position == list.size() - 1 && TextUtils.isEmpty(list.get(position).getPicId())) {
            holder.itemIvPlayIcon.setVisibility(View.GONE);
            holder.itemIvDel.setVisibility(View.INVISIBLE);
            holder.itemIvPic.setImageResource(R.mipmap.add_video);
        } else {
            GlideUtil.displayImageSquare(mContext, list.get(position).getPicPath(), holder.itemIvPic);
            holder.itemIvDel.setVisibility(View.VISIBLE);
            holder.itemIvPlayIcon.setVisibility(View.VISIBLE);
        }

        // Both listeners use the position captured at bind time.
        holder.itemIvDel.setOnClickListener((v) -> uploadCallBack.onPicDelete(position, list.get(position)));
        holder.itemIvPic.setOnClickListener((v) -> {
            if (position == list.size() - 1 && TextUtils.isEmpty(list.get(position).getPicId()))
                uploadCallBack.onUpload();
        });
    }


    @Override
    public int getItemCount() {
        // Caps the count at one: with two items, say a video and an add slot, only position 0 is
        // shown, so the add slot at position 1 never appears.
        return super.getItemCount() <= 1 ? super.getItemCount() : 1;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View itemView, int viewType) {
        return new UploadViewHolder(itemView);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_upload_course_pic;
    }


    class UploadViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_iv_play_icon)
        ImageView itemIvPlayIcon;
        @BindView(R.id.item_iv_del)
        ImageView itemIvDel;

        UploadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        this.uploadCallBack = uploadCallBack;
    }

    public interface UploadCallBack {
        void onPicDelete(int position, UploadCoursePicBean picBean);

        void onUpload();
    }
}
