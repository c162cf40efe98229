/*
 * Mutable holder for one order or contract record: prices, class and class-hour counts, permission
 * flags, coach name and payment details. Every field is a boxed type or String that starts as
 * null. Each getter hands back exactly what its setter stored, so nothing is computed, parsed or
 * checked here. Whatever fills the bean decides the values and their formats, and readers must
 * treat null as not provided.
 */
package com.tortelin.e5student.data.common;

public class MyOrderBean {

    /**
     * Boxed wrapper types let a missing value stay null instead of defaulting to 0 or false;
     * unboxing such a null, for example in arithmetic on getTotalClass(), throws a
     * NullPointerException.
     */
    private Long contractId;
    private Long comboId;
    private String contractNo;
    private String comboName;
    private Double currentPrice;
    private Double originalPrice;
    private String typeName;
    /**
     * Times are kept as raw Strings with no format enforced, so comparing or sorting them needs
     * parsing by the caller.
     */
    private String expireTime;
    private Integer usedClass;
    /**
     * Nothing ties used, residue and total together: used 3 and residue 5 with total 10 is stored
     * as given, so a caller that needs them consistent must check them itself.
     */
    private Integer residueClass;
    private Integer totalClass;
    /**
     * Class-hour counts are Doubles beside the Integer class counts, so fractional hours such as
     * 1.5 can be held.
     */
    private Double usedClassHour;
    private Double residueClassHour;
    private Double totalClassHour;
    private String previewUrl;

    /**
     * These flags are Boolean objects, so an if test on a getter throws when the value was never
     * set; Boolean.TRUE.equals(bean.getCanLeave()) treats null as false.
     */
    private Boolean isCanAttendClass;
    private Boolean isCanLeave;
    private Boolean isCanChangeShift;
    private Boolean isChangeShift;
    /**
     * Unlike the flags around it this is an Integer, so it can carry more than two states, and its
     * accessors keep the Is prefix.
     */
    private Integer isPassChangeShift;
    private Boolean isCanAffirmCourseTable;
    private String coachName;

    private String aliPayNo;
    private String createTime;
    private String dealTime;
    private String weChatNo;
    private Boolean isOfflinePay;
    private Double realityPrice;

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setComboId(Long comboId) {
        this.comboId = comboId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setCurrentPrice(Double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setUsedClass(Integer usedClass) {
        this.usedClass = usedClass;
    }

    public void setResidueClass(Integer residueClass) {
        this.residueClass = residueClass;
    }

    public void setTotalClass(Integer totalClass) {
        this.totalClass = totalClass;
    }

    public void setUsedClassHour(Double usedClassHour) {
        this.usedClassHour = usedClassHour;
    }

    public void setResidueClassHour(Double residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public void setTotalClassHour(Double totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    /**
     * Accessors for the Boolean flags drop the is prefix of the field, so a tool mapping by
     * accessor names sees canAttendClass while one mapping by field names sees isCanAttendClass.
     */
    public void setCanAttendClass(Boolean canAttendClass) {
        isCanAttendClass = canAttendClass;
    }

    public void setCanLeave(Boolean canLeave) {
        isCanLeave = canLeave;
    }

    public void setCanChangeShift(Boolean canChangeShift) {
        isCanChangeShift = canChangeShift;
    }


    public void setChangeShift(Boolean changeShift) {
        isChangeShift = changeShift;
    }

    public void setIsPassChangeShift(Integer isPassChangeShift) {
        this.isPassChangeShift = isPassChangeShift;
    }

    public void setCanAffirmCourseTable(Boolean canAffirmCourseTable) {
        isCanAffirmCourseTable = canAffirmCourseTable;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public void setAliPayNo(String aliPayNo) {
        this.aliPayNo = aliPayNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public void setOfflinePay(Boolean offlinePay) {
        isOfflinePay = offlinePay;
    }

    public void setRealityPrice(Double realityPrice) {
        this.realityPrice = realityPrice;
    }

    /**
     * Getters return the stored reference directly with no default, so each may return null.
     */
    public Long getContractId() {
        return contractId;
    }

    public Long getComboId() {
        return comboId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getComboName() {
        return comboName;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public Integer getUsedClass() {
        return usedClass;
    }

    public Integer getResidueClass() {
        return residueClass;
    }

    public Integer getTotalClass() {
        return totalClass;
    }

    public Double getUsedClassHour() {
        return usedClassHour;
    }

    public Double getResidueClassHour() {
        return residueClassHour;
    }

    public Double getTotalClassHour() {
        return totalClassHour;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Boolean getCanAttendClass() {
        return isCanAttendClass;
    }

    public Boolean getCanLeave() {
        return isCanLeave;
    }

    public Boolean getCanChangeShift() {
        return isCanChangeShift;
    }

    public Boolean getChangeShift() {
        return isChangeShift;
    }

    public Integer getIsPassChangeShift() {
        return isPassChangeShift;
    }

    public Boolean getCanAffirmCourseTable() {
        return isCanAffirmCourseTable;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getAliPayNo() {
        return aliPayNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public Boolean getOfflinePay() {
        return isOfflinePay;
    }

    public Double getRealityPrice() {
        return realityPrice;
    }
}
