/*
 * Describes a course purchase: combo, coach, prices, coupons, balance, bean counts, remaining
 * hours and invoice data, as plain get/set pairs with no checks and no Parcelable support. Types
 * are mixed: most amounts are Strings, the two bean counts are ints, and the hour and residue
 * fields are boxed Double. Many field names repeat those in BuyCourseDataBean, but usedeBeans is
 * an int here and a String there. BuyCourseDataBean also has realPay where this class has
 * realityPrice, so copying between the two needs conversion.
 */
package com.tortelin.e5student.data;

public class BuyCourseInfoBean {

    private String contractNo;
    private String comboId;
    private String comboName;
    private String previewUrl;
    private String coachName;
    private String typeFlag;
    private String totalPrice;
    private String discount;
    private String discountCouponId;
    private String couponId;
    /**
     * These int counts default to 0 when unset, unlike the String fields, which default to null;
     * usedeBeans behaves the same way.
     */
    private int eBeans;
    private String balance;
    private String usedBalance;
    private int usedeBeans;
    private String eBeansMoney;
    private String favorable;
    private String levelRate;
    private String realityPrice;
    private String contractId;
    /**
     * Boxed Double, so these stay null until set, and unboxing a null into a double throws
     * NullPointerException.
     */
    private Double residueClassHour;
    private Double residuePrice;
    private String invoiceTypeFlag;
    private String invoiceTitle;
    private Double totalClassHour;

    /**
     * Returns the boxed value; assign it to a double only after a null check, because a bean never
     * given a total returns null here.
     */
    public Double getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(Double totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    /**
     * Same null rule as getTotalClassHour.
     */
    public Double getResidueClassHour() {
        return residueClassHour;
    }

    public void setResidueClassHour(Double residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public void setResiduePrice(Double residuePrice) {
        this.residuePrice = residuePrice;
    }

    /**
     * Same null rule as the other Double getters.
     */
    public Double getResiduePrice() {
        return residuePrice;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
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

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDiscountCouponId() {
        return discountCouponId;
    }

    public void setDiscountCouponId(String discountCouponId) {
        this.discountCouponId = discountCouponId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getFavorable() {
        return favorable;
    }

    public void setFavorable(String favorable) {
        this.favorable = favorable;
    }

    public String getLevelRate() {
        return levelRate;
    }

    public void setLevelRate(String levelRate) {
        this.levelRate = levelRate;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUsedBalance() {
        return usedBalance;
    }

    public void setUsedBalance(String usedBalance) {
        this.usedBalance = usedBalance;
    }

    /**
     * Returns the int count directly, or 0 when it was never set; getUsedeBeans works the same
     * way.
     */
    public int geteBeans() {
        return eBeans;
    }

    public void seteBeans(int eBeans) {
        this.eBeans = eBeans;
    }

    public int getUsedeBeans() {
        return usedeBeans;
    }

    public void setUsedeBeans(int usedeBeans) {
        this.usedeBeans = usedeBeans;
    }

    public String geteBeansMoney() {
        return eBeansMoney;
    }

    public void seteBeansMoney(String eBeansMoney) {
        this.eBeansMoney = eBeansMoney;
    }

    /**
     * realityPrice is a String like the other prices, so any comparison or sum needs parsing by
     * the caller.
     */
    public String getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(String realityPrice) {
        this.realityPrice = realityPrice;
    }

    public String getInvoiceTypeFlag() {
        return invoiceTypeFlag;
    }

    public void setInvoiceTypeFlag(String invoiceTypeFlag) {
        this.invoiceTypeFlag = invoiceTypeFlag;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }
}
