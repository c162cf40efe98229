/*
 * Drives the circle requests: each method subscribes to the matching CircleModel Observable and
 * adds the subscription to mSubscriptions, where unsubscribe can reach every tracked request.
 * Results reach the view through resultBeanObserver, which gets a fixed request code per call,
 * except in followMember, which takes the caller's code. The view tells the responses apart by
 * that code. Six methods call showLoading before the request starts. getOnlineCoursePlay uses its
 * own observer instead of resultBeanObserver.
 */
package com.tortelin.e5student.ui.circle;

import com.tortelin.e5student.base.BaseMyPresenter;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.net.scheduler.ApiException;

import rx.Observer;

public class CirclePresenter extends BaseMyPresenter<CircleContract.View, CircleContract.Model>
        implements CircleContract.Presenter {

    public CirclePresenter(CircleContract.View mView) {
        this.mView = mView;
        // The model is created here, so every request in this class goes through CircleModel.
        mModel = new CircleModel();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Every request below is added to mSubscriptions, so clearing it here covers all of them.
        mSubscriptions.clear();
    }

    @Override
    public void getInterestList() {
        mSubscriptions.add(mModel.getInterestList()
                .subscribe(resultBeanObserver(10014)));
    }

    @Override
    public void getRecommendFollow(String classifyType) {
        mSubscriptions.add(mModel.getRecommendFollow(classifyType)
                .subscribe(resultBeanObserver(10015)));
    }

    @Override
    public void getNoteListByLabel(String labelId, int pageNum) {
        mSubscriptions.add(mModel.getNoteListByLabel(labelId, pageNum)
                .subscribe(resultBeanObserver(10016)));
    }

    @Override
    public void followMember(int requestCode, String followId) {
        // Unlike the other methods, the request code comes from the caller, which picks the code
        // its getSuccess will see.
        mSubscriptions.add(mModel.followMember(followId)
                .subscribe(resultBeanObserver(requestCode)));
    }

    @Override
    public void noteZan(String noteId, boolean isZan) {
        mSubscriptions.add(mModel.noteZan(noteId, isZan)
                .subscribe(resultBeanObserver(10019)));
    }

    @Override
    public void collect(String noteId) {
        mSubscriptions.add(mModel.collect(noteId)
                .subscribe(resultBeanObserver(10020)));
    }

    @Override
    public void getNoteDetail(String noteId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getNoteDetail(noteId)
                .subscribe(resultBeanObserver(10022)));
    }

    @Override
    public void getNoteCommentList(String noteId, int pageNum) {
        mSubscriptions.add(mModel.getNoteCommentList(noteId, pageNum)
                .subscribe(resultBeanObserver(10023)));
    }

    @Override
    public void addNoteComment(String noteId, String content, String parentId) {
        mView.showLoading();
        mSubscriptions.add(mModel.addNoteComment(noteId, content, parentId)
                .subscribe(resultBeanObserver(10024)));
    }

    @Override
    public void addOcourseComment(String noteId, String content, String parentId) {
        mView.showLoading();
        // Uses the same code 10024 as addNoteComment, so the view cannot tell the two comment
        // kinds apart by request code.
        mSubscriptions.add(mModel.addOcourseComment(noteId, content, parentId)
                .subscribe(resultBeanObserver(10024)));
    }

    @Override
    public void publishNote(String paramJson, String musicId, String ossPath, String danceLabelId, String type) {
        mView.showLoading();
        mSubscriptions.add(mModel.publishNote(paramJson, musicId, ossPath, danceLabelId, type)
                .subscribe(resultBeanObserver(10086)));
    }

    @Override
    public void searchNote(String keyword) {
        mView.showLoading();
        mSubscriptions.add(mModel.searchNote(keyword)
                .subscribe(resultBeanObserver(10092)));
    }

    @Override
    public void getOnlineCoursePlay(String courseId, boolean isCombined) {
        mView.showLoading();
        mSubscriptions.add(mModel.getOnlineCoursePlay(courseId,isCombined)
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException carries the code 10107; any other error reaches
                        // showError without a request code.
                        if (e instanceof ApiException) {
                            ((ApiException) e).setRequestCode(10107);
                        }
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // hideLoading is called here before the result is delivered under 10107;
                        // the error path calls only showError.
                        mView.hideLoading();
                        mView.getSuccess(10107, resultBean);
                    }
                }));
    }

    @Override
    public void postShare() {
        // No showLoading precedes this share request; its result arrives under code 10001.
        mSubscriptions.add(mModel.postShare()
                .subscribe(resultBeanObserver(10001)));
    }

}
