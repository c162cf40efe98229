/*
 * Holds one list entry in which every field, including the prices, expiry and hour counts, is a
 * String with no parsing or checks, so callers must convert values before comparing them.
 */
package com.tortelin.e5student.data;

public class ExchangeListBean {

    private String courseComboId;
    private String previewUrl;
    private String comboName;
    private String currentPrice;
    /**
     * currentPrice and originalPrice are separate strings, and no discount is computed here; after
     * parsing, "80" and "100" would give a difference of 20.
     */
    private String originalPrice;
    private String expireTime;
    /**
     * Remaining and total hours are not kept consistent by this class, so the remaining count can
     * exceed the total if it is set that way.
     */
    private String residueClassHour;
    private String totalClassHour;

    public String getCourseComboId() {
        return courseComboId;
    }

    public void setCourseComboId(String courseComboId) {
        this.courseComboId = courseComboId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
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

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getResidueClassHour() {
        return residueClassHour;
    }

    public void setResidueClassHour(String residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public String getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(String totalClassHour) {
        this.totalClassHour = totalClassHour;
    }
}
