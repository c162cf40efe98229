/*
 * Carries one remediation record whose nineteen values are all set at once by the only constructor
 * and can later be replaced one at a time through setters. Every field uses a wrapper or String
 * type, so any of them may be null, whether it came from the constructor or a later setter.
 * Nothing is derived or checked: each getter returns exactly what was last stored. With no
 * no-argument constructor, code that builds instances must pass all nineteen arguments in
 * declaration order.
 */
package com.tortelin.e5student.data;

public class RemediationBean {

    private String remediationNo;
    /**
     * Ids are Long rather than long, so unboxing a null one, as in long id = bean.getMemberId(),
     * throws NullPointerException.
     */
    private Long memberId;
    private String realName;
    private String nickName;
    private Long cityId;
    private String cityName;
    /**
     * These four Integer counters sit side by side and nothing here relates them: a counts of 5
     * with a maxCounts of 3 is stored without complaint, and unboxing any null one into an int
     * throws NullPointerException.
     */
    private Integer maxCounts;
    private Integer counts;
    private Integer userCounts;
    private Integer resCounts;
    private Long courseComboId;
    private String courseComboName;
    private String courseNo;
    private Long courseCoachId;
    private String courseCoachRealName;
    /**
     * Start and end times are plain Strings, and no order between them is checked.
     */
    private String startTime;
    private String endTime;
    private Boolean isSign;
    private String statusFlag;

    /**
     * Arguments are positional and many neighbours share a type, such as the four Integer counts
     * or startTime and endTime, so swapping two of them compiles and silently stores values in the
     * wrong fields.
     */
    public RemediationBean(String remediationNo, Long memberId, String realName, String nickName, Long cityId, String cityName, Integer maxCounts, Integer counts, Integer userCounts, Integer resCounts, Long courseComboId, String courseComboName, String courseNo, Long courseCoachId, String courseCoachRealName, String startTime, String endTime, Boolean isSign, String statusFlag) {
        this.remediationNo = remediationNo;
        this.memberId = memberId;
        this.realName = realName;
        this.nickName = nickName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.maxCounts = maxCounts;
        this.counts = counts;
        this.userCounts = userCounts;
        this.resCounts = resCounts;
        this.courseComboId = courseComboId;
        this.courseComboName = courseComboName;
        this.courseNo = courseNo;
        this.courseCoachId = courseCoachId;
        this.courseCoachRealName = courseCoachRealName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSign = isSign;
        this.statusFlag = statusFlag;
    }

    public String getRemediationNo() {
        return remediationNo;
    }

    public void setRemediationNo(String remediationNo) {
        this.remediationNo = remediationNo;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getMaxCounts() {
        return maxCounts;
    }

    public void setMaxCounts(Integer maxCounts) {
        this.maxCounts = maxCounts;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public Integer getUserCounts() {
        return userCounts;
    }

    public void setUserCounts(Integer userCounts) {
        this.userCounts = userCounts;
    }

    public Integer getResCounts() {
        return resCounts;
    }

    public void setResCounts(Integer resCounts) {
        this.resCounts = resCounts;
    }

    public Long getCourseComboId() {
        return courseComboId;
    }

    public void setCourseComboId(Long courseComboId) {
        this.courseComboId = courseComboId;
    }

    public String getCourseComboName() {
        return courseComboName;
    }

    public void setCourseComboName(String courseComboName) {
        this.courseComboName = courseComboName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public Long getCourseCoachId() {
        return courseCoachId;
    }

    public void setCourseCoachId(Long courseCoachId) {
        this.courseCoachId = courseCoachId;
    }

    public String getCourseCoachRealName() {
        return courseCoachRealName;
    }

    public void setCourseCoachRealName(String courseCoachRealName) {
        this.courseCoachRealName = courseCoachRealName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The accessors are named getSign and setSign, so under JavaBeans naming the property is sign,
     * not isSign; because the type is Boolean rather than boolean, the getter uses the get prefix
     * and can return null.
     */
    public Boolean getSign() {
        return isSign;
    }

    public void setSign(Boolean sign) {
        isSign = sign;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }
}
