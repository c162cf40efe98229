/*
 * Loads an image URL into an ImageView through Glide in one of five shapes: a center-cropped
 * rectangle or square, a circle, a fit-center square, or rounded corners. Each method maps a null
 * or empty URL to an empty string. Each shows a placeholder while loading and the same drawable on
 * error, and turns off Glide's transition animation.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tortelin.e5student.R;
import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtil {
    /**
     * 矩形图片
     * @param context
     * @param strURL
     * @param imageView
     */
    public static void displayImage(Context context, String strURL, ImageView imageView) {
        // TextUtils.isEmpty is true for null as well as "", so load always receives a non-null
        // string.
        if(TextUtils.isEmpty(strURL)){
            strURL = "";
        }
        Glide.with(context)
                .load(strURL)
                .asBitmap()
                .centerCrop()
                .dontAnimate()
                .error(R.mipmap.placeholder_rectangle)
                .placeholder(R.mipmap.placeholder_rectangle)
                .into(imageView);
    }
    /**
     * 正方形图片
     * @param context
     * @param strURL
     * @param imageView
     */
    public static void displayImageSquare(Context context, String strURL, ImageView imageView) {
        if(TextUtils.isEmpty(strURL)){
            strURL = "";
        }
        // Same pipeline as displayImage except for the square placeholder drawable.
        Glide.with(context)
                .load(strURL)
                .asBitmap()
                .centerCrop()
                .error(R.mipmap.placeholder_square)
                .placeholder(R.mipmap.placeholder_square)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 圆形图片
     * @param context
     * @param strURL
     * @param imageView
     */
    public static void displayImageAvatar(Context context, String strURL, ImageView imageView) {
        if(TextUtils.isEmpty(strURL)){
            strURL = "";
        }
        // Avatar load that applies a circular crop transformation and uses the avatar placeholder.
        Glide.with(context)
                .load(strURL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(context))
                .error(R.mipmap.placeholder_avatar)
                .placeholder(R.mipmap.placeholder_avatar)
                .dontAnimate()
                .into(imageView);

    }

    /**
     * 适应正方形图片
     * @param context
     * @param strURL
     * @param imageView
     */
    public static void displayFitImageSquare(Context context, String strURL, ImageView imageView) {
        if(TextUtils.isEmpty(strURL)){
            strURL = "";
        }
        Glide.with(context)
                .load(strURL)
                .asBitmap()
                .fitCenter()
                .error(R.mipmap.placeholder_square)
                .placeholder(R.mipmap.placeholder_square)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 圆角图片
     * @param context
     * @param strURL
     * @param imageView
     */
    public static void displayCornerImageSquare(Context context, String strURL, ImageView imageView) {
        if(TextUtils.isEmpty(strURL)){
            strURL = "";
        }
        Glide.with(context)
                .load(strURL)
                .bitmapTransform(new RoundedCornersTransformation(context,30,0, RoundedCornersTransformation.CornerType.ALL))
                .error(R.mipmap.placeholder_square)
                .placeholder(R.mipmap.placeholder_square)
                .dontAnimate()
                .into(imageView);
    }
}
