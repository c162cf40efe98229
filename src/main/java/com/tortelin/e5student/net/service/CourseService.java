/*
 * Retrofit declarations for courses: combo details, purchase and adjust-class payments,
 * timetables, homework, evaluations, leave orders and store lookups. Every method is a
 * form-encoded POST whose @Field arguments become the body, and Retrofit leaves out null values.
 * Each returns an RxJava 1 Observable of a ResultBean. Methods declared with the raw ResultBean
 * give the converter no payload type. Two calls send a single prebuilt _data string instead of
 * separate fields.
 */
package com.tortelin.e5student.net.service;

import com.tortelin.e5student.data.BuyCourseInfoBean;
import com.tortelin.e5student.data.CloseCourseTimetablesBean;
import com.tortelin.e5student.data.ComputeExchangeBean;
import com.tortelin.e5student.data.ConfirmCourseInfoBean;
import com.tortelin.e5student.data.ContractTablesBean;
import com.tortelin.e5student.data.CourseDetailBean;
import com.tortelin.e5student.data.CourseStoreBean;
import com.tortelin.e5student.data.CourseStoreResultBean;
import com.tortelin.e5student.data.ExchangeListBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.SingleCourseDetailBean;
import com.tortelin.e5student.data.StoreDetailBean;
import com.tortelin.e5student.data.WorkDetailBean;
import com.tortelin.e5student.data.WorkRequireBean;
import com.tortelin.e5student.data.common.EvaluationResultBean;
import com.tortelin.e5student.pay.wxpay.WXSignBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CourseService {

    /**
     * Sends both the combo id and a course id in one request.
     */
    @POST("api/v1/combo/get.ns")
    @FormUrlEncoded
    Observable<ResultBean<CourseDetailBean>> getCourseDetail(@Field("courseComboId") String id,
                                                             @Field("courseId") String courseId);


    @POST("api/v1/combo/buyCombo.ns")
    @FormUrlEncoded
    Observable<ResultBean> buyCloseJudge(@Field("comboId") String id);


    @POST("api/v1/contract/getBuyDetail.ns")
    @FormUrlEncoded
    Observable<ResultBean<BuyCourseInfoBean>> getBuyCourseInfo(@Field("comboId") String comboId);

    /**
     * Takes one _data field that holds a request string the caller builds in full. The reply's
     * payload type, WXSignBean, comes from the wxpay package.
     */
    @POST("api/v1/contract/put.ns")
    @FormUrlEncoded
    Observable<ResultBean<WXSignBean>> commitContractCourse(@Field("_data") String params);


    @POST("api/v1/course/table/getSingleClassDetail.ns")
    @FormUrlEncoded
    Observable<ResultBean<SingleCourseDetailBean>> getSingleClassDetail(@Field("courseTableId") String courseTableId);


    @POST("api/v1/work/getWorkDemand.ns")
    @FormUrlEncoded
    Observable<ResultBean<WorkRequireBean>> getWorkDemand(@Field("courseTableId") String courseTableId);

    /**
     * The payload is a plain list of strings, not a bean.
     */
    @POST("api/v1/course/getOpenCourseDetail.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<String>>> getOpenCourseDetail(@Field("courseComboId") String id);

    /**
     * isPrivate is sent as the text true or false, along with paging by pageNo and limit.
     */
    @POST("api/v1/course/table/getContractCourseTables.ns")
    @FormUrlEncoded
    Observable<ResultBean<ContractTablesBean>> getContractCourseTables(@Field("courseComboId") String id,
                                                              @Field("isPrivate") boolean isPrivate,
                                                              @Field("pageNo") int pageNo,
                                                              @Field("limit") int limit);

    @POST("api/v1/course/table/getPrivateCourseTable.ns")
    @FormUrlEncoded
    Observable<ResultBean<ConfirmCourseInfoBean>> getPrivateCourseTable(@Field("courseComboId") String id);

    @POST("api/v1/course/table/confirmPrivateCourseTable.ns")
    @FormUrlEncoded
    Observable<ResultBean> confirmPrivateCourseTable(@Field("courseTableId") String courseTableId,
                                              @Field("contractId") String contractId);


    /**
     * statusFlag is a String, so its accepted values are not checked on the client. judgeStatus
     * below takes the same courseTableId and statusFlag pair, without the explain text.
     */
    @POST("api/v1/student/postStatus.ns")
    @FormUrlEncoded
    Observable<ResultBean> coursePostStatus(@Field("courseTableId") String courseTableId,
                                            @Field("statusFlag") String statusFlag,
                                            @Field("explain") String explain
    );

    @POST("api/v1/student/judgeStatus.ns")
    @FormUrlEncoded
    Observable<ResultBean> judgeStatus(@Field("courseTableId") String courseTableId,
                                            @Field("statusFlag") String statusFlag
    );

    @POST("api/v1/work/getMemberWorkDetail.ns")
    @FormUrlEncoded
    Observable<ResultBean<WorkDetailBean>> getMemberWorkDetail(@Field("courseWorkId") String courseWorkId);

    /**
     * The Java parameter workId is sent under the form name workDetailId. picIds is one string, so
     * the caller must pack several picture ids into it.
     */
    @POST("api/v1/work/postWork.ns")
    @FormUrlEncoded
    Observable<ResultBean> postWork(@Field("experience") String experience,
                                    @Field("workDetailId") String workId,
                                    @Field("videoId") String videoId,
                                    @Field("picIds") String picIds
    );

    @POST("api/v1/combo/adjustClass.ns")
    @FormUrlEncoded
    Observable<ResultBean> adjustClass(@Field("courseComboId") String courseComboId);

    @POST("api/v1/combo/getCanAdjustCourseList.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<ExchangeListBean>>> getCanAdjustCourseList(@Field("courseComboId") String courseComboId,
                                                                               @Field("pageNo") int pageNo,
                                                                               @Field("limit") int limit
    );

    /**
     * Takes two combo ids, courseComboId and adjustCourseComboId, and returns the figures as a
     * ComputeExchangeBean.
     */
    @POST("api/v1/combo/computePrice.ns")
    @FormUrlEncoded
    Observable<ResultBean<ComputeExchangeBean>> computeExchangePrice(@Field("courseComboId") String courseComboId,
                                                                     @Field("adjustCourseComboId") String adjustCourseComboId
    );

    /**
     * Like commitContractCourse, this posts one prebuilt _data string and expects a WXSignBean
     * payload.
     */
    @POST("api/v1/combo/confirmAdjustClass.ns")
    @FormUrlEncoded
    Observable<ResultBean<WXSignBean>> confirmAdjustClass(@Field("_data") String params);

    @POST("api/v1/evaluation/post.ns")
    @FormUrlEncoded
    Observable<ResultBean> postEvaluation(@Field("courseTableId") String courseTableId,
                                          @Field("stars") String stars,
                                          @Field("content") String content
    );


    /**
     * Shares its path with getCourseEvaluation. Only the form field name, courseTableId here and
     * courseComboId there, tells the server which records to list.
     */
    @POST("api/v1/evaluation/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<EvaluationResultBean>> getCourseTableEvaluation(@Field("courseTableId") String courseTableId,
                                          @Field("pageNo") int pageNo,
                                          @Field("limit") int limit
    );

    @POST("api/v1/evaluation/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<EvaluationResultBean>> getCourseEvaluation(@Field("courseComboId") String courseComboId,
                                                                            @Field("pageNo") int pageNo,
                                                                            @Field("limit") int limit
    );

    @POST("api/v1/combo/colseCourseTables.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<CloseCourseTimetablesBean>>> getCloseCourseTables(@Field("courseComboId") String courseComboId);


    /**
     * leaveMonth and payMethod travel as strings. getLeaveMonth returns its answer as a single
     * String payload, not a structured bean.
     */
    @POST("api/v1/leaveOrder/put.ns")
    @FormUrlEncoded
    Observable<ResultBean> leaveOrderOpen(@Field("courseComboId") String courseComboId,
                                          @Field("leaveMonth") String leaveMonth,
                                          @Field("payMethod") String payMethod);

    @POST("api/v1/leaveOrder/getLeaveMonth.ns")
    @FormUrlEncoded
    Observable<ResultBean<String>> getLeaveMonth(@Field("courseComboId") String courseComboId);

    @POST("api/v1/store/courseStoreList.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<CourseStoreBean>>> getCourseStoreList(@Field("courseComboId") String courseComboId);


    @POST("api/v1/store/get.ns")
    @FormUrlEncoded
    Observable<ResultBean<StoreDetailBean>> getStoreCourse(@Field("storeId") String storeId);

    /**
     * Sends the combo id together with the caller's coordinates in one request, with the
     * coordinates as strings.
     */
    @POST("api/v1/store/getCourseStore.ns")
    @FormUrlEncoded
    Observable<ResultBean<CourseStoreResultBean>> getCourseStore(@Field("courseComboId") String courseComboId,
                                                                 @Field("longitude") String longitude,
                                                                 @Field("latitude") String latitude);
}
