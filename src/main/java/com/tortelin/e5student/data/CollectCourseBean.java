/*
 * Holds one collected course as plain fields, each read through a getter and, except soldOut,
 * written through a setter; no method computes or checks anything, so whatever the fields hold
 * reaches callers unchanged.
 */
package com.tortelin.e5student.data;

/**
 * One collected course (member/collect/list.ns with collectTypeFlag COURSE). Prices and sales
 * are text; typeFlag is CLOSETYPE, OPENTYPE or PRIVATETYPE; soldOut marks a course taken off sale.
 */
public class CollectCourseBean {

    /**
     * Both ids are kept side by side, and the class does not check which one is filled for a given
     * typeFlag.
     */
    private String courseComboId;
    private String courseId;
    private String courseName;
    private String introduct;
    /**
     * No rounding or number parsing happens on the prices here, and an absent price reads as null,
     * not zero.
     */
    private String currentPrice;
    private String originalPrice;
    private String previewUrl;
    private String coachName;
    /**
     * A caller that wants totalSales as a count has to parse it and handle null or non-numeric
     * text.
     */
    private String totalSales;
    private String typeFlag;
    /**
     * soldOut starts false and has no setter, so code here can read it but cannot mark a course
     * off sale.
     */
    private boolean soldOut;

    public String getCourseComboId() {
        return courseComboId;
    }

    public void setCourseComboId(String courseComboId) {
        this.courseComboId = courseComboId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getIntroduct() {
        return introduct;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public boolean isSoldOut() {
        return soldOut;
    }
}
