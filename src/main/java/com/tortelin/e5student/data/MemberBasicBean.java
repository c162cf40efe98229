/*
 * Holds the member's profile as text fields, each with a getter; every field but sex also has a
 * setter, so code here can change the rest of the profile but not sex.
 */
package com.tortelin.e5student.data;

/**
 * The member's basic profile (member/getMemberBaseInfo.ns). sex is MALE, FEMALE or BAOMI.
 */
public class MemberBasicBean {

    private String nickName;
    private String signature;
    private String city;
    private String detailAddress;
    /**
     * sex has no setter, and nothing here checks it against the three values named above.
     */
    private String sex;
    /**
     * birthday is kept as text, so its format is whatever was stored; nothing here parses or
     * validates it.
     */
    private String birthday;
    private String realName;
    private String headImgUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
