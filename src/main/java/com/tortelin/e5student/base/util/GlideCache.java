/*
 * Glide module that makes bitmap decoding prefer ARGB_8888 and moves the disk cache into a
 * GlideCache folder under the directory returned by MyTools.getCacheDir, with a fixed size limit.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

/**
 * 修改Glide默认的磁盘缓存,改为自定义路径
 */
public class GlideCache implements GlideModule {
    // 设置加载格式和缓存位置的地址
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        //此处可以设置加载图片的格式为RGB_565或者ARGB_8888等
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);

        String cachePath = MyTools.getCacheDir()+"/GlideCache";
        // The units are decimal megabytes: 1000 * 1000 * 100 = 100,000,000 bytes, about 95.4 MiB.
        int diskCacheSize = 1000 * 1000 * 100; //最多可以缓存多少字节的数据
        builder.setDiskCache(new DiskLruCacheFactory(cachePath, diskCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
