/*
 * Plain holder for one account: its oid, nickname and registration time, all kept as strings with
 * paired getters and setters.
 */
package com.tortelin.e5student.data;

/**
 * One account in the list of sub-accounts of the signed-in member (queryUserList.ns).
 */
public class AccountBean {

    private String oid;
    private String nickName;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String registerTime;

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

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }
}
