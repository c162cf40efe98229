/*
 * Holds a set of member fields with plain getters and setters; nothing is computed or checked, so
 * unset numbers read as 0 and unset strings as null.
 */
package com.tortelin.e5student.data;

public class MemberCenterBean {

    private String oid;
    private String headImgUrl;
    private String nickName;
    private String signature;
    private int level;
    /**
     * creditScore and balance are doubles, while integral and ebean are ints, so only the first
     * two can hold fractions; salary is kept as a string.
     */
    private double creditScore;
    private int integral;
    private int ebean;
    private double balance;
    private boolean isKid;
    /**
     * A count held as an int, which reads 0 when it is never set.
     */
    private int myContractNum;
    private String salary;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(double creditScore) {
        this.creditScore = creditScore;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getEbean() {
        return ebean;
    }

    public void setEbean(int ebean) {
        this.ebean = ebean;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * The accessors are isKid/setKid, so the bean property is kid rather than isKid.
     */
    public boolean isKid() {
        return isKid;
    }

    public void setKid(boolean isKid) {
        this.isKid = isKid;
    }

    public int getMyContractNum() {
        return myContractNum;
    }

    public void setMyContractNum(int myContractNum) {
        this.myContractNum = myContractNum;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }



}
