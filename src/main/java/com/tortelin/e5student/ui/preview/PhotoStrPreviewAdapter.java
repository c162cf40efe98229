/*
 * Pager adapter for the preview screen that shows images given as plain URL strings, each page a
 * zoomable PhotoView recycled through ViewHolderRecyclingPagerAdapter. It is the string-list
 * counterpart of PhotoPreviewAdapter, with the same page layout and Glide request.
 */
package com.tortelin.e5student.ui.preview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.MyTools;
import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoStrPreviewAdapter extends ViewHolderRecyclingPagerAdapter<PhotoStrPreviewAdapter.PreviewStrViewHolder, String> {
    private DisplayMetrics mDisplayMetrics;
    private Activity mActivity;

    static class PreviewStrViewHolder extends ViewHolderRecyclingPagerAdapter.ViewHolder {
        PhotoView mImageView;

        public PreviewStrViewHolder(View itemView) {
            super(itemView);
            mImageView = (PhotoView) itemView.findViewById(R.id.pv_img);
        }
    }

    public PhotoStrPreviewAdapter(Activity activity, List<String> datas) {
        super(activity, datas);
        this.mActivity = activity;
        this.mDisplayMetrics = MyTools.getScreenPix(mActivity);
    }

    @Override
    public PreviewStrViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_image_preview, container, false);
        PreviewStrViewHolder viewHolder = new PreviewStrViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PreviewStrViewHolder viewHolder, int position) {
        // The entry is used as the URL directly; unlike the bean adapter, there is no null
        // substitution.
        String url = getDatas().get(position);
        // Still bitmap, fit-center scaling, no animation, and the rectangle placeholder both while
        // loading and when the load fails.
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
