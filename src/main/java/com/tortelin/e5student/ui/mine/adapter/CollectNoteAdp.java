/*
 * Fills rows of a list of collected notes: showData copies one NoteDetailBean into the row's views
 * and chooses a video player, an image grid or neither for its media. The row layout id is
 * item_collect_note, and createViewHolder wraps each row view in CollectNoteViewHolder, whose
 * fields are bound by annotation. The isOwn flag given at construction decides whether each row
 * shows a delete control. A click on that control is passed, with the row position and bean, to
 * the callback registered through setOnDelListener.
 */
package com.tortelin.e5student.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.NineGridAdp;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.NoteDetailBean;
import com.jaeger.ninegridimageview.NineGridImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import rx.functions.Action1;

/**
 * 笔记 收藏的笔记
 */
public class CollectNoteAdp extends BaseRecyclerAdapter<NoteDetailBean> {

    /**
     * Fixed for the adapter's life; when true every row shows its delete control, otherwise every
     * row hides it.
     */
    private boolean isOwn;

    /**
     * Optional; clicks on delete are ignored while it is null.
     */
    OnDelCallback onDelCallback;


    public CollectNoteAdp(boolean isOwn) {
        this.isOwn = isOwn;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, List<NoteDetailBean> list) {
        CollectNoteViewHolder h = (CollectNoteViewHolder) holder;
        final NoteDetailBean item = list.get(position);

        MyTools.tvDidotType(mContext,h.tvLevelV);
        // Appending an empty string turns the level into text, so setText takes it as characters
        // rather than as a resource id.
        h.tvLevel.setText(item.getLevel() + "");
        h.itemTvName.setText(item.getMemberName());


        // A null or empty media list hides both media views. Otherwise getPicOrVideo must not be
        // null, since a switch on a null String throws NullPointerException.
        if (item.getPicOrVideos() != null && item.getPicOrVideos().size() != 0) {
            /*图片或者视频*/
            switch (item.getPicOrVideo()) {
                case "video":
                    h.itemVideoplayer.setVisibility(View.VISIBLE);
                    h.itemMultiPhotos.setVisibility(View.GONE);
                    // Only the first URL is played; the same URL with a suffix appended is loaded
                    // as the player's thumbnail image.
                    h.itemVideoplayer.setUp(item.getPicOrVideos().get(0), 1, "");
                    GlideUtil.displayImage(mContext, item.getPicOrVideos().get(0) + "?vframe/jpg/offset/0", h.itemVideoplayer.thumbImageView);


                    break;
                case "pic":
                    h.itemVideoplayer.setVisibility(View.GONE);
                    h.itemMultiPhotos.setVisibility(View.VISIBLE);
                    // A new grid adapter is set on each bind before the whole URL list is handed
                    // to the grid.
                    NineGridAdp nineGridAdp = new NineGridAdp();
                    h.itemMultiPhotos.setAdapter(nineGridAdp);
                    h.itemMultiPhotos.setImagesData(item.getPicOrVideos());

                    break;
                default:
                    break;

            }
        } else {
            h.itemMultiPhotos.setVisibility(View.GONE);
            h.itemVideoplayer.setVisibility(View.GONE);

        }
        h.itemTvTime.setText(item.getTimeFlag());
        GlideUtil.displayImageAvatar(mContext, item.getMemberHeadImgUrl(), h.itemIvAvatar);
        h.itemTvInfo.setText(item.getContent());
        h.itemTvCity.setText(item.getPlace());

        // position and item are captured at bind time, so the callback receives the row as it was
        // bound.
        MyTools.click(h.itemLlDel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (onDelCallback != null) {
                    onDelCallback.onDelCollect(position, item);
                }
            }
        });

        if (isOwn) {
            h.itemLlDel.setVisibility(View.VISIBLE);
        } else {
            h.itemLlDel.setVisibility(View.GONE);
        }


    }

    public void setOnDelListener(OnDelCallback onDelCallback) {
        this.onDelCallback = onDelCallback;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new CollectNoteViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_collect_note;

    }

    public interface OnDelCallback {
        void onDelCollect(int pos, NoteDetailBean bean);
    }

    class CollectNoteViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_iv_avatar)
        ImageView itemIvAvatar;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.tv_level_v)
        TextView tvLevelV;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.ll_level)
        LinearLayout llLevel;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_ll_del)
        LinearLayout itemLlDel;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;
        @BindView(R.id.item_videoplayer)
        JCVideoPlayerStandard itemVideoplayer;
        @BindView(R.id.item_multi_photos)
        NineGridImageView itemMultiPhotos;
        @BindView(R.id.item_tv_city)
        TextView itemTvCity;

        CollectNoteViewHolder(View itemView) {
            super(itemView);

        }
    }
}
