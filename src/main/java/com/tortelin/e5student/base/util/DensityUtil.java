/*
 * Converts between dp and pixels using the display density of the application context, rounding
 * the result to the nearest int.
 */
package com.tortelin.e5student.base.util;

import com.tortelin.e5student.App;

/**
 * 解决屏幕适配问题
 */
public class DensityUtil {
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        final float scale = App.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dipValue) {
        final float scale = App.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the result: at density 1.5, 7 dp gives 10.5 + 0.5
        // = 11.0, which becomes 11.
        return (int) (dipValue * scale + 0.5f);
    }
}
