/*
 * Carries three strings and makes them passable between Android components through Parcelable.
 * writeToParcel writes them in order, and the protected constructor that CREATOR calls reads them
 * back in that same order.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkRequireBean implements Parcelable {

    private String workDetailId;
    private String coachName;
    private String workDetail;

    public String getWorkDetailId() {
        return workDetailId;
    }

    public void setWorkDetailId(String workDetailId) {
        this.workDetailId = workDetailId;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getWorkDetail() {
        return workDetail;
    }

    public void setWorkDetail(String workDetail) {
        this.workDetail = workDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; since all three values are
        // strings, a mismatch swaps values without any error.
        dest.writeString(this.workDetailId);
        dest.writeString(this.coachName);
        dest.writeString(this.workDetail);
    }


    /**
     * This constructor is needed alongside the Parcel constructor, because declaring any
     * constructor removes Java's implicit no-argument one.
     */
    public WorkRequireBean() {
    }

    protected WorkRequireBean(Parcel in) {
        this.workDetailId = in.readString();
        this.coachName = in.readString();
        this.workDetail = in.readString();
    }

    public static final Parcelable.Creator<WorkRequireBean> CREATOR = new Parcelable.Creator<WorkRequireBean>() {
        @Override
        public WorkRequireBean createFromParcel(Parcel source) {
            return new WorkRequireBean(source);
        }

        @Override
        public WorkRequireBean[] newArray(int size) {
            return new WorkRequireBean[size];
        }
    };
}
