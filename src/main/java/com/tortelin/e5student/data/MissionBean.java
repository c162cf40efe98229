/*
 * Holds one boolean flag and two strings, all set and read unchanged.
 */
package com.tortelin.e5student.data;

public class MissionBean {

    private boolean isPerfectInfo;
    private String memberDataEbean;
    private String couponValue;

    public String getMemberDataEbean() {
        return memberDataEbean;
    }

    public void setMemberDataEbean(String memberDataEbean) {
        this.memberDataEbean = memberDataEbean;
    }

    /**
     * isPerfectInfo()/setPerfectInfo() form the bean property perfectInfo, and the flag defaults
     * to false.
     */
    public boolean isPerfectInfo() {
        return isPerfectInfo;
    }

    public void setPerfectInfo(boolean perfectInfo) {
        isPerfectInfo = perfectInfo;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }
}
