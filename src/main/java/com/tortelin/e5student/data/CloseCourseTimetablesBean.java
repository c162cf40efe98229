package com.tortelin.e5student.data;

import java.util.List;

/**
 * One month of a closed course's timetable (combo/colseCourseTables.ns): the month, how many
 * classes it has, and the classes themselves.
 */
public class CloseCourseTimetablesBean {

    private String month;
    /**
     * courseNum is kept as sent; nothing here ties it to the size of list.
     */
    private int courseNum;
    /**
     * Null when the reply has no list key, because Gson leaves absent fields unset.
     */
    private List<ListEntity> list;

    public String getMonth() {
        return month;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One class of the month: coach, course name and the time as text.
     */
    public static class ListEntity {
        /**
         * ListEntity is static so Gson can build it without an enclosing
         * CloseCourseTimetablesBean.
         */
        private String coachName;
        private String courseName;
        private String dateTime;

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getDateTime() {
            return dateTime;
        }
    }
}
