package com.tortelin.e5student.data.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video of a post, by URL. Parcelable so a list of them can go to the photo preview
 * in an Intent.
 */
public class PicOrVideosBean implements Parcelable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the url is written. A new field must be added to this method and to the Parcel
     * constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public PicOrVideosBean() {
    }

    protected PicOrVideosBean(Parcel in) {
        this.url = in.readString();
    }

    /**
     * Android finds the creator by this exact public static final name. The Intent carrying a list
     * of these needs it to rebuild them.
     */
    public static final Parcelable.Creator<PicOrVideosBean> CREATOR = new Parcelable.Creator<PicOrVideosBean>() {
        @Override
        public PicOrVideosBean createFromParcel(Parcel source) {
            return new PicOrVideosBean(source);
        }

        @Override
        public PicOrVideosBean[] newArray(int size) {
            return new PicOrVideosBean[size];
        }
    };
}
