// Stand-in for the PictureSelector library (its uCrop entity): one picked picture or video file;
// only the members this app calls.
package com.yalantis.ucrop.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
