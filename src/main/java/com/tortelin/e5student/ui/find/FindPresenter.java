/*
 * Presenter for the find screens. Each public method asks FindModel for an Observable, subscribes
 * to it and adds the Subscription to mSubscriptions, so unsubscribe can clear them all together.
 * Results reach the view through an observer from resultBeanObserver, which carries a numeric
 * request code per call; that code is how the view tells responses apart. Some methods call
 * showLoading before subscribing, and getOnlineCoursePlay builds its own observer instead.
 */
package com.tortelin.e5student.ui.find;

import com.tortelin.e5student.base.BaseMyPresenter;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.net.scheduler.ApiException;

import rx.Observer;

public class FindPresenter extends BaseMyPresenter<FindContract.View, FindContract.Model> implements FindContract.Presenter {
    /**
     * The view must be supplied before any request, since results and loading calls go to mView.
     * The model is always a new FindModel.
     */
    public FindPresenter(FindContract.View view) {
        mView = view;
        mModel = new FindModel();
    }

    /**
     * Left empty, so no request starts on subscribe; requests start only when one of the methods
     * below is called.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Every request method adds its subscription here, so this one call drops all of them.
        mSubscriptions.clear();
    }

    @Override
    public void getInterestList(String keyword) {
        mSubscriptions.add(mModel.getInterestList(keyword)
                .subscribe(resultBeanObserver(10008)));
    }

    @Override
    public void getStarCoach(String cityId) {
        mSubscriptions.add(mModel.getStarCoach(cityId)
                .subscribe(resultBeanObserver(10009)));
    }

    @Override
    public void getCityIdByName(String cityName) {
        // Eight of the nineteen request methods call showLoading first, this one included. The
        // rest, such as the banner and course-list fetches, start without it.
        mView.showLoading();
        mSubscriptions.add(mModel.getCityIdByName(cityName)
                .subscribe(resultBeanObserver(10010)));
    }

    @Override
    public void getNewCourseList(String cityId) {
        mSubscriptions.add(mModel.getNewCourseList(cityId)
                .subscribe(resultBeanObserver(10011)));
    }

    @Override
    public void getBannerAdList(String cityId) {
        // This is the same model call as getFindAd, but with type 1 and request code 10012.
        // getFindAd uses type 2 and code 10013, so the view can tell the two ad lists apart.
        mSubscriptions.add(mModel.getBannerAdList(1, cityId)
                .subscribe(resultBeanObserver(10012)));
    }

    @Override
    public void getFindAd(String cityId) {
        mSubscriptions.add(mModel.getBannerAdList(2, cityId)
                .subscribe(resultBeanObserver(10013)));
    }

    @Override
    public void getNear(String latitude, String longitude) {
        mSubscriptions.add(mModel.getNear(latitude, longitude)
                .subscribe(resultBeanObserver(10021)));
    }

    @Override
    public void getNearStore(String latitude, String longitude, int pageNum) {
        mSubscriptions.add(mModel.getNearStore(latitude, longitude, pageNum)
                .subscribe(resultBeanObserver(10126)));
    }

    @Override
    public void getStoreList(String cityId, String key, int pageNum) {
        mSubscriptions.add(mModel.getStoreList(cityId, key, pageNum)
                .subscribe(resultBeanObserver(10050)));
    }

    @Override
    public void getCityList(String key) {
        mView.showLoading();
        mSubscriptions.add(mModel.getCityList(key)
                .subscribe(resultBeanObserver(10035)));
    }

    @Override
    public void getOnlineCourseList(String ti, int pageNum) {
        mSubscriptions.add(mModel.getOnlineCourseList(ti, pageNum)
                .subscribe(resultBeanObserver(10061)));
    }

    @Override
    public void search(String key, int pageNum) {
        mView.showLoading();
        mSubscriptions.add(mModel.search(key, pageNum)
                .subscribe(resultBeanObserver(10067)));
    }

    @Override
    public void getStoreDetail(String storeId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getStoreDetail(storeId)
                .subscribe(resultBeanObserver(10080)));
    }

    @Override
    public void putOnlineCourse(String danceOpenCourseid, String title, String playUrl, String playCoverUrl, String descrip, String startTime, String endTime) {
        mView.showLoading();
        mSubscriptions.add(mModel.putOnlineCourse(danceOpenCourseid, title, playUrl, playCoverUrl, descrip, startTime, endTime)
                .subscribe(resultBeanObserver(10081)));
    }

    @Override
    public void getOnlineCourseDetail(String danceOpenCourseid) {
        mView.showLoading();
        mSubscriptions.add(mModel.getOnlineCourseDetail(danceOpenCourseid)
                .subscribe(resultBeanObserver(10060)));
    }

    @Override
    public void getCourseList(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum) {
        mSubscriptions.add(mModel.getCourseList(danceTypeId, danceLevelId, cityId, ti, searchBy, pageNum)
                .subscribe(resultBeanObserver(10097)));
    }

    @Override
    public void getCourseListed(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum, String beginDate, String endDate) {
        // This request code is 1025, so a view handling the result must match 1025 rather than a
        // five-digit code like the others.
        mSubscriptions.add(mModel.getCourseListed(danceTypeId, danceLevelId, cityId, ti, searchBy, pageNum, beginDate, endDate)
                .subscribe(resultBeanObserver(1025)));
    }

    @Override
    public void getOnlineCoursePlay(String danceOpenCourseId, boolean isFree) {
        mView.showLoading();
        mSubscriptions.add(mModel.getOnlineCoursePlay(danceOpenCourseId, isFree)
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException can carry the request code, so any other error
                        // reaches showError without one.
                        if (e instanceof ApiException) {
                            ((ApiException) e).setRequestCode(10107);
                        }
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // On success, the loading shown above is hidden before the result is
                        // delivered with code 10107.
                        mView.hideLoading();
                        mView.getSuccess(10107, resultBean);
                    }
                }));

    }

    @Override
    public void getHostCityList() {
        mView.showLoading();
        mSubscriptions.add(mModel.getHostCityList()
                .subscribe(resultBeanObserver(10121)));
    }
}
