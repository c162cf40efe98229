/*
 * Holds two boolean flags and three strings; the flags default to false and the strings to null
 * when never set, and no method links a flag to a string.
 */
package com.tortelin.e5student.data;

public class EarnEbeanBean {
    private boolean isShowRelease;
    private boolean isShowPost;
    private String releaseOcourseEbean;
    private String wuyouquanEbean;
    private String commentEbean;


    /**
     * These accessors drop the "is" prefix from the field names, which gives the bean properties
     * showPost and showRelease.
     */
    public boolean isShowPost() {
        return isShowPost;
    }

    public void setShowPost(boolean showPost) {
        isShowPost = showPost;
    }

    public boolean isShowRelease() {
        return isShowRelease;
    }

    public void setShowRelease(boolean showRelease) {
        isShowRelease = showRelease;
    }


    public String getReleaseOcourseEbean() {
        return releaseOcourseEbean;
    }

    public void setReleaseOcourseEbean(String releaseOcourseEbean) {
        this.releaseOcourseEbean = releaseOcourseEbean;
    }

    public String getWuyouquanEbean() {
        return wuyouquanEbean;
    }

    public void setWuyouquanEbean(String wuyouquanEbean) {
        this.wuyouquanEbean = wuyouquanEbean;
    }

    public String getCommentEbean() {
        return commentEbean;
    }

    public void setCommentEbean(String commentEbean) {
        this.commentEbean = commentEbean;
    }
}
