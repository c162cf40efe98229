/*
 * Shows up to six step videos, each with an intro text field, where a last item with no video path
 * is an add-video button. createViewHolder gives every holder its own MyCustomEditTextListener,
 * and showData passes the bound position to it for real videos and routes delete and add taps to
 * the UploadCallBack from setUploadCallBack.
 */
package com.tortelin.e5student.ui.onlinecourse.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.UploadVideoStepBean;

import java.util.List;

public class UploadStepVideoAdp extends BaseRecyclerAdapter<UploadVideoStepBean> {

    UploadCallBack uploadCallBack;

    @Override
    public void showData(BaseRecyclerViewHolder baseHolder, final int position, final List<UploadVideoStepBean> list) {
        UploadViewHolder holder = (UploadViewHolder) baseHolder;
        // The bean is read once and captured by both listeners below, so a delete tap reports the
        // bean bound here.
        UploadVideoStepBean videoStepBean = list.get(position);
        // Unlike the other upload adapters, the add slot is detected by an empty video path rather
        // than a picture id.
        if (position == list.size() - 1 && TextUtils.isEmpty(videoStepBean.getVideoPath())) {
            holder.itemIvPlayIcon.setVisibility(View.GONE);
            holder.itemIvDel.setVisibility(View.INVISIBLE);
            holder.itemIvPic.setImageResource(R.mipmap.add_video);
        } else {
            GlideUtil.displayImageSquare(mContext, videoStepBean.getVideoPath(), holder.itemIvPic);
            holder.itemIvDel.setVisibility(View.VISIBLE);
            holder.itemIvPlayIcon.setVisibility(View.VISIBLE);
            GlideUtil.displayImageSquare(mContext, videoStepBean.getVideoPath(), holder.itemIvPic);
            // Only real videos update the watcher's position; the add slot leaves whatever
            // position the recycled holder last had.
            holder.myCustomEditTextListener.updatePosition(position);
        }

        holder.itemIvDel.setOnClickListener((v) -> uploadCallBack.onPicDelete(position, videoStepBean));
        holder.itemIvPic.setOnClickListener((v) -> {
            // list.size() is read at tap time, but the bean checked is the one captured at bind
            // time.
            if (position == list.size() - 1 && TextUtils.isEmpty(videoStepBean.getVideoPath()))
                uploadCallBack.onUpload();
        });

    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View itemView, int viewType) {
        // A fresh watcher per holder keeps positions from being shared across holders.
        return new UploadViewHolder(itemView, new MyCustomEditTextListener());
    }

    @Override
    public int getItemCount() {
        // With 9 steps only positions 0 to 5 are shown.
        return super.getItemCount() <= 6 ? super.getItemCount() : 6;
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_upload_video_step;
    }


    class UploadViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_iv_play_icon)
        ImageView itemIvPlayIcon;
        @BindView(R.id.item_iv_del)
        ImageView itemIvDel;
        @BindView(R.id.item_et_intro)
        EditText itemEtIntro;

        /**
         * Set once in the constructor and updated by showData for each real video bound to this
         * holder.
         */
        public MyCustomEditTextListener myCustomEditTextListener;

        UploadViewHolder(View itemView, MyCustomEditTextListener customEditTextListener) {
            super(itemView);

            this.myCustomEditTextListener = customEditTextListener;
        }
    }

    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        this.uploadCallBack = uploadCallBack;
    }

    public interface UploadCallBack {
        void onPicDelete(int position, UploadVideoStepBean videoStepBean);

        void onUpload();
    }


    /**
     * Holds the adapter position last passed by showData through updatePosition, one instance per
     * holder.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
