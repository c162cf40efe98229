/*
 * Declares the circle feature's contract as three nested interfaces: view, model and presenter.
 * The model returns an RxJava Observable for each server call. The presenter has a void method for
 * most of those calls and forwards results to the view. The view declares nothing beyond BaseView,
 * so CircleContentFragment handles results in members it inherits and overrides.
 */
package com.tortelin.e5student.ui.circle;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

public interface CircleContract {

    interface View extends BaseView {
    }

    /**
     * Each call returns a raw Observable, so callers cast the emitted data themselves, as
     * getSuccess does with its lists.
     */
    interface Model extends BaseModel {
        //视频看点列表
        Observable getNoteListByLabel(String notelabelsId, int pageNo);

        //视频点赞 | 取消点赞
        Observable noteZan(String oid, boolean isZan);

        //添加收藏 | 取消收藏
        Observable collect(String oid);

        //关注或取消关注会员（老师）
        Observable followMember(String flag);

        //推荐关注列表
        Observable getRecommendFollow(String labelId);

        //看点分享
        Observable postShare();


        /**
         * The page number is passed through as given; nothing here fixes whether counting starts
         * at 0 or 1.
         */
        Observable getNoteCommentList(String noteId, int page);

        //获取视频详情
        Observable getNoteDetail(String oid);

        //新增观点评论
        Observable addNoteComment(String noteOid, String content, String parentOid);

        //获取谁都可以学视频播放地址
        Observable getOnlineCoursePlay(String oid, boolean isFree);

        //获取初始化标签数据
        Observable getInterestList();

        //新增谁都可以学课程评论
        Observable addOcourseComment(String oid, String content, String parentOid);

        Observable publishNote(String useridObj, String labelsObj, String labelUrlObj, String picorVideo, String notesPicUrlObj);

        Observable searchNote(String noteName);
    }

    /**
     * Several of these methods are called by CircleContentFragment; the rest are not used in it.
     */
    interface Presenter extends BasePresenter {

        /**
         * CircleContentFragment starts pageNo at 1 and raises it by one for each further page.
         */
        void getNoteListByLabel(String labelId, int pageNo);

        void noteZan(String oid, boolean isZan);

        void collect(String oid);

        /**
         * The numeric flag lets one call serve two screens' follows; CircleContentFragment passes
         * 10017 for coaches and 10018 for feed items and matches them in getSuccess. The model's
         * follow method takes only a single string.
         */
        void followMember(int flag, String oid);

        void getRecommendFollow(String id);

        void postShare();


        void getNoteCommentList(String noteId, int page);

        void getNoteDetail(String oid);

        void addNoteComment(String noteOid, String content, String parentOid);

        /**
         * CircleContentFragment passes true for isFree in both the preview and the purchase call.
         */
        void getOnlineCoursePlay(String oid, boolean isFree);

        void getInterestList();

        void addOcourseComment(String oid, String content, String parentOid);

        void publishNote(String useridObj, String labelsObj, String labelUrlObj, String picorVideo, String notesPicUrlObj);

        void searchNote(String noteName);
    }

}
