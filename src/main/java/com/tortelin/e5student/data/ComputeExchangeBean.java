/*
 * Carries a combo name and three doubles, residueClass, residuePrice and totalPrice, and
 * implements Parcelable so it can be written into a Parcel and rebuilt from one. writeToParcel and
 * the Parcel constructor handle the fields in the same order, the string first and then the three
 * doubles, and the two must stay in step.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ComputeExchangeBean implements Parcelable {

    private String comboName;
    /**
     * Primitive doubles, so they read as 0.0 when never set and cannot be null, unlike the Double
     * fields in BuyCourseInfoBean.
     */
    private double residueClass;
    private double residuePrice;
    private double totalPrice;

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public double getResidueClass() {
        return residueClass;
    }

    public void setResidueClass(double residueClass) {
        this.residueClass = residueClass;
    }

    public double getResiduePrice() {
        return residuePrice;
    }

    public void setResiduePrice(double residuePrice) {
        this.residuePrice = residuePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comboName);
        dest.writeDouble(this.residueClass);
        dest.writeDouble(this.residuePrice);
        dest.writeDouble(this.totalPrice);
    }

    public ComputeExchangeBean() {
    }

    /**
     * Reads back in write order; swapping two of the doubles here would exchange their values
     * without any error.
     */
    protected ComputeExchangeBean(Parcel in) {
        this.comboName = in.readString();
        this.residueClass = in.readDouble();
        this.residuePrice = in.readDouble();
        this.totalPrice = in.readDouble();
    }

    public static final Parcelable.Creator<ComputeExchangeBean> CREATOR = new Parcelable.Creator<ComputeExchangeBean>() {
        @Override
        public ComputeExchangeBean createFromParcel(Parcel source) {
            return new ComputeExchangeBean(source);
        }

        @Override
        public ComputeExchangeBean[] newArray(int size) {
            return new ComputeExchangeBean[size];
        }
    };
}
