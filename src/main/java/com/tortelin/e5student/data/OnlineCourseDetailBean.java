package com.tortelin.e5student.data;

import com.tortelin.e5student.data.common.LabelListBean;
import java.util.List;

/**
 * An online course as onlineCourse/get.ns returns it for editing: the full video and the step videos
 * are URLs, eBeans is text.
 */
public class OnlineCourseDetailBean {

    private String name;
    private String introduction;
    private String eBeans;
    private List<LabelListBean> labels;
    private String videoUrl;
    private List<String> videos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
