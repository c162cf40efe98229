/*
 * Holds one coach card; every field has a getter and every field but students has a setter, so a
 * caller can flip the follow flag through setConcern without touching the rest.
 */
package com.tortelin.e5student.data;

/**
 * A recommended or star coach (recommendInfo/getStarCoach.ns, getConcernCoach.ns). stars is an
 * int for the rating bar; the follow flag comes as isConcern and is flipped locally.
 */
public class StarCoachBean {

    private String oid;
    private String name;
    private String headImgUrl;
    private int level;
    private String signature;
    /**
     * students has no setter and stays 0 unless filled.
     */
    private int students;
    /**
     * stars is a whole number, so a fractional rating cannot be held here.
     */
    private int stars;
    /**
     * The follow flag starts false and is read through isConcern.
     */
    private boolean isConcern;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getStudents() {
        return students;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public boolean isConcern() {
        return isConcern;
    }

    public void setConcern(boolean isConcern) {
        this.isConcern = isConcern;
    }
}
