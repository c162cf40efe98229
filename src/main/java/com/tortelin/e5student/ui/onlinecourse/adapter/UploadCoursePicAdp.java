/*
 * Shows course pictures in a list capped at six items, where an empty last item stands for an add
 * button. showData chooses between the add icon and a loaded picture, then wires the delete icon
 * and the picture to the UploadCallBack given through setUploadCallBack, which has to be set
 * before the first tap because both listeners call it directly.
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

public class UploadCoursePicAdp extends BaseRecyclerAdapter<UploadCoursePicBean> {

    UploadCallBack uploadCallBack;

    @Override
    public void showData(BaseRecyclerViewHolder baseHolder, final int position, final List<UploadCoursePicBean> list) {
        UploadViewHolder holder = (UploadViewHolder) baseHolder;
        // An item is the add slot only if it is last and has no picture id; the delete icon's
        // visibility is set in both branches because holders are reused for other positions.
        if (position == list.size() - 1 && TextUtils.isEmpty(list.get(position).getPicId())) {
            holder.itemIvDel.setVisibility(View.INVISIBLE);
            holder.itemIvPic.setImageResource(R.mipmap.add_upload);
        } else {
            GlideUtil.displayImageSquare(mContext, list.get(position).getPicPath(), holder.itemIvPic);
            holder.itemIvDel.setVisibility(View.VISIBLE);
        }

        holder.itemIvDel.setOnClickListener(v -> uploadCallBack.onPicDelete(position, list.get(position)));
        holder.itemIvPic.setOnClickListener(v -> {
            // Taps on real pictures do nothing; position is the value captured when this item was
            // bound.
            if (position == list.size() - 1 && TextUtils.isEmpty(list.get(position).getPicId()))
                uploadCallBack.onUpload();
        });
    }

    @Override
    public int getItemCount() {
        // With 8 items only positions 0 to 5 appear, so a trailing add slot at position 7 is not
        // shown.
        return super.getItemCount() <= 6 ? super.getItemCount() : 6;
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
