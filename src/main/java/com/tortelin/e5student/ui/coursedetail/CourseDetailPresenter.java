/*
 * Turns view actions on the course-detail screens into model requests and sends every result back
 * through a numbered observer. Each request method first shows the loading indicator, except
 * getOpenCourseDetail, then subscribes to the model's Observable. The observer from
 * resultBeanObserver carries a request id, which is how the view's getSuccess tells responses
 * apart. Every subscription goes into the shared mSubscriptions, so unsubscribe() can clear them
 * all at once.
 */
package com.tortelin.e5student.ui.coursedetail;

import com.tortelin.e5student.base.BaseMyPresenter;

public class CourseDetailPresenter extends BaseMyPresenter<CourseDetailContract.View,CourseDetailContract.Model> implements CourseDetailContract.Presenter {


    /**
     * Each presenter builds its own CourseDetailModel; mView and mModel are the base-class fields
     * the request methods read.
     */
    public CourseDetailPresenter(CourseDetailContract.View view) {
        this.mView = view;
        this.mModel = new CourseDetailModel();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clears every subscription added by the request methods, so responses that arrive after
        // this are not delivered through those subscriptions.
        mSubscriptions.clear();
    }

    @Override
    public void getCourseDetail(String courseComboId, String courseId) {
        // Request id 10046 is the one OpenCourseActivity.getSuccess checks to fill its header.
        mView.showLoading();
        mSubscriptions.add(mModel.getCourseDetail(courseComboId,courseId)
                .subscribe(resultBeanObserver(10046)));
    }

    @Override
    public void getBuyCourseInfo(String courseComboId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getBuyCourseInfo(courseComboId)
                .subscribe(resultBeanObserver(10049)));
    }

    @Override
    public void commitContractCourse(String courseComboId, String priceId, String couponType, String couponId, String pt, String zk, String eDou, String jinE, String eBeansMoney, String contractType, String contractName, String payType, String cardId, String dis) {
        mView.showLoading();
        mSubscriptions.add(mModel.commitContractCourse(courseComboId,priceId,couponType,couponId,pt,zk,eDou,jinE,eBeansMoney,contractType,contractName,payType,cardId,dis)
                .subscribe(resultBeanObserver(10051)));
    }

    @Override
    public void collect(String courseId) {
        mView.showLoading();
        mSubscriptions.add(mModel.collect(courseId)
                .subscribe(resultBeanObserver(10020)));
    }

    @Override
    public void getCloseCourseTables(String courseId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getCloseCourseTables(courseId)
                .subscribe(resultBeanObserver(10064)));
    }

    @Override
    public void getCourseEvaluation(String courseId, int pageNum){
        mView.showLoading();
        // Shares id 10065 with getCourseTableEvaluation, so a view receiving 10065 cannot tell
        // from the id alone which of the two requests answered.
        mSubscriptions.add(mModel.getCourseEvaluation(courseId,pageNum)
                .subscribe(resultBeanObserver(10065)));
    }
    @Override
    public void getCourseTableEvaluation(String courseTableId, int pageNum){
        mView.showLoading();
        mSubscriptions.add(mModel.getCourseTableEvaluation(courseTableId,pageNum)
                .subscribe(resultBeanObserver(10065)));
    }

    @Override
    public void getStoreCourse(String storeId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getStoreCourse(storeId)
                .subscribe(resultBeanObserver(10066)));
    }

    @Override
    public void getOpenCourseDetail(String courseId) {
        // No showLoading here, so this request runs without the loading indicator.
        mSubscriptions.add(mModel.getOpenCourseDetail(courseId)
                .subscribe(resultBeanObserver(10079)));
    }

    @Override
    public void getSingleClassDetail(String absentId){
        mView.showLoading();
        mSubscriptions.add(mModel.getSingleClassDetail(absentId)
                .subscribe(resultBeanObserver(10098)));
    }

    @Override
    public void coursePostStatus(String courseTableId, String adjustType, String postStatus){
        mView.showLoading();
        // The values are forwarded by position. The second argument reaches the model's postStatus
        // parameter and the third its adjustType, whatever their names here.
        mSubscriptions.add(mModel.coursePostStatus(courseTableId, adjustType, postStatus)
                .subscribe(resultBeanObserver(10078)));
    }

    @Override
    public void getAlipay(String outTradeNo, String totalFee, String subject, String body, String commonType,String storeId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getAlipay(outTradeNo,totalFee,subject,body,commonType,storeId)
                .subscribe(resultBeanObserver(10112)));
    }

    @Override
    public void getWechat(String outTradeNo, String totalFee, String subject, String body, String commonType,String storeId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getWechat(outTradeNo,totalFee,subject,body,commonType,storeId)
                .subscribe(resultBeanObserver(10113)));
    }

    @Override
    public void confirmAdjustClass(String beforeCourseId, String afterCourseId, String tableId, String updateStatus, String errorCode, String msg, String updateResult, String beforeCourse) {
        mView.showLoading();
        mSubscriptions.add(mModel.confirmAdjustClass(beforeCourseId, afterCourseId, tableId, updateStatus, errorCode, msg, updateResult, beforeCourse)
                .subscribe(resultBeanObserver(10115)));
    }

    @Override
    public void buyCloseJudge(String courseId) {
        mView.showLoading();
        mSubscriptions.add(mModel.buyCloseJudge(courseId)
                .subscribe(resultBeanObserver(10119)));
    }

    @Override
    public void judgeStatusArrive(String judgeCourseId) {
        mView.showLoading();
        mSubscriptions.add(mModel.judgeStatusArrive(judgeCourseId)
                .subscribe(resultBeanObserver(10120)));
    }


}
