/*
 * Creates one ImageView per banner page holder and sets the page's resource id into it on each
 * update.
 */
package com.tortelin.e5student.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A banner page showing a drawable resource, for the first-launch guide.
 */
public class LocalImageResHolderView implements Holder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the page bounds and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // data is unboxed here, so a null entry throws.
        imageView.setImageResource(data);
    }
}
