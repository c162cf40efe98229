/*
 * Pager adapter for the preview screen that shows PicOrVideosBean images, one zoomable PhotoView
 * per page, with views recycled through the shared ViewHolderRecyclingPagerAdapter base.
 * onCreateViewHolder inflates a page and looks up its PhotoView once; onBindViewHolder then loads
 * that page's URL with Glide.
 */
package com.tortelin.e5student.ui.preview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.common.PicOrVideosBean;
import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoPreviewAdapter extends ViewHolderRecyclingPagerAdapter<PhotoPreviewAdapter.PreviewViewHolder, PicOrVideosBean> {
    private DisplayMetrics mDisplayMetrics;
    private Activity mActivity;

    static class PreviewViewHolder extends ViewHolderRecyclingPagerAdapter.ViewHolder {
        PhotoView mImageView;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            mImageView = (PhotoView) itemView.findViewById(R.id.pv_img);
        }
    }

    public PhotoPreviewAdapter(Activity activity, List<PicOrVideosBean> datas) {
        super(activity, datas);
        this.mActivity = activity;
        this.mDisplayMetrics = MyTools.getScreenPix(mActivity);
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // attachToRoot is false, so the view is only inflated with the container's layout params
        // and is not added to it here.
        View view = getLayoutInflater().inflate(R.layout.item_image_preview, container, false);
        PreviewViewHolder viewHolder = new PreviewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder viewHolder, int position) {
        PicOrVideosBean data = getDatas().get(position);
        // A null list entry becomes an empty URL instead of a null dereference.
        String url = data != null ? data.getUrl() : "";
        // Loaded as a still bitmap, scaled to fit inside the view, with no fade; the same
        // rectangle placeholder shows while loading and on failure.
        Glide.with(mActivity)
                .load(url)
                .asBitmap()
                .fitCenter()
                .dontAnimate()
                .error(R.mipmap.placeholder_rectangle)
                .placeholder(R.mipmap.placeholder_rectangle)
                .into(viewHolder.mImageView);
    }
}
