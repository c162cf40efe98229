/*
 * Holds one post for display: author details, text, media, labels, counts and several boolean
 * flags, as get/set pairs with no logic. Media appear in two forms, a single picOrVideo string and
 * a picOrVideos list. The counts zanNum, collectNum and commentNum are ints, while studyNum is a
 * String. Booleans default to false, ints to 0, and objects and lists to null until set.
 */
package com.tortelin.e5student.data;

import com.tortelin.e5student.data.common.LabelListBean;

import java.util.ArrayList;
import java.util.List;

public class CircleContentBean {

    private String memberId;
    private String memberName;
    /**
     * These three flags use the isIsX/setIsX accessor pattern, while isBuy below uses
     * isBuy/setBuy; callers must use each name as it stands.
     */
    private boolean isConcern;
    private boolean isZan;
    private boolean isCollect;
    private String call;
    private String memberHeadImgUrl;
    private int level;
    private String timeFlag;
    private String content;
    /**
     * Typed as Object, so it holds whatever value is set, and callers must check its type and cast
     * it before use.
     */
    private Object postZanList;
    private int zanNum;
    private int collectNum;
    private int commentNum;
    private String place;
    /**
     * picOrVideos is declared as an ArrayList while labelList is a List; both stay null until set.
     */
    private ArrayList<String> picOrVideos;
    private List<LabelListBean> labelList;
    private String studyNum;
    private String oid;
    private String picOrVideo;
    private boolean isBuy;
    private int eBeans;
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public int geteBeans() {
        return eBeans;
    }

    public void seteBeans(int eBeans) {
        this.eBeans = eBeans;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPicOrVideo() {
        return picOrVideo;
    }

    public void setPicOrVideo(String picOrVideo) {
        this.picOrVideo = picOrVideo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public boolean isIsConcern() {
        return isConcern;
    }

    public void setIsConcern(boolean isConcern) {
        this.isConcern = isConcern;
    }

    public boolean isIsZan() {
        return isZan;
    }

    public void setIsZan(boolean isZan) {
        this.isZan = isZan;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }


    public String getMemberHeadImgUrl() {
        return memberHeadImgUrl;
    }

    public void setMemberHeadImgUrl(String memberHeadImgUrl) {
        this.memberHeadImgUrl = memberHeadImgUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getPostZanList() {
        return postZanList;
    }

    public void setPostZanList(Object postZanList) {
        this.postZanList = postZanList;
    }

    /**
     * zanNum is kept separately from postZanList, so setting one does not update the other.
     */
    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this bean;
     * the result is null if the list was never set.
     */
    public ArrayList<String> getPicOrVideos() {
        return picOrVideos;
    }

    public void setPicOrVideos(ArrayList<String> picOrVideos) {
        this.picOrVideos = picOrVideos;
    }

    /**
     * Works like getPicOrVideos: it returns the live list, or null.
     */
    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }
}
