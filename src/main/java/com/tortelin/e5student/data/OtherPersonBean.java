/*
 * Holds another member's home page header; the profile fields, the follow flag and eBeans can be
 * set, while levelName, the three counts and isCoach have getters only.
 */
package com.tortelin.e5student.data;

/**
 * Another member's home page header (member/getOtherHomePage.ns). eBeans is an int because the
 * screen passes it to Integer.valueOf; creditScore is a %s format argument.
 */
public class OtherPersonBean {

    private String headImgUrl;
    private String nickName;
    private int level;
    private String levelName;
    private String signature;
    /**
     * creditScore is text, so a score with decimals or an empty value passes through unchanged.
     */
    private String creditScore;
    /**
     * The three counts are ints with no setters; a follow recorded through setIsConcern does not
     * change fansCount here.
     */
    private int concernCount;
    private int fansCount;
    private int collectCount;
    private boolean isConcern;
    /**
     * isCoach starts false and cannot be changed through this class.
     */
    private boolean isCoach;
    /**
     * eBeans is read with geteBeans and written with seteBeans; as an int it reads 0 when unset.
     */
    private int eBeans;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public boolean isIsConcern() {
        return isConcern;
    }

    public void setIsConcern(boolean isConcern) {
        this.isConcern = isConcern;
    }

    public boolean isIsCoach() {
        return isCoach;
    }

    public int geteBeans() {
        return eBeans;
    }

    public void seteBeans(int eBeans) {
        this.eBeans = eBeans;
    }
}
