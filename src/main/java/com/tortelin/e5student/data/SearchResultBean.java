/*
 * Bundles three result lists, for courses, coaches and posts, and makes them passable between
 * Android components through Parcelable. Each nested entity class writes its four strings to a
 * Parcel in a fixed order and reads them back in the same order through a protected constructor
 * that its CREATOR calls. The outer writeToParcel writes the course and coach lists as typed lists
 * and the post list as a generic list. The protected outer constructor reads them back in that
 * same order, so any added field must be written and read at the same position.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchResultBean implements Parcelable {

    private List<CourseViewsEntity> courseViews;
    private List<CoachViewsEntity> coachViews;
    //列表数据
    private List<CircleContentBean> postInfoViews;


    public List<CircleContentBean> getPostInfoViews() {
        return postInfoViews;
    }

    public void setPostInfoViews(List<CircleContentBean> postInfoViews) {
        this.postInfoViews = postInfoViews;
    }

    public List<CourseViewsEntity> getCourseViews() {
        return courseViews;
    }

    public void setCourseViews(List<CourseViewsEntity> courseViews) {
        this.courseViews = courseViews;
    }

    public List<CoachViewsEntity> getCoachViews() {
        return coachViews;
    }

    public void setCoachViews(List<CoachViewsEntity> coachViews) {
        this.coachViews = coachViews;
    }


    public static class CourseViewsEntity implements Parcelable {

        private String courseComboId;
        private String courseName;
        private String previewUrl;
        private String typeFlag;

        public String getCourseComboId() {
            return courseComboId;
        }

        public void setCourseComboId(String courseComboId) {
            this.courseComboId = courseComboId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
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
            dest.writeString(this.courseComboId);
            dest.writeString(this.courseName);
            dest.writeString(this.previewUrl);
            dest.writeString(this.typeFlag);
        }

        /**
         * This explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes Java's implicit default one.
         */
        public CourseViewsEntity() {
        }

        protected CourseViewsEntity(Parcel in) {
            this.courseComboId = in.readString();
            this.courseName = in.readString();
            this.previewUrl = in.readString();
            this.typeFlag = in.readString();
        }

        /**
         * Android's unmarshalling looks up this public static CREATOR field to rebuild instances,
         * and createTypedArrayList in the outer class uses it for each course element.
         */
        public static final Parcelable.Creator<CourseViewsEntity> CREATOR = new Parcelable.Creator<CourseViewsEntity>() {
            @Override
            public CourseViewsEntity createFromParcel(Parcel source) {
                return new CourseViewsEntity(source);
            }

            @Override
            public CourseViewsEntity[] newArray(int size) {
                // Returns an array of the requested size in which every slot is null.
                return new CourseViewsEntity[size];
            }
        };
    }

    public static class CoachViewsEntity implements Parcelable {

        private String coachId;
        private String nickName;
        private String signature;
        private String headImgUrl;

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.coachId);
            dest.writeString(this.nickName);
            dest.writeString(this.signature);
            dest.writeString(this.headImgUrl);
        }

        public CoachViewsEntity() {
        }

        /**
         * Reads in the same order that writeToParcel writes: coachId, nickName, signature,
         * headImgUrl.
         */
        protected CoachViewsEntity(Parcel in) {
            this.coachId = in.readString();
            this.nickName = in.readString();
            this.signature = in.readString();
            this.headImgUrl = in.readString();
        }

        public static final Parcelable.Creator<CoachViewsEntity> CREATOR = new Parcelable.Creator<CoachViewsEntity>() {
            @Override
            public CoachViewsEntity createFromParcel(Parcel source) {
                return new CoachViewsEntity(source);
            }

            @Override
            public CoachViewsEntity[] newArray(int size) {
                return new CoachViewsEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entity lists use writeTypedList, which writes each element through its own
        // writeToParcel, while postInfoViews uses writeList, which writes each element as a
        // generic value; the constructor must read them back with the matching calls in this
        // order.
        dest.writeTypedList(this.courseViews);
        dest.writeTypedList(this.coachViews);
        dest.writeList(this.postInfoViews);
    }

    public SearchResultBean() {
    }

    protected SearchResultBean(Parcel in) {
        // createTypedArrayList builds a new list and creates each element with the given CREATOR,
        // pairing with the writeTypedList calls above.
        this.courseViews = in.createTypedArrayList(CourseViewsEntity.CREATOR);
        this.coachViews = in.createTypedArrayList(CoachViewsEntity.CREATOR);
        // readList fills a list it is given rather than returning one, so an empty ArrayList is
        // made first; the class loader of CircleContentBean is passed so that its elements can be
        // recreated.
        this.postInfoViews = new ArrayList<CircleContentBean>();
        in.readList(this.postInfoViews, CircleContentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchResultBean> CREATOR = new Parcelable.Creator<SearchResultBean>() {
        @Override
        public SearchResultBean createFromParcel(Parcel source) {
            return new SearchResultBean(source);
        }

        @Override
        public SearchResultBean[] newArray(int size) {
            return new SearchResultBean[size];
        }
    };
}
