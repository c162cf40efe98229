/*
 * Holds one record with a flag string, an int amount, a date string, an explanation string and an
 * int balance, each set and read unchanged.
 */
package com.tortelin.e5student.data;

public class EBeanDetailBean {

    /**
     * A free string with no fixed set of values checked here, and nothing adjusts the sign of
     * number to match it.
     */
    private String incomeFlag;

    private int number;
    private String happenDate;
    private String useExplain;
    private int balance;

    public String getIncomeFlag() {
        return incomeFlag;
    }

    public void setIncomeFlag(String incomeFlag) {
        this.incomeFlag = incomeFlag;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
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
