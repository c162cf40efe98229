/*
 * Lets a NineGridImageView load each cell's URL string through GlideUtil's square display.
 */
package com.tortelin.e5student.base;

import android.content.Context;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tortelin.e5student.base.util.GlideUtil;

/**
 * Draws the picture URLs of a nine-grid with Glide.
 */
public class NineGridAdp extends NineGridImageViewAdapter<String> {
    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String url) {
        // Called once for each cell, with that cell's URL.
        GlideUtil.displayImageSquare(context, url, imageView);
    }
}
