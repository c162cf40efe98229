/*
 * Declares the discovery-side HTTP calls: host cities, course lists, dance classifications,
 * stores, free online videos, comments, search, star coaches, and publishing an online course.
 * Retrofit turns each method into a POST against a path relative to the base URL. Methods marked
 * FormUrlEncoded send their parameters as form fields. Every reply is parsed into a ResultBean
 * wrapping the declared payload type. Paged calls pass pageNo and limit straight through, so the
 * caller keeps track of which page to ask for next.
 */
package com.tortelin.e5student.net.service;

import com.tortelin.e5student.data.CommentResultBean;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.NewCourseBean;
import com.tortelin.e5student.data.OnlineCourseBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.SearchResultBean;
import com.tortelin.e5student.data.StarCoachBean;
import com.tortelin.e5student.data.StoreViewsBean;
import com.tortelin.e5student.greendao.city.CityDBModel;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Must be created by a Retrofit instance that has an RxJava 1 call adapter, because each method
 * returns rx.Observable; the request is only sent when that Observable is subscribed. Retrofit
 * leaves out any field whose value is null, and writes int and boolean fields as strings, so
 * sortType 2 is sent as "2" and isCoach false as "false". getCourseList and getCourseListed post
 * to different endpoints, and the latter also sends coachId and storeId. getInterestList uses the
 * same classification endpoint as UserService.getClassifyList.
 */
public interface FindService {
    // 获取主营城市列表
    @POST("api/v1/hostCity/list.ns")
    Observable<ResultBean<ArrayList<CityDBModel>>> getHostCityList();

    // 老师课程列表
    @POST("api/v1/course/listByClassify.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<NewCourseBean>>> getCourseList(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("classifyId") String classifyId,
                                                                   @Field("sortType") int sortType, @Field("cityId") String cityId, @Field("pageNo") int page, @Field("limit") int limit);


    // 老师课程列表
    @POST("api/v1/course/listByCourse.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<NewCourseBean>>> getCourseListed(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("classifyId") String classifyId,
                                                                   @Field("sortType") int sortType, @Field("cityId") String cityId, @Field("pageNo") int page, @Field("coachId") String coachId,@Field("storeId") String storeId,@Field("limit") int limit);


    // 查询分类列表
    @POST("api/v1/danceClassify/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<InterestTagBean>>> getInterestList(@Field("classifyFlag") String classifyFlag);

    // 皇堂列表
    @POST("api/v1/store/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<StoreViewsBean>> getStoreList(@Field("cityId") String cityId, @Field("districtId") String districtId, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取最新课程(按照最新上架的课程排序)
    @POST("api/v1/course/listByNewPutaway.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<NewCourseBean>>> getNewCourseList(@Field("cityId") String cityId, @Field("pageNo") int page, @Field("limit") int limit);

    // 在线兔费视频列表
    @POST("api/v1/onlineCourse/listByLabelId.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<OnlineCourseBean>>> getOnlineCourseList(@Field("labelId") String labelId, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 帖子评论列表
    @POST("api/v1/member/comment/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<CommentResultBean>> getOnlineCourseComment(@Field("commentId") String commentId, @Field("commentType") String commentType, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 发布一个在线课程
    @POST("api/v1/onlineCourse/post.ns")
    @FormUrlEncoded
    Observable<ResultBean> putOnlineCourse(@Field("oCourseId") String oCourseId, @Field("introduction") String introduction, @Field("eBeans") String eBeans, @Field("fullVideoId") String fullVideoId, @Field("labelIds") String labelIds, @Field("videoIds") String videoIds, @Field("name") String name);

    // 查询
    @POST("api/v1/search.ns")
    @FormUrlEncoded
    Observable<ResultBean<SearchResultBean>> search(@Field("content") String content, @Field("pageNo") int pageNo, @Field("isSearchPost") boolean isSearchPost);

    // 查询找明星所需信息
    @FormUrlEncoded()
    @POST("api/v1/recommendInfo/getStarCoach.ns")
    Observable<ResultBean<ArrayList<StarCoachBean>>> getStarCoach(@Field("cityId") String cityId, @Field("isCoach") boolean isCoach);

}
