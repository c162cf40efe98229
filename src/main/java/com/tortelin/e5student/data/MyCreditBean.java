/*
 * Holds one set of score figures with plain getters and setters and no checks; the average score
 * and percentage are Strings, while the rank and the three component scores are ints.
 */
package com.tortelin.e5student.data;

public class MyCreditBean {
    private String avgScore;
    /**
     * Int fields read 0 until set, so an unset rank cannot be told apart from an explicit 0,
     * whereas the String fields read null until set.
     */
    private int rank;
    private String percentage;
    private int peopleScore;
    private int signInScore;
    private int completeScore;

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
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

    public int getPeopleScore() {
        return peopleScore;
    }

    public void setPeopleScore(int peopleScore) {
        this.peopleScore = peopleScore;
    }

    public int getSignInScore() {
        return signInScore;
    }

    public void setSignInScore(int signInScore) {
        this.signInScore = signInScore;
    }

    public int getCompleteScore() {
        return completeScore;
    }

    public void setCompleteScore(int completeScore) {
        this.completeScore = completeScore;
    }
}
