/*
 * Holds one store's name, address, phone, picture URLs and coordinates. Implements Parcelable so
 * the bean can be written into a Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor pair up field by field, and CREATOR is the entry point Android uses to rebuild it.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One store's detail (store/get.ns). latitude and longitude are text that Double.parseDouble reads.
 * Parcelable because the store map fragment receives it in its arguments.
 */
public class StoreDetailBean implements Parcelable {

    private String storeName;
    private String detailAddress;
    private String mobileTel;
    private List<String> picUrls;
    /**
     * Neither coordinate has a setter, so in this class only the Parcel constructor assigns them.
     * Otherwise they stay null until something fills the fields directly.
     */
    private String latitude;
    private String longitude;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public void setMobileTel(String mobileTel) {
        this.mobileTel = mobileTel;
    }

    /**
     * Gson and the Parcel constructor both fill this with an ArrayList, which callers cast to.
     */
    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        dest.writeString(this.storeName);
        dest.writeString(this.detailAddress);
        dest.writeString(this.mobileTel);
        // A null list is written as a null marker, and createStringArrayList reads it back as null
        // rather than an empty list.
        dest.writeStringList(this.picUrls);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    public StoreDetailBean() {
    }

    /**
     * This must read in exactly the order writeToParcel wrote. Swapping two reads would silently
     * put one string into another field, for example the phone number into the address.
     */
    protected StoreDetailBean(Parcel in) {
        this.storeName = in.readString();
        this.detailAddress = in.readString();
        this.mobileTel = in.readString();
        this.picUrls = in.createStringArrayList();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Android looks up this exact static field name when unparcelling. newArray only allocates an
     * empty typed array for the framework to fill.
     */
    public static final Parcelable.Creator<StoreDetailBean> CREATOR = new Parcelable.Creator<StoreDetailBean>() {
        @Override
        public StoreDetailBean createFromParcel(Parcel source) {
            return new StoreDetailBean(source);
        }

        @Override
        public StoreDetailBean[] newArray(int size) {
            return new StoreDetailBean[size];
        }
    };
}
