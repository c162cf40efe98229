/*
 * Has the same fields as EBeanDetailBean, except that number is a String here instead of an int,
 * so code shared between the two cannot read that field the same way.
 */
package com.tortelin.e5student.data;

public class IntegralListBean {

    private String incomeFlag;
    private String number;
    private String happenDate;
    private String useExplain;
    /**
     * An int that defaults to 0 when it is never set.
     */
    private int balance;

    public String getIncomeFlag() {
        return incomeFlag;
    }

    public void setIncomeFlag(String incomeFlag) {
        this.incomeFlag = incomeFlag;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public String getUseExplain() {
        return useExplain;
    }

    public void setUseExplain(String useExplain) {
        this.useExplain = useExplain;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
