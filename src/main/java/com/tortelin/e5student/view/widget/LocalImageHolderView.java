package com.tortelin.e5student.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.tortelin.e5student.data.BannerBean;

/**
 * A banner page showing a BannerBean's preview image, loaded with Glide. linkUrl is not used: the
 * banner has no page click.
 */
public class LocalImageHolderView implements Holder<BannerBean> {

    /**
     * Set by createView and filled by UpdateUI, so createView must run first.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        // A null bean passes null to Glide here instead of throwing.
        Glide.with(context).load(data == null ? null : data.getPreviewUrl()).into(imageView);
    }
}
