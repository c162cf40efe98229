package com.tortelin.e5student.data;

/**
 * A step video picked for upload: the local path (or preview URL) and the Qiniu key it got. An empty
 * videoPath marks the trailing "add" placeholder.
 */
public class UploadVideoStepBean {

    private String videoPath;
    private String id;

    public UploadVideoStepBean(String videoPath, String id) {
        this.videoPath = videoPath;
        this.id = id;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getId() {
        return id;
    }

    /**
     * The only mutable field: the key is set once the upload returns it, while videoPath stays as
     * picked.
     */
    public void setId(String id) {
        this.id = id;
    }
}
