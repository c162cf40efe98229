package com.tortelin.e5student.data;

/**
 * A picture or video picked for upload: the local path (or preview URL) and the Qiniu key it got.
 * An empty picId marks the trailing "add" placeholder of the upload lists.
 */
public class UploadCoursePicBean {

    private String picPath;
    private String picId;

    /**
     * A picked item gets a non-empty picId; only the add placeholder passes an empty one.
     */
    public UploadCoursePicBean(String picPath, String picId) {
        this.picPath = picPath;
        this.picId = picId;
    }

    /**
     * Either a local file path or a preview URL; nothing here tells which.
     */
    public String getPicPath() {
        return picPath;
    }

    public String getPicId() {
        return picId;
    }
}
