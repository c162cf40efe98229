/*
 * Holds the details of one scheduled course as twelve String fields with plain getters and setters
 * and no checks. Identifiers, type, status, time and phone are all kept as text, so any parsing or
 * formatting happens outside this class, and each value reads null until set.
 */
package com.tortelin.e5student.data;

public class SingleCourseDetailBean {
    private String courseTableId;
    private String courseTableName;
    private String previewUrl;
    private String courseTableType;
    private String courseTableStatus;
    private String coachName;
    private String mobileTel;
    /**
     * schoolTime is a single string, not a start and end pair, so any range it describes is held
     * in whatever text form the setter received.
     */
    private String schoolTime;
    private String storeName;
    private String schoolAddress;
    private String oCourseId;
    private String introduct;

    public String getCourseTableId() {
        return courseTableId;
    }

    public void setCourseTableId(String courseTableId) {
        this.courseTableId = courseTableId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getCourseTableName() {
        return courseTableName;
    }

    public void setCourseTableName(String courseTableName) {
        this.courseTableName = courseTableName;
    }

    public String getCourseTableType() {
        return courseTableType;
    }

    public void setCourseTableType(String courseTableType) {
        this.courseTableType = courseTableType;
    }

    public String getCourseTableStatus() {
        return courseTableStatus;
    }

    public void setCourseTableStatus(String courseTableStatus) {
        this.courseTableStatus = courseTableStatus;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public void setMobileTel(String mobileTel) {
        this.mobileTel = mobileTel;
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    /**
     * The accessor pair uses a capital O, as in getOCourseId; under JavaBeans decapitalization a
     * name whose first two letters are uppercase stays unchanged, so the property name is
     * OCourseId rather than the field name oCourseId.
     */
    public String getOCourseId() {
        return oCourseId;
    }

    public void setOCourseId(String oCourseId) {
        this.oCourseId = oCourseId;
    }

    public String getIntroduct() {
        return introduct;
    }

    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }
}
