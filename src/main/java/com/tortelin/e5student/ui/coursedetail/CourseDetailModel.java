/*
 * Wraps the course-detail screen's network calls: each method gets a Retrofit-style service from
 * ServiceManager, makes one request and returns the Observable after the RxSchedulers.io_main()
 * transformer. Nothing runs until the caller subscribes, which CourseDetailPresenter does while
 * tagging each call with a request id. Most calls pass their arguments straight through. Payment,
 * enrollment and class-adjust calls first pack their values into a JsonUtil under fixed keys and
 * send the encrypt() result as the single request body. No state is kept between calls.
 */
package com.tortelin.e5student.ui.coursedetail;

import android.text.TextUtils;

import com.tortelin.e5student.base.util.JsonUtil;
import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.CircleService;
import com.tortelin.e5student.net.service.CourseService;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

public class CourseDetailModel implements CourseDetailContract.Model {

    //获取课程详情
    @Override
    public Observable getCourseDetail(String courseComboId, String courseId) {
        // Both ids go to the service in the order given; the presenter reports the result under
        // request id 10046.
        return ServiceManager.create(CourseService.class)
                .getCourseDetail(courseComboId,courseId)
                .compose(RxSchedulers.io_main());
    }

    //获取可报名的课程信息
    @Override
    public Observable getBuyCourseInfo(String courseComboId) {
        return ServiceManager.create(CourseService.class)
                .getBuyCourseInfo(courseComboId)
                .compose(RxSchedulers.io_main());
    }

    //报名课程
    @Override
    public Observable commitContractCourse(String courseComboId, String priceId, String couponType, String couponId, String pt, String zk, String eDou, String jinE, String eBeansMoney, String contractType, String contractName, String payType, String cardId, String dis) {
        // Each argument lands under the key written on its line, matched by position and not by
        // parameter name. For example the third argument, couponType, is sent as discountCouponId
        // and the fourth, couponId, as discount. Changing a setParam key or moving a value changes
        // what the server receives. All fourteen keys are always set, whatever the values.
        return ServiceManager.create(CourseService.class)
                .commitContractCourse(new JsonUtil()
                        .setParam("contractNo",courseComboId)
                        .setParam("comboId",priceId)
                        .setParam("discountCouponId",couponType)
                        .setParam("discount",couponId)
                        .setParam("couponId",pt)
                        .setParam("favorable",zk)
                        .setParam("usedBalance",eDou)
                        .setParam("usedeBeans",jinE)
                        .setParam("eBeansMoney",eBeansMoney)
                        .setParam("invoiceTypeFlag",contractType)
                        .setParam("invoiceTitle",contractName)
                        .setParam("payMethod",payType)
                        .setParam("levelRate",cardId)
                        .setParam("contractId",dis)
                        .encrypt())
                .compose(RxSchedulers.io_main());
    }

    //收藏/取消收藏课程
    @Override
    public Observable collect(String courseId) {
        // The same call serves both collect and uncollect, so the server decides the new state.
        // The fixed "COURSE" argument tags the id as a course rather than another kind of item.
        return ServiceManager.create(CircleService.class)
                .collect(courseId,"COURSE")
                .compose(RxSchedulers.io_main());
    }

    //获取封闭课课表
    @Override
    public Observable getCloseCourseTables(String courseId) {
        return ServiceManager.create(CourseService.class)
                .getCloseCourseTables(courseId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCourseEvaluation(String courseId, int pageNum){
        // Page size is fixed at 10; pageNum is passed through unchanged, so the caller decides
        // whether paging starts at 0 or 1.
        return ServiceManager.create(CourseService.class)
                .getCourseEvaluation(courseId,pageNum, 10)
                .compose(RxSchedulers.io_main());
    }
    @Override
    public Observable getCourseTableEvaluation(String courseTableId, int pageNum){
        // Same paging as getCourseEvaluation, but keyed by a course-table id instead of a course
        // id.
        return ServiceManager.create(CourseService.class)
                .getCourseTableEvaluation(courseTableId,pageNum, 10)
                .compose(RxSchedulers.io_main());
    }

    //获取封闭课可调课程
    @Override
    public Observable getStoreCourse(String courseId) {
        return ServiceManager.create(CourseService.class)
                .getStoreCourse(courseId)
                .compose(RxSchedulers.io_main());
    }

    //获取开放课详情
    @Override
    public Observable getOpenCourseDetail(String courseId) {
        return ServiceManager.create(CourseService.class)
                .getOpenCourseDetail(courseId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getSingleClassDetail(String absentId){
        return ServiceManager.create(CourseService.class)
                .getSingleClassDetail(absentId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable coursePostStatus(String courseTableId, String postStatus, String adjustType){
        // Arguments go to the service as courseTableId, postStatus, adjustType in that order, so
        // callers must pass them in the same positions.
        return ServiceManager.create(CourseService.class)
                .coursePostStatus(courseTableId, postStatus, adjustType)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getAlipay(String outTradeNo, String totalFee, String subject, String body, String commonType, String storeId) {
        // outTradeNo, totalFee, subject and body are sent under the listed keys. commonType is
        // sent as appCode and storeId as extra_common_param.
        return ServiceManager.create(UserService.class)
                .getAlipay(new JsonUtil()
                .setParam("out_trade_no",outTradeNo)
                .setParam("total_fee",totalFee)
                .setParam("subject",subject)
                .setParam("body",body)
                .setParam("appCode",commonType)
                .setParam("extra_common_param",storeId)
                .encrypt())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getWechat(String outTradeNo, String totalFee, String subject, String body, String commonType, String storeId) {
        // Builds exactly the same body as getAlipay; only the UserService endpoint differs.
        return ServiceManager.create(UserService.class)
                .getWechat(new JsonUtil()
                .setParam("out_trade_no",outTradeNo)
                .setParam("total_fee",totalFee)
                .setParam("subject",subject)
                .setParam("body",body)
                .setParam("appCode",commonType)
                .setParam("extra_common_param",storeId)
                .encrypt())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable confirmAdjustClass(String beforeCourseId, String afterCourseId, String tableId, String updateStatus, String errorCode, String msg, String updateResult, String beforeCourse) {
        // Unlike commitContractCourse, this body holds only the values that are present, so the
        // server can tell a missing field from an empty one.
        JsonUtil jsonUtil = new JsonUtil();
        // TextUtils.isEmpty is true for both null and "", so either skips the key. For example,
        // tableId "" with every other argument set yields a body without backBalance. If all eight
        // arguments are empty, an empty body is encrypted and sent.
        if(!TextUtils.isEmpty(beforeCourseId)){
            jsonUtil.setParam("courseComboId",beforeCourseId);
        }
        if(!TextUtils.isEmpty(afterCourseId)){
            jsonUtil.setParam("adjustCourseComboId",afterCourseId);
        }
        if(!TextUtils.isEmpty(tableId)){
            jsonUtil.setParam("backBalance",tableId);
        }
        if(!TextUtils.isEmpty(updateStatus)){
            jsonUtil.setParam("realityPayMoney",updateStatus);
        }
        if(!TextUtils.isEmpty(errorCode)){
            jsonUtil.setParam("usedeBeans",errorCode);
        }
        if(!TextUtils.isEmpty(msg)){
            jsonUtil.setParam("usedBalance",msg);
        }
        if(!TextUtils.isEmpty(updateResult)){
            jsonUtil.setParam("eBeansMoney",updateResult);
        }
        if(!TextUtils.isEmpty(beforeCourse)){
            jsonUtil.setParam("payMethod",beforeCourse);
        }

        return ServiceManager.create(CourseService.class)
                .confirmAdjustClass(jsonUtil.encrypt())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable buyCloseJudge(String courseId) {
        return ServiceManager.create(CourseService.class)
                .buyCloseJudge(courseId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable judgeStatusArrive(String judgeCourseId) {
        // The status kind is fixed to "ARRIVE"; only the course id varies.
        return ServiceManager.create(CourseService.class)
                .judgeStatus(judgeCourseId,"ARRIVE")
                .compose(RxSchedulers.io_main());
    }


}
