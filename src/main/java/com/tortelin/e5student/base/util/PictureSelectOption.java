/*
 * Builds the picture selector's options for picking a single item.
 */
package com.tortelin.e5student.base.util;

import com.luck.picture.lib.model.FunctionOptions;

/**
 * What the gallery is asked for: one picture, or one video.
 */
public class PictureSelectOption {
    public static FunctionOptions selectSinglePic() {
        // Each call builds a fresh options object, with the image type and a selection limit of
        // one.
        return new FunctionOptions.Builder()
                .setType(FunctionOptions.TYPE_IMAGE)
                .setMaxSelectNum(1)
                .create();
    }

    public static FunctionOptions selectSingleVideo() {
        return new FunctionOptions.Builder()
                .setType(FunctionOptions.TYPE_VIDEO)
                .setMaxSelectNum(1)
                .create();
    }
}
