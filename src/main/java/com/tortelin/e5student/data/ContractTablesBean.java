/*
 * Holds one contract's schedule view: package and store names, expiry, remaining and total class
 * and class-hour counts as strings, a preview URL, and a list of per-lesson CourseTablesEntity
 * records. The outer class is a plain bean that does not implement Parcelable, and the Parcel
 * imports serve the nested entry type, which does. Each entry's writeToParcel and Parcel
 * constructor must walk its sixteen values in the same order with matching Parcel calls.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractTablesBean {

    private String expireTime;
    private String comboName;
    private String storeName;
    private String residueClassHour;
    private String totalClassHour;
    /**
     * The counts are strings; nothing here parses them or checks the remaining count against the
     * total.
     */
    private String residueClass;
    private String totalClass;
    /**
     * Null until setCourseTables is called. The getter and setter pass the same list reference
     * back and forth without copying, so edits made through either side show up in this bean.
     */
    private List<CourseTablesEntity> courseTables;
    private String previewUrl;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getResidueClassHour() {
        return residueClassHour;
    }

    public void setResidueClassHour(String residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public String getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(String totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public String getResidueClass() {
        return residueClass;
    }

    public void setResidueClass(String residueClass) {
        this.residueClass = residueClass;
    }

    public String getTotalClass() {
        return totalClass;
    }

    public void setTotalClass(String totalClass) {
        this.totalClass = totalClass;
    }

    public List<CourseTablesEntity> getCourseTables() {
        return courseTables;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setCourseTables(List<CourseTablesEntity> courseTables) {
        this.courseTables = courseTables;
    }

    /**
     * One lesson slot in the schedule: who teaches, when and where, and booleans for sign-in,
     * leave, homework, evaluation, overdue and appointment state. The setters only assign, so
     * nothing keeps the flags consistent with each other; for example, isLeave and isSignIn can
     * both be true.
     */
    public static class CourseTablesEntity implements Parcelable {
        /**
         * coachName : 张三
         * courseTableId : 0
         * courseTableName : 课表名字
         * schoolTime : 12:00-13:00
         * schoolAddress : 上课地点
         * isSignIn : true
         * isLeave : true
         * isCanLeave : false
         * isAssignHomeWork : false
         * isHandInHomeWork : true
         * isCanEvaluate : false
         * isEvaluate : true
         * isOverdue : true
         */

        private String coachName;
        private String courseTableId;
        private String courseTableName;
        private String schoolTime;
        private String schoolAddress;
        private boolean isSignIn;
        private boolean isLeave;
        private boolean isCanLeave;
        private boolean isAssignHomeWork;
        private boolean isHandInHomeWork;
        private boolean isCanEvaluate;
        private boolean isEvaluate;
        private boolean isOverdue;
        /**
         * Missing from the sample listing above, but written and read like the other flags, as the
         * ninth flag byte.
         */
        private boolean isAppointment;

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getCourseTableId() {
            return courseTableId;
        }

        public void setCourseTableId(String courseTableId) {
            this.courseTableId = courseTableId;
        }

        public String getCourseTableName() {
            return courseTableName;
        }

        public void setCourseTableName(String courseTableName) {
            this.courseTableName = courseTableName;
        }

        public String getSchoolTime() {
            return schoolTime;
        }

        public void setSchoolTime(String schoolTime) {
            this.schoolTime = schoolTime;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }

        public boolean isLeave() {
            return isLeave;
        }

        public void setLeave(boolean leave) {
            isLeave = leave;
        }

        public boolean isCanLeave() {
            return isCanLeave;
        }

        public void setCanLeave(boolean canLeave) {
            isCanLeave = canLeave;
        }

        public boolean isAssignHomeWork() {
            return isAssignHomeWork;
        }

        public void setAssignHomeWork(boolean assignHomeWork) {
            isAssignHomeWork = assignHomeWork;
        }

        public boolean isHandInHomeWork() {
            return isHandInHomeWork;
        }

        public void setHandInHomeWork(boolean handInHomeWork) {
            isHandInHomeWork = handInHomeWork;
        }

        public boolean isCanEvaluate() {
            return isCanEvaluate;
        }

        public void setCanEvaluate(boolean canEvaluate) {
            isCanEvaluate = canEvaluate;
        }

        public boolean isEvaluate() {
            return isEvaluate;
        }

        public void setEvaluate(boolean evaluate) {
            isEvaluate = evaluate;
        }

        public boolean isOverdue() {
            return isOverdue;
        }

        public void setOverdue(boolean overdue) {
            isOverdue = overdue;
        }

        public boolean isAppointment() {
            return isAppointment;
        }

        public void setAppointment(boolean appointment) {
            isAppointment = appointment;
        }

        /**
         * The getter and setter keep the field's lowercase o right after get and set
         * (getoCourseId), so callers must use that exact spelling.
         */
        public String getoCourseId() {
            return oCourseId;
        }

        public void setoCourseId(String oCourseId) {
            this.oCourseId = oCourseId;
        }

        public String getStudentWorkId() {
            return studentWorkId;
        }

        public void setStudentWorkId(String studentWorkId) {
            this.studentWorkId = studentWorkId;
        }

        /**
         * Declared after the accessors, yet written and read last together with studentWorkId,
         * after all nine flag bytes.
         */
        private String oCourseId;

        /**
         * Builds an empty entry to be filled through setters; strings start null and flags false.
         */
        public CourseTablesEntity() {
        }

        private String studentWorkId;

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.coachName);
            dest.writeString(this.courseTableId);
            dest.writeString(this.courseTableName);
            dest.writeString(this.schoolTime);
            dest.writeString(this.schoolAddress);
            dest.writeByte(this.isSignIn ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLeave ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCanLeave ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isAssignHomeWork ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isHandInHomeWork ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCanEvaluate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEvaluate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isOverdue ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isAppointment ? (byte) 1 : (byte) 0);
            dest.writeString(this.oCourseId);
            dest.writeString(this.studentWorkId);
        }

        /**
         * Rebuilds an entry by reading from the parcel's current position in the order the values
         * were written; readByte() != 0 turns any nonzero byte into true. If the two methods drift
         * apart, for example with a string added on the write side only, every following value
         * lands in the wrong field.
         */
        protected CourseTablesEntity(Parcel in) {
            this.coachName = in.readString();
            this.courseTableId = in.readString();
            this.courseTableName = in.readString();
            this.schoolTime = in.readString();
            this.schoolAddress = in.readString();
            this.isSignIn = in.readByte() != 0;
            this.isLeave = in.readByte() != 0;
            this.isCanLeave = in.readByte() != 0;
            this.isAssignHomeWork = in.readByte() != 0;
            this.isHandInHomeWork = in.readByte() != 0;
            this.isCanEvaluate = in.readByte() != 0;
            this.isEvaluate = in.readByte() != 0;
            this.isOverdue = in.readByte() != 0;
            this.isAppointment = in.readByte() != 0;
            this.oCourseId = in.readString();
            this.studentWorkId = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild entries. createFromParcel calls the
         * Parcel constructor, and newArray returns a null-filled array of the requested size.
         */
        public static final Parcelable.Creator<CourseTablesEntity> CREATOR = new Parcelable.Creator<CourseTablesEntity>() {
            @Override
            public CourseTablesEntity createFromParcel(Parcel source) {
                return new CourseTablesEntity(source);
            }

            @Override
            public CourseTablesEntity[] newArray(int size) {
                return new CourseTablesEntity[size];
            }
        };
    }
}
