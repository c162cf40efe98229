/*
 * Holds one work submission's details, namely text, a video link, a picture list, and a coach
 * comment with a star count, all stored and returned unchanged with no checks.
 */
package com.tortelin.e5student.data;

import java.util.List;

public class WorkDetailBean {

    private String submitTime;
    private String experience;
    private String videoUrl;
    private boolean isComment;
    private String coachComment;
    /**
     * stars is a plain int with no range check, so any value, negatives included, is stored as
     * given; it reads 0 until set.
     */
    private int stars;
    private String workDetail;
    private List<String> picList;

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The accessors isComment and setComment give the JavaBeans property name comment rather than
     * isComment, which matters to any code that maps properties by name.
     */
    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public String getCoachComment() {
        return coachComment;
    }

    public void setCoachComment(String coachComment) {
        this.coachComment = coachComment;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getWorkDetail() {
        return workDetail;
    }

    public void setWorkDetail(String workDetail) {
        this.workDetail = workDetail;
    }

    /**
     * Returns the stored list itself rather than a copy, and it is null until setPicList is
     * called.
     */
    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
