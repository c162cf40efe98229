package com.tortelin.e5student.data;

/**
 * One student evaluation of a course. stars is an int because it goes straight to the rating bar.
 */
public class CourseEvaluationBean {

    /**
     * headerImgUrl, evaluationTime and evaluationContent have only getters, so only Gson fills
     * them.
     */
    private String headerImgUrl;
    private String nickName;
    private String evaluationTime;
    private String evaluationContent;
    /**
     * Stays 0 when the key is absent from the reply.
     */
    private int stars;

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}
