/*
 * Groups the MVP interfaces for the personal pages. A Presenter's methods start requests and
 * return nothing, a Model's matching methods return RxJava Observables, and an empty View inherits
 * only from BaseView. Each Presenter method has a Model method with the same name and parameters.
 * NoteFragment shows the round trip: it calls personMyNote, and the page comes back through
 * getSuccess with a result code.
 */
package com.tortelin.e5student.ui.personal;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

public interface PersonalContract {


    /**
     * NoteFragment builds a PersonalPresenter with itself as the view; results reach that view
     * through callbacks, not through return values.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取发布的笔记
         *
         * @param memberId
         * @param pageNo
         */
        void personMyNote(String memberId, int pageNo);

        /**
         * 获取教学经历
         *
         * @param memberId
         * @param pageNo
         */
        void personMyExp(String memberId, int pageNo);


        /**
         * 上传教学经历
         *
         * @param company
         * @param startYear
         * @param endYear
         * @param mOutLine
         */
        void uploadTeachExp(String company, String startYear, String endYear, String mOutLine);

        /**
         * 获取会员主页数据
         *
         * @param memberId
         */
        void getMemberHomePage(String memberId);

        /**
         * 关注会员
         *
         * @param followMemberId
         */
        void followMember(String followMemberId);

        /**
         * 获取关注列表
         *
         * @param memberId
         * @param type
         * @param pageNum
         */
        void getConcernList(String memberId, String type, int pageNum);

        /**
         * 上传教学照片
         *
         * @param path
         */
        void uploadPhoto(String path);

        /**
         * 获取教学照片
         *
         * @param memberId
         */
        void getPhoto(String memberId);

        /**
         * 删除相册
         *
         * @param ids
         */
        void delPhoto(String ids);

        /**
         * 获取证书列表
         *
         * @param memberId
         */
        void getCertificate(String memberId);

        /**
         * 上传证书
         *
         * @param path
         */
        void uploadCertificate(String path);

        /**
         * 删除证书
         *
         * @param ids
         */
        void delCertificate(String ids);

        /**
         * Takes a single key string and has a Model method of the same name and parameter.
         */
        void qiniuDel(String qiniukey);
    }

    /**
     * The Observables are raw-typed, so the type of emitted values is not checked; NoteFragment
     * likewise casts the data it receives to List<CircleContentBean>.
     */
    interface Model extends BaseModel {

        Observable personMyNote(String memberId, int pageNo);

        Observable personMyExp(String memberId, int pageNo);

        Observable uploadTeachExp(String company, String startYear, String endYear, String mOutLine);

        Observable getMemberHomePage(String memberId);

        Observable followMember(String followMemberId);

        /**
         * pageNum here and pageNo elsewhere are both page indexes; NoteFragment counts its pages
         * from 1.
         */
        Observable getConcernList(String memberId, String type, int pageNum);

        Observable uploadPhoto(String path);

        Observable getPhoto(String memberId);

        Observable delPhoto(String ids);

        Observable getCertificate(String memberId);

        Observable uploadCertificate(String path);

        Observable delCertificate(String ids);

        Observable qiniuDel(String qiniukey);
    }


    /**
     * Adds nothing beyond BaseView; NoteFragment is one class that implements it.
     */
    interface View extends BaseView {

    }
}
