/*
 * Turns each personal-profile request into a model call and subscribes to the result with
 * resultBeanObserver. Each call passes a numeric tag so the view can tell which request finished;
 * PublishTeachExpActivity checks for 10087 to detect a published experience. Every subscription is
 * added to mSubscriptions, so unsubscribe can drop them all together. Calls that change data
 * (uploads, deletions, following, qiniuDel) first ask the view to show loading, while the list and
 * page reads do not.
 */
package com.tortelin.e5student.ui.personal;

import com.tortelin.e5student.base.BaseMyPresenter;

public class PersonalPresenter extends BaseMyPresenter<PersonalContract.View, PersonalContract.Model> implements PersonalContract.Presenter {

    /**
     * Creates its own PersonalModel, so the view is the only outside dependency. Callers such as
     * PublishTeachExpActivity build the presenter in initData, before they make any request.
     */
    public PersonalPresenter(PersonalContract.View view) {
        mView = view;
        mModel = new PersonalModel();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clears the subscriptions collected by all the request methods below; call it when the
        // view goes away.
        mSubscriptions.clear();
    }

    @Override
    public void getMemberHomePage(String memberId) {
        mSubscriptions.add(mModel.getMemberHomePage(memberId)
                .subscribe(resultBeanObserver(10025)));
    }

    @Override
    public void getCertificate(String memberId) {
        mSubscriptions.add(mModel.getCertificate(memberId)
                .subscribe(resultBeanObserver(10056)));
    }

    @Override
    public void getPhoto(String memberId) {
        mSubscriptions.add(mModel.getPhoto(memberId)
                .subscribe(resultBeanObserver(10057)));
    }

    @Override
    public void personMyNote(String memberId, int pageIndex) {
        mSubscriptions.add(mModel.personMyNote(memberId, pageIndex)
                .subscribe(resultBeanObserver(10058)));
    }

    @Override
    public void personMyExp(String memberId, int pageIndex) {
        mSubscriptions.add(mModel.personMyExp(memberId, pageIndex)
                .subscribe(resultBeanObserver(10059)));
    }

    @Override
    public void uploadTeachExp(String startTime, String endTime, String expIntro, String picIds) {
        // Its tag 10087 is the one PublishTeachExpActivity.getSuccess waits for before it closes
        // the screen.
        mView.showLoading();
        mSubscriptions.add(mModel.uploadTeachExp(startTime, endTime, expIntro, picIds)
                .subscribe(resultBeanObserver(10087)));
    }

    @Override
    public void delPhoto(String photoId) {
        mView.showLoading();
        mSubscriptions.add(mModel.delPhoto(photoId)
                .subscribe(resultBeanObserver(10088)));
    }

    @Override
    public void delCertificate(String certificateId) {
        mView.showLoading();
        mSubscriptions.add(mModel.delCertificate(certificateId)
                .subscribe(resultBeanObserver(10089)));
    }

    @Override
    public void uploadCertificate(String picId) {
        mView.showLoading();
        mSubscriptions.add(mModel.uploadCertificate(picId)
                .subscribe(resultBeanObserver(10090)));
    }

    @Override
    public void uploadPhoto(String picId) {
        mView.showLoading();
        mSubscriptions.add(mModel.uploadPhoto(picId)
                .subscribe(resultBeanObserver(10091)));
    }

    @Override
    public void getConcernList(String memberId, String type, int pageIndex) {
        mSubscriptions.add(mModel.getConcernList(memberId, type, pageIndex)
                .subscribe(resultBeanObserver(10096)));
    }

    @Override
    public void followMember(String memberId) {
        mView.showLoading();
        mSubscriptions.add(mModel.followMember(memberId)
                .subscribe(resultBeanObserver(10017)));
    }

    @Override
    public void qiniuDel(String key) {
        mView.showLoading();
        mSubscriptions.add(mModel.qiniuDel(key)
                .subscribe(resultBeanObserver(10110)));
    }
}
