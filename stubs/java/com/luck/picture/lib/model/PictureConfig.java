// Stand-in for the PictureSelector gallery: there is no gallery screen here. openPhoto hands back,
// at once, the files a test set with setTestSelection or, failing that, the comma-separated paths
// of the system property e5.gallery, keeping those of the asked type (videos by their extension)
// up to the asked number. With nothing to hand back it does nothing, like a user who cancels.
// Only the members this app calls, plus that test hook.
package com.luck.picture.lib.model;

import android.content.Context;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureConfig {

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);
    }

    private static final PictureConfig INSTANCE = new PictureConfig();
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");
    private static List<String> testSelection;

    private FunctionOptions options = new FunctionOptions.Builder().create();

    private PictureConfig() {
    }

    public static PictureConfig getPictureConfig() {
        return INSTANCE;
    }

    /** Test hook: the files the gallery offers; null falls back to the property e5.gallery. */
    public static void setTestSelection(List<String> paths) {
        testSelection = paths == null ? null : new ArrayList<>(paths);
    }

    public PictureConfig init(FunctionOptions options) {
        this.options = options != null ? options : new FunctionOptions.Builder().create();
        return this;
    }

    public void openPhoto(Context context, OnSelectResultCallback callback) {
        List<String> offered = testSelection;
        if (offered == null) {
            offered = new ArrayList<>();
            for (String path : System.getProperty("e5.gallery", "").split(",")) {
                if (!path.trim().isEmpty()) {
                    offered.add(path.trim());
                }
            }
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : offered) {
            if (picked.size() >= options.maxSelectNum) {
                break;
            }
            if (isVideo(path) == (options.type == FunctionOptions.TYPE_VIDEO)) {
                picked.add(new LocalMedia(path));
            }
        }
        if (!picked.isEmpty() && callback != null) {
            callback.onSelectSuccess(picked);
        }
    }

    private static boolean isVideo(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
