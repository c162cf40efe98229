/*
 * Holds one online course row; every field but headPicUrl and membelLevel has a setter, so the id,
 * name, video, price, study count, labels and bought flag can all be changed on a loaded item.
 */
package com.tortelin.e5student.data;

import com.tortelin.e5student.data.common.LabelListBean;
import java.util.List;

/**
 * One online course in a list. eBeans (the price) and studyNum are text because they go to setText;
 * the bought flag comes as isBuy and is flipped locally after a purchase.
 */
public class OnlineCourseBean {

    private String oCourseId;
    private String name;
    private String studyNum;
    private String headPicUrl;
    /**
     * membelLevel is an int with no setter, so it reads 0 unless filled.
     */
    private int membelLevel;
    private String videoUrl;
    /**
     * The bought flag is read with isBuy, written with setBuy, and starts false.
     */
    private boolean isBuy;
    private String eBeans;
    /**
     * labels is null until set, and setLabels stores the given list itself rather than a copy, so
     * later changes to that list show here too.
     */
    private List<LabelListBean> labels;

    public String getoCourseId() {
        return oCourseId;
    }

    public void setoCourseId(String oCourseId) {
        this.oCourseId = oCourseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public int getMembelLevel() {
        return membelLevel;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean isBuy) {
        this.isBuy = isBuy;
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
}
