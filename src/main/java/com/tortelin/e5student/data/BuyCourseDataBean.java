/*
 * Holds the fields of a course purchase as strings: contract, combo, coupons, balance, bean usage,
 * invoice and payment. It implements Parcelable, so it can be written into a Parcel and rebuilt
 * from one. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back by position, not by name. The CREATOR field is what Android uses
 * to rebuild the object. Amounts are kept as text, so any arithmetic is left to callers.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyCourseDataBean implements Parcelable {
    /**
     * Every field is a String, amounts included, and stays null until set; null survives the
     * Parcel round trip because writeString and readString carry it.
     */
    private String contractNo;
    private String comboId;
    private String discountCouponId;
    private String discount;
    private String couponId;
    private String favorable;
    private String usedBalance;
    private String usedeBeans;
    private String eBeansMoney;
    private String invoiceTypeFlag;
    private String invoiceTitle;
    private String levelRate;
    private String realPay;
    /**
     * Declared last and written last to the Parcel, even though its accessors come first; a new
     * field must be added at the same position in both writeToParcel and the Parcel constructor.
     */
    private String contractId;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractId() {
        return contractId;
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

    public String getUsedBalance() {
        return usedBalance;
    }

    public void setUsedBalance(String usedBalance) {
        this.usedBalance = usedBalance;
    }

    public String getUsedeBeans() {
        return usedeBeans;
    }

    public void setUsedeBeans(String usedeBeans) {
        this.usedeBeans = usedeBeans;
    }

    public String geteBeansMoney() {
        return eBeansMoney;
    }

    public void seteBeansMoney(String eBeansMoney) {
        this.eBeansMoney = eBeansMoney;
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

    public String getLevelRate() {
        return levelRate;
    }

    public void setLevelRate(String levelRate) {
        this.levelRate = levelRate;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: swapping two writes without
        // swapping the reads silently exchanges those two values on the receiving side, with no
        // error, since every field is a String.
        dest.writeString(this.contractNo);
        dest.writeString(this.comboId);
        dest.writeString(this.discountCouponId);
        dest.writeString(this.discount);
        dest.writeString(this.couponId);
        dest.writeString(this.favorable);
        dest.writeString(this.usedBalance);
        dest.writeString(this.usedeBeans);
        dest.writeString(this.eBeansMoney);
        dest.writeString(this.invoiceTypeFlag);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.levelRate);
        dest.writeString(this.realPay);
        dest.writeString(this.contractId);
    }

    /**
     * Public no-argument constructor for normal creation; every field starts null.
     */
    public BuyCourseDataBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected BuyCourseDataBean(Parcel in) {
        this.contractNo = in.readString();
        this.comboId = in.readString();
        this.discountCouponId = in.readString();
        this.discount = in.readString();
        this.couponId = in.readString();
        this.favorable = in.readString();
        this.usedBalance = in.readString();
        this.usedeBeans = in.readString();
        this.eBeansMoney = in.readString();
        this.invoiceTypeFlag = in.readString();
        this.invoiceTitle = in.readString();
        this.levelRate = in.readString();
        this.realPay = in.readString();
        this.contractId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of the requested size.
     */
    public static final Parcelable.Creator<BuyCourseDataBean> CREATOR = new Parcelable.Creator<BuyCourseDataBean>() {
        @Override
        public BuyCourseDataBean createFromParcel(Parcel source) {
            return new BuyCourseDataBean(source);
        }

        @Override
        public BuyCourseDataBean[] newArray(int size) {
            return new BuyCourseDataBean[size];
        }
    };
}
