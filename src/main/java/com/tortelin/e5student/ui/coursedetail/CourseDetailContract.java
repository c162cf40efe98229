/*
 * Groups the three roles of the course detail screen: the View that shows results, the Presenter
 * the activity calls, and the Model that performs requests. Presenter and Model declare the same
 * operations with the same parameter lists. Presenter methods return nothing, and the activity
 * receives their outcomes in getSuccess. Model methods return a raw Observable, so what each one
 * emits is known only from its implementation.
 */
package com.tortelin.e5student.ui.coursedetail;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

public interface CourseDetailContract {

    /**
     * Empty; everything the screen exposes to the presenter comes from BaseView.
     */
    interface View extends BaseView {

    }

    /**
     * The activity calls only getCourseTableEvaluation, getSingleClassDetail, judgeStatusArrive
     * and coursePostStatus.
     */
    interface Presenter extends BasePresenter {

        /**
         * The activity passes page numbers starting at 1 and counting up by one for each "more"
         * tap.
         */
        void getCourseTableEvaluation(String courseTableId, int pageNo);

        void getSingleClassDetail(String courseTableId);

        void collect(String courseId);

        /**
         * The activity calls this for CHECKIN and ARRIVE sessions before the evaluation screen is
         * opened.
         */
        void judgeStatusArrive(String courseTableId);

        /**
         * The activity passes status strings NOAPPOINTMENT or APPOINTMENT, with an empty remark.
         */
        void coursePostStatus(String courseTableId, String status, String remark);

        void getOpenCourseDetail(String id);

        void getCloseCourseTables(String id);

        void confirmAdjustClass(String oldId, String newId, String time, String courseId, String storeId, String coachId, String align, String address);

        void getCourseEvaluation(String courseId, int page);

        void buyCloseJudge(String id);

        void getBuyCourseInfo(String courseId);

        void getCourseDetail(String famId, String data);

        void getStoreCourse(String storeId);

        void commitContractCourse(String storeId, String courseId, String name, String phone, String carId, String age, String address, String remark, String type, String couponIds, String isPoints, String signTime, String endTime, String extra);

        void getWechat(String total, String goods, String body, String other, String title, String other2);

        void getAlipay(String couponIds, String amount, String remark, String carId, String address, String store);
    }

    /**
     * The raw Observable return type means any cast of what it emits is unchecked when compiled,
     * so a mismatch shows up only at run time.
     */
    interface Model extends BaseModel {

        Observable getCourseTableEvaluation(String courseTableId, int pageNo);

        Observable getSingleClassDetail(String courseTableId);

        Observable collect(String courseId);

        Observable judgeStatusArrive(String courseTableId);

        Observable coursePostStatus(String courseTableId, String status, String remark);

        Observable getOpenCourseDetail(String id);

        Observable getCloseCourseTables(String id);

        Observable confirmAdjustClass(String oldId, String newId, String time, String courseId, String storeId, String coachId, String align, String address);

        Observable getCourseEvaluation(String courseId, int page);

        Observable buyCloseJudge(String id);

        Observable getBuyCourseInfo(String courseId);

        Observable getCourseDetail(String famId, String data);

        Observable getStoreCourse(String storeId);

        Observable commitContractCourse(String storeId, String courseId, String name, String phone, String carId, String age, String address, String remark, String type, String couponIds, String isPoints, String signTime, String endTime, String extra);

        Observable getWechat(String total, String goods, String body, String other, String title, String other2);

        Observable getAlipay(String couponIds, String amount, String remark, String carId, String address, String store);
    }

}
