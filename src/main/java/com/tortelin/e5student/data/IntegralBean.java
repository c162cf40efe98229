package com.tortelin.e5student.data;

/**
 * The member's points summary (integral/getIntegral.ns): total, rank and the percentage beaten.
 */
public class IntegralBean {

    /**
     * total has no setter; only Gson sets it.
     */
    private int total;
    private int rank;
    /**
     * Text, so it is shown as the server formats it rather than computed here.
     */
    private String percentage;

    public int getTotal() {
        return total;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
