/*
 * Holds the details shown when a student confirms a course: the course-table entry, coach and
 * store, time and place, and remaining class count, all as strings read and written through plain
 * accessors, with no parsing, checks or serialization.
 */
package com.tortelin.e5student.data;

/**
 * going to confirm course info
 */
public class ConfirmCourseInfoBean {
    /**
     * courseTableId : 33333
     * coachName : 教练姓名
     * mobileTel : 手机号
     * storeName : 店铺名称
     * schoolTime : 上课时间
     * storeAddress : 上课地点
     * residueClass : 剩余课时
     */

    private String courseTableId;
    /**
     * Every field is a String, including the entry id and the remaining class count. Callers that
     * compare or count must parse these values themselves and handle null when a field was never
     * set.
     */
    private String coachName;
    private String mobileTel;
    private String storeName;
    private String schoolTime;
    private String storeAddress;
    private String residueClass;

    public String getCourseTableId() {
        return courseTableId;
    }

    public void setCourseTableId(String courseTableId) {
        this.courseTableId = courseTableId;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getResidueClass() {
        return residueClass;
    }

    public void setResidueClass(String residueClass) {
        this.residueClass = residueClass;
    }
}
