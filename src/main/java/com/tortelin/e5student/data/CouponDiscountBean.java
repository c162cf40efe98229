/*
 * Holds a discount coupon (id, name, city, discount rate, validity dates and type flag, all
 * strings) and lets it travel between Android components as a Parcelable. writeToParcel writes the
 * seven fields in declaration order, and the Parcel constructor reads them back in that same
 * order, which the format depends on because a Parcel stores no field names.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponDiscountBean implements Parcelable {

    /**
     * oid : 优惠券id
     * couponName : 优惠券名字
     * cityName : 杭州市
     * discountRate : 折扣率
     * startDate : 起始时间
     * endDate : 失效时间
     */

    private String oid;
    private String couponName;
    private String cityName;
    /**
     * The rate is text; nothing here parses it or checks its range, so a caller computing a price
     * must convert it and handle null.
     */
    private String discountRate;
    private String startDate;
    private String endDate;
    private String typeFlag;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.couponName);
        dest.writeString(this.cityName);
        dest.writeString(this.discountRate);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.typeFlag);
    }

    public CouponDiscountBean() {
    }

    /**
     * Must read exactly as writeToParcel wrote: adding a field to only one side makes every later
     * field take its neighbour's value.
     */
    protected CouponDiscountBean(Parcel in) {
        this.oid = in.readString();
        this.couponName = in.readString();
        this.cityName = in.readString();
        this.discountRate = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.typeFlag = in.readString();
    }

    /**
     * Static CREATOR through which Android rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<CouponDiscountBean> CREATOR = new Parcelable.Creator<CouponDiscountBean>() {
        @Override
        public CouponDiscountBean createFromParcel(Parcel source) {
            return new CouponDiscountBean(source);
        }

        @Override
        public CouponDiscountBean[] newArray(int size) {
            return new CouponDiscountBean[size];
        }
    };
}
