/*
 * Recycler adapter that fills each note row from a CircleContentBean: text fields always, plus
 * either a nine-image grid or a video player chosen by the bean's media kind string. The base
 * adapter inflates item_studio_note for every view type, builds a NoteViewHolder whose views the
 * generated binder fills, then calls showData for each position. Tapping a grid image opens
 * PhotoPreviewActivity on the bean's string list, starting at the tapped image.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.NineGridAdp;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.ui.preview.PhotoPreviewActivity;
import com.jaeger.ninegridimageview.NineGridImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class NoteAdp extends BaseRecyclerAdapter<CircleContentBean> {


    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new NoteViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_studio_note;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, final List<CircleContentBean> datas) {
        NoteViewHolder viewHolder = (NoteViewHolder) holder;
        CircleContentBean mVideoBean = datas.get(position);
        // With a null or empty media list, both media views are hidden and the kind string is
        // never read.
        if (mVideoBean.getPicOrVideos() != null && mVideoBean.getPicOrVideos().size() != 0){
            String picOrVideo = mVideoBean.getPicOrVideo();
            // A null kind string makes the switch throw. Any value other than pic or video matches
            // no case, so both views keep the visibility left by the row this holder showed
            // before.
            switch (picOrVideo){
                case "pic":
                    viewHolder.itemVideoplayer.setVisibility(View.GONE);
                    viewHolder.itemMultiPhotos.setVisibility(View.VISIBLE);
                    viewHolder.itemMultiPhotos.setAdapter(new NineGridAdp());
                    viewHolder.itemMultiPhotos.setImagesData(mVideoBean.getPicOrVideos());
                    break;
                case "video":
                    viewHolder.itemVideoplayer.setVisibility(View.VISIBLE);
                    viewHolder.itemMultiPhotos.setVisibility(View.GONE);
                    // Only the first media entry is handed to the player.
                    viewHolder.itemVideoplayer.setUp(mVideoBean.getPicOrVideos().get(0), 1,"");
                    break;
            }
        }else {
            viewHolder.itemMultiPhotos.setVisibility(View.GONE);
            viewHolder.itemVideoplayer.setVisibility(View.GONE);
        }
        viewHolder.itemTvTitle.setText(mVideoBean.getContent());
        viewHolder.itemTvTime.setText(mVideoBean.getTimeFlag());
        viewHolder.itemTvCity.setText(mVideoBean.getPlace());
        // The listener is set even when the grid is hidden. The index it passes becomes the
        // preview's starting page.
        viewHolder.itemMultiPhotos.setItemImageClickListener((context, imageView, position1, imageList) -> mContext.startActivity(PhotoPreviewActivity.newIntentStr(mContext, mVideoBean.getPicOrVideos(), position1)));
    }

    class NoteViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_multi_photos)
        NineGridImageView itemMultiPhotos;
        @BindView(R.id.item_tv_city)
        TextView itemTvCity;
        @BindView(R.id.item_videoplayer)
        JCVideoPlayerStandard itemVideoplayer;
        NoteViewHolder(View view) {
            super(view);
        }
    }
}
