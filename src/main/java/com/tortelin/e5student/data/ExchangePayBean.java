/*
 * Packs seven strings, the combo ids, amounts and pay method, into a Parcelable so the object can
 * be placed in an Android Bundle or Intent. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel stores values by position, not by name. The
 * framework calls CREATOR to rebuild the object on the receiving side.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品兑换信息（立即购买用）
 */
public class ExchangePayBean implements Parcelable {

    private String courseComboId;     //课程组合ID
    private String adjustCourseComboId; //升单课程组合ID
    private String realityPayMoney; //实际付款
    private String usedeBeans;       //使用爱心豆
    private String usedBalance; //使用账户金额
    private String eBeansMoney; //爱心豆兑换
    private String payMethod; //支付方式

    public String getCourseComboId() {
        return courseComboId;
    }

    public void setCourseComboId(String courseComboId) {
        this.courseComboId = courseComboId;
    }

    public String getAdjustCourseComboId() {
        return adjustCourseComboId;
    }

    public void setAdjustCourseComboId(String adjustCourseComboId) {
        this.adjustCourseComboId = adjustCourseComboId;
    }

    public String getRealityPayMoney() {
        return realityPayMoney;
    }

    public void setRealityPayMoney(String realityPayMoney) {
        this.realityPayMoney = realityPayMoney;
    }

    public String getUsedeBeans() {
        return usedeBeans;
    }

    public void setUsedeBeans(String usedeBeans) {
        this.usedeBeans = usedeBeans;
    }

    public String getUsedBalance() {
        return usedBalance;
    }

    public void setUsedBalance(String usedBalance) {
        this.usedBalance = usedBalance;
    }

    public String geteBeansMoney() {
        return eBeansMoney;
    }

    public void seteBeansMoney(String eBeansMoney) {
        this.eBeansMoney = eBeansMoney;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in declaration order, and flags is not used; Parcel.writeString
     * accepts null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseComboId);
        dest.writeString(this.adjustCourseComboId);
        dest.writeString(this.realityPayMoney);
        dest.writeString(this.usedeBeans);
        dest.writeString(this.usedBalance);
        dest.writeString(this.eBeansMoney);
        dest.writeString(this.payMethod);
    }

    /**
     * An empty constructor for filling the bean through its setters before it is parceled.
     */
    public ExchangePayBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; swapping two lines
     * would silently put, for example, the used balance into the ebean field.
     */
    protected ExchangePayBean(Parcel in) {
        this.courseComboId = in.readString();
        this.adjustCourseComboId = in.readString();
        this.realityPayMoney = in.readString();
        this.usedeBeans = in.readString();
        this.usedBalance = in.readString();
        this.eBeansMoney = in.readString();
        this.payMethod = in.readString();
    }

    /**
     * Must be a public static field named CREATOR so the Parcelable machinery can find it.
     */
    public static final Parcelable.Creator<ExchangePayBean> CREATOR = new Parcelable.Creator<ExchangePayBean>() {
        @Override
        public ExchangePayBean createFromParcel(Parcel source) {
            return new ExchangePayBean(source);
        }

        // Returns an array of the given size with every slot null.
        @Override
        public ExchangePayBean[] newArray(int size) {
            return new ExchangePayBean[size];
        }
    };
}
