/*
 * Retrofit declarations for community features: interest tags, nearby stores, posts with their
 * comments, likes, collections, follows and recommended coaches. Each method POSTs to a path
 * relative to the Retrofit base URL and returns an RxJava 1 Observable of a ResultBean envelope.
 * Methods marked @FormUrlEncoded send their @Field arguments as a form body, and Retrofit leaves
 * out any field whose value is null.
 */
package com.tortelin.e5student.net.service;

import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.data.CommentResultBean;
import com.tortelin.e5student.data.FindNearBean;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.NoteDetailBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.StarCoachBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CircleService {

    /**
     * Takes no form fields, so the POST carries no parameters.
     */
    @POST("api/v1/member/interest/list.ns")
    Observable<ResultBean<ArrayList<InterestTagBean>>> getInterestList();

    /**
     * Coordinates are strings, sent exactly as the caller formats them.
     */
    @POST("api/v1/store/nearBy.ns")
    @FormUrlEncoded
    Observable<ResultBean<FindNearBean>> getNear(@Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * A paged list of stores near the given coordinates. pageNo and limit are sent as form text,
     * and the server decides what they mean.
     */
    @POST("api/v1/store/listNearBy.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<FindNearBean>>> getNearStore(@Field("longitude") String longitude,
                                                                  @Field("latitude") String latitude,
                                                                  @Field("pageNo") int pageNo,
                                                                  @Field("limit") int limit
    );

    @POST("api/v1/postInfo/listByLabelId.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<CircleContentBean>>> getNoteListByLabel(@Field("labelId") String labelId,
                                                                            @Field("pageNo") int pageNo,
                                                                            @Field("limit") int limit
    );

    @POST("api/v1/postInfo/get.ns")
    @FormUrlEncoded
    Observable<ResultBean<NoteDetailBean>> getNoteDetail(@Field("postInfoId") String postInfoId);


    /**
     * Takes the same commentType and commentId pair as addNoteComment, plus pageNo and limit for
     * paging.
     */
    @POST("api/v1/member/comment/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<CommentResultBean>> getNoteCommentList(@Field("commentType") String commentType,
                                                                 @Field("commentId") String commentId,
                                                                 @Field("pageNo") int pageNo,
                                                                 @Field("limit") int limit
    );

    /**
     * Declared with the raw ResultBean type, so the converter is given no payload type. labelIds
     * and picOrVideos each travel as one form value, so the caller has to encode any list of ids
     * into that single string.
     */
    @POST("api/v1/postInfo/post.ns")
    @FormUrlEncoded
    Observable<ResultBean> publishNote(@Field("content") String content,
                                       @Field("labelIds") String labelIds,
                                       @Field("picOrVideos") String picOrVideos,
                                       @Field("place") String place,
                                       @Field("type") String type
    );

    /**
     * Retrofit leaves a null parentId out of the form body instead of sending it empty.
     */
    @POST("api/v1/member/comment/save.ns")
    @FormUrlEncoded
    Observable<ResultBean> addNoteComment(@Field("content") String content,
                                         @Field("commentType") String commentType,
                                         @Field("commentId") String commentId,
                                         @Field("parentId") String parentId
    );


    @POST("api/v1/member/collect/put.ns")
    @FormUrlEncoded
    Observable<ResultBean> collect(@Field("collectId") String collectId,
                                   @Field("collectType") String collectType
    );

    @POST("api/v1/member/concern/put.ns")
    @FormUrlEncoded
    Observable<ResultBean> followMember(@Field("concernById") String concernById);

    /**
     * The boolean isZan is written into the form body as the text true or false.
     */
    @POST("api/v1/postInfo/zan.ns")
    @FormUrlEncoded
    Observable<ResultBean> noteZan(@Field("postInfoId") String postInfoId,
                                    @Field("isZan") boolean isZan
    );

    /**
     * isKid is a String, not a boolean, so the caller supplies its exact text.
     */
    @POST("api/v1/recommendInfo/getConcernCoach.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<StarCoachBean>>> getRecommendFollow(@Field("classifyId") String classifyId,
                                                                        @Field("isKid") String isKid
    );
}
