/*
 * Holds one member row of a follow or fans list as mutable fields, each with a getter and a
 * setter; the class does no checking, so every value changes only through these setters and is
 * stored as given.
 */
package com.tortelin.e5student.data;

/**
 * One member in a follow or fans list (member/concern/list.ns). The follow flag comes as isConcern.
 */
public class FollowBean {

    private String oid;
    private String nickName;
    private String headImgUrl;
    /**
     * level is an int, so a row without it reads 0 rather than null.
     */
    private int level;
    private String signature;
    /**
     * The follow flag is read through isIsConcern and written through setIsConcern; it starts
     * false.
     */
    private boolean isConcern;
    private String typeName;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public boolean isIsConcern() {
        return isConcern;
    }

    public void setIsConcern(boolean isConcern) {
        this.isConcern = isConcern;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
