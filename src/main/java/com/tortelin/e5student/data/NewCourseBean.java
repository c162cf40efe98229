/*
 * Holds one course row as twelve fields, each with a getter and a setter, and does no parsing or
 * validation of its own. Ids, prices, level and sales are kept exactly as given, so a null or
 * malformed value reaches the list screens unchanged.
 */
package com.tortelin.e5student.data;

/**
 * One course in the new-course and course lists. Every field is text: the prices go to setText and
 * totalSales is a %s format argument. typeFlag is OPENTYPE, CLOSETYPE or PRIVATETYPE.
 */
public class NewCourseBean {

    /**
     * typeFlag is not checked against the three listed values, so any other text, or null, is
     * stored as is.
     */
    private String typeFlag;
    /**
     * courseComboId and courseId are both kept; nothing here decides which one a given typeFlag
     * uses.
     */
    private String courseComboId;
    private String courseId;
    private String danceName;
    /**
     * danceLevel is text, not a number, so it cannot be compared or sorted numerically without
     * parsing.
     */
    private String danceLevel;
    private String introduct;
    private String previewUrl;
    /**
     * Since no number conversion happens, a price such as 99.00 keeps its trailing zeros when
     * shown, and an absent price reads as null.
     */
    private String currentPrice;
    private String originalPrice;
    private String coachName;
    private String totalSales;
    private String storeName;

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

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

    public String getDanceName() {
        return danceName;
    }

    public void setDanceName(String danceName) {
        this.danceName = danceName;
    }

    public String getDanceLevel() {
        return danceLevel;
    }

    public void setDanceLevel(String danceLevel) {
        this.danceLevel = danceLevel;
    }

    public String getIntroduct() {
        return introduct;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
