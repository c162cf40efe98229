package com.tortelin.e5student.data;

import com.tortelin.e5student.data.common.LabelListBean;
import java.util.List;

/**
 * An online course as onlineCourse/get.ns returns it for editing and for the detail screen: the full
 * video and the step videos are URLs, eBeans and studyNum are text; isBuy says the member may play it
 * (bought or published by them).
 */
public class OnlineCourseDetailBean {

    private String name;
    private String introduction;
    private String eBeans;
    private List<LabelListBean> labels;
    private String videoUrl;
    /**
     * Step video URLs in order; null when the reply omits them, not an empty list.
     */
    private List<String> videos;
    private String headPicUrl;
    private String nickName;
    /**
     * Field names follow the JSON keys, so membelLevel and eBeans keep their spelling.
     */
    private int membelLevel;
    private String studyNum;
    /**
     * Stays false when the key is absent, so a missing flag means the member may not play it.
     */
    private boolean isBuy;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String geteBeans() {
        return eBeans;
    }

    public void seteBeans(String eBeans) {
        this.eBeans = eBeans;
    }

    public List<LabelListBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelListBean> labels) {
        this.labels = labels;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getVideos() {
        return videos;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getMembelLevel() {
        return membelLevel;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * Changes only this local copy; nothing here reports it to the server.
     */
    public void setBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }
}
