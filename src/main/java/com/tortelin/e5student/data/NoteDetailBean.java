/*
 * Holds one post as mutable fields read by getters. The first group, oid to place, has both
 * getters and setters, while most of the fields after the existing marker are read-only here; only
 * the follow flag, the collect flag and collectNum can be set. Those setters let a caller change
 * the follow and collect state of a loaded post.
 */
package com.tortelin.e5student.data;

import com.tortelin.e5student.data.common.LabelListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A post as the post detail and the collected-post list read it. picOrVideo is "pic" or "video";
 * for a video the first entry of picOrVideos is its URL.
 */
public class NoteDetailBean {

    private String oid;
    /**
     * level is an int, so a post without it reads 0.
     */
    private int level;
    private String memberName;
    private String memberHeadImgUrl;
    private String picOrVideo;
    /**
     * picOrVideos is an ArrayList, not a List, in both getter and setter, so callers get and must
     * pass that concrete type; it is null until set.
     */
    private ArrayList<String> picOrVideos;
    private String timeFlag;
    private String content;
    private String place;
    // 帖子详情另读的字段
    private String memberId;
    private String call;
    private List<LabelListBean> labelList;
    /**
     * isConcern, isZan and isCollect all start false; of the three only isZan has no setter, so a
     * local like cannot be recorded here.
     */
    private boolean isConcern;
    private boolean isZan;
    private boolean isCollect;
    /**
     * zanNum has no setter while collectNum does, so a local collect can adjust collectNum but the
     * like count stays as loaded.
     */
    private int zanNum;
    private int collectNum;
    private int commentNum;
    /**
     * postZanList holds ZanMemberBean entries that give only a member id and a head image URL; it
     * is null until filled.
     */
    private List<ZanMemberBean> postZanList;

    public String getMemberId() {
        return memberId;
    }

    public String getCall() {
        return call;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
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

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public int getZanNum() {
        return zanNum;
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

    public List<ZanMemberBean> getPostZanList() {
        return postZanList;
    }

    /**
     * 点赞的人
     */
    public static class ZanMemberBean {
        private String memberId;
        private String headImgUrl;

        public String getMemberId() {
            return memberId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberHeadImgUrl() {
        return memberHeadImgUrl;
    }

    public void setMemberHeadImgUrl(String memberHeadImgUrl) {
        this.memberHeadImgUrl = memberHeadImgUrl;
    }

    public String getPicOrVideo() {
        return picOrVideo;
    }

    public void setPicOrVideo(String picOrVideo) {
        this.picOrVideo = picOrVideo;
    }

    public ArrayList<String> getPicOrVideos() {
        return picOrVideos;
    }

    public void setPicOrVideos(ArrayList<String> picOrVideos) {
        this.picOrVideos = picOrVideos;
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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
