/*
 * Holds the signed-in member's identity, login and service tokens, profile text and three role
 * flags as plain fields. All profile values are strings passed through unparsed, so checks such as
 * the sex flag or level are left to callers. A missing string stays null, and a missing boolean
 * stays false.
 */
package com.tortelin.e5student.data;

/**
 * The signed-in member as login, third-party login and account switching return it; UserInfoUtil
 * keeps it in memory and in SharedPreferences. isSelectIsKid is false until the member has chosen
 * child or adult.
 */
public class UserInfoBean {

    private String oid;
    /**
     * Session token returned at login. It is kept here next to the profile data, so replacing the
     * bean replaces the token too.
     */
    private String token;
    private String mobileTel;
    /**
     * Stored as given by the setter. This class neither transforms nor clears it.
     */
    private String password;
    private String nickName;
    private String realName;
    private String headImgId;
    private String headImgUrl;
    private String sexFlag;
    private String birthday;
    private String signature;
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    /**
     * Level, type and status arrive as text. Any numeric comparison must parse them first, and
     * that parse fails on null.
     */
    private String level;
    private String type;
    private String statusFlag;
    private String registerTime;
    private String lastLoginTime;
    /**
     * Upload token for the media storage service, carried along with the user data rather than
     * fetched on its own.
     */
    private String qiniuToken;
    /**
     * Token for the messaging service, also carried in the user data.
     */
    private String rongyunToken;
    /**
     * Kid status is the only flag with a setter. isCoach and isSelectIsKid can be read but not
     * changed through this class.
     */
    private boolean isKid;
    private boolean isCoach;
    private boolean isSelectIsKid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public void setMobileTel(String mobileTel) {
        this.mobileTel = mobileTel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImgId() {
        return headImgId;
    }

    public void setHeadImgId(String headImgId) {
        this.headImgId = headImgId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSexFlag() {
        return sexFlag;
    }

    public void setSexFlag(String sexFlag) {
        this.sexFlag = sexFlag;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getQiniuToken() {
        return qiniuToken;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }

    /**
     * The getter is named isKid(), the same as the field, which is why the setter is called
     * setKid.
     */
    public boolean isKid() {
        return isKid;
    }

    public void setKid(boolean isKid) {
        this.isKid = isKid;
    }

    public boolean isCoach() {
        return isCoach;
    }

    public boolean isSelectIsKid() {
        return isSelectIsKid;
    }
}
