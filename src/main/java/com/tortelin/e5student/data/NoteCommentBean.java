package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment under a post or an online course. secondName is the member replied to and is empty
 * for a top-level comment. Parcelable so the reply screen can receive it in its Intent.
 */
public class NoteCommentBean implements Parcelable {

    /**
     * commentId has no setter; it reaches an instance only through Gson or the Parcel.
     */
    private String commentId;
    private String headImgUrl;
    private String firstName;
    /**
     * Null as well as empty for a top-level comment when the key is absent; check both before
     * building a reply label.
     */
    private String secondName;
    private String timeFlag;
    private String content;

    public String getCommentId() {
        return commentId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the six strings back in this order.
        dest.writeString(this.commentId);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.firstName);
        dest.writeString(this.secondName);
        dest.writeString(this.timeFlag);
        dest.writeString(this.content);
    }

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this keeps a public
     * no-arg constructor.
     */
    public NoteCommentBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a field added to one must be added
     * at the same place in the other.
     */
    protected NoteCommentBean(Parcel in) {
        this.commentId = in.readString();
        this.headImgUrl = in.readString();
        this.firstName = in.readString();
        this.secondName = in.readString();
        this.timeFlag = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks the creator up by this exact public static final name, CREATOR.
     */
    public static final Parcelable.Creator<NoteCommentBean> CREATOR = new Parcelable.Creator<NoteCommentBean>() {
        @Override
        public NoteCommentBean createFromParcel(Parcel source) {
            return new NoteCommentBean(source);
        }

        @Override
        public NoteCommentBean[] newArray(int size) {
            return new NoteCommentBean[size];
        }
    };
}
