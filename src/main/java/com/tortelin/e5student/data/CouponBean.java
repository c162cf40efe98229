/*
 * Holds a coupon's descriptive strings (id, restriction text, source name, favorable value,
 * validity dates, city and type flag) and lets it be written to an Android Parcel. writeToParcel
 * and the Parcel constructor visit the same eight strings in the same order, and CREATOR connects
 * that constructor to Android's unmarshalling.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {
    private String couponType;
    private String oid;
    private String restricts;
    private String fromName;
    private String favorable;
    private String startDate;
    private String endDate;

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }


    public String getCouponType() {
        return couponType;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getRestricts() {
        return restricts;
    }

    public void setRestricts(String restricts) {
        this.restricts = restricts;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFavorable() {
        return favorable;
    }

    public void setFavorable(String favorable) {
        this.favorable = favorable;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    private String city;
    private String typeFlag;// 1 ：优惠券 2：折扣券

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.restricts);
        dest.writeString(this.fromName);
        dest.writeString(this.favorable);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.city);
        dest.writeString(this.typeFlag);
    }

    public CouponBean() {
    }

    /**
     * Assigns each readString() result to the field written at the same position. Inserting or
     * reordering a write without mirroring it here shifts every later field.
     */
    protected CouponBean(Parcel in) {
        this.oid = in.readString();
        this.restricts = in.readString();
        this.fromName = in.readString();
        this.favorable = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.city = in.readString();
        this.typeFlag = in.readString();
    }

    /**
     * Android finds the class's unmarshalling entry point through this static CREATOR; newArray
     * returns null-filled arrays of the requested size.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
