/*
 * Holds four String values with plain getters and setters and no checks; even the member
 * identifier is stored and returned as text, and every field reads null until set.
 */
package com.tortelin.e5student.data;

public class QrCodeBean {
    private String memberId;
    private String recommendCode;
    private String codeUrl;
    private String favorable;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getFavorable() {
        return favorable;
    }

    public void setFavorable(String favorable) {
        this.favorable = favorable;
    }
}
