package com.tortelin.e5student.data;

/**
 * The member's E-bean totals (ebean/getEbean.ns): what is left, earned and spent.
 */
public class MyEbeanBean {

    /**
     * Read-only; this class does not check that surplus equals income minus expenditure.
     */
    private int surplus;
    private int income;
    private int expenditure;

    public int getSurplus() {
        return surplus;
    }

    public int getIncome() {
        return income;
    }

    public int getExpenditure() {
        return expenditure;
    }
}
