/*
 * Implements FindContract.Model as thin wrappers over network service interfaces. Each method
 * calls ServiceManager.create for FindService, UserService, CircleService or CourseService,
 * invokes one service method with the caller's arguments plus any fixed ones, and composes the
 * result with RxSchedulers.io_main(). Nothing here subscribes and no state is kept. The Observable
 * goes back to FindPresenter, which subscribes and tracks the subscription.
 */
package com.tortelin.e5student.ui.find;

import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.CircleService;
import com.tortelin.e5student.net.service.CourseService;
import com.tortelin.e5student.net.service.FindService;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

public class FindModel implements FindContract.Model {

    @Override
    public Observable getInterestList(String keyword) {
        // ServiceManager.create is called anew in every method rather than kept in a field, and
        // every method ends with the same io_main compose step.
        return ServiceManager.create(FindService.class)
                .getInterestList(keyword)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getStarCoach(String cityId) {
        // The boolean true is fixed here, so callers pass only the city id.
        return ServiceManager.create(FindService.class)
                .getStarCoach(cityId, true)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCityIdByName(String cityName) {
        // The 2 is a fixed second argument, so callers pass only the city name.
        return ServiceManager.create(UserService.class)
                .getCityIdByName(cityName, 2)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getNewCourseList(String cityId) {
        // Both trailing arguments are fixed at 1 and 10, so, unlike the paged lists below, this
        // method takes no page number from the caller.
        return ServiceManager.create(FindService.class)
                .getNewCourseList(cityId, 1, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getBannerAdList(int type, String cityId) {
        // type comes from the caller: FindPresenter passes 1 from getBannerAdList and 2 from
        // getFindAd.
        return ServiceManager.create(UserService.class)
                .getBannerAdList(type, cityId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getNear(String latitude, String longitude) {
        return ServiceManager.create(CircleService.class)
                .getNear(latitude, longitude)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getNearStore(String latitude, String longitude, int pageNum) {
        // The fixed trailing value here is 3, whereas getStoreList, getOnlineCourseList and
        // getCourseList pass 10 in that place.
        return ServiceManager.create(CircleService.class)
                .getNearStore(latitude, longitude, pageNum, 3)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getStoreList(String cityId, String key, int pageNum) {
        return ServiceManager.create(FindService.class)
                .getStoreList(cityId, key, pageNum, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCityList(String key) {
        return ServiceManager.create(UserService.class)
                .getCityList(key)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getOnlineCourseList(String ti, int pageNum) {
        return ServiceManager.create(FindService.class)
                .getOnlineCourseList(ti, pageNum, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable search(String key, int pageNum) {
        // search always sends false as its third argument.
        return ServiceManager.create(FindService.class)
                .search(key, pageNum, false)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getStoreDetail(String storId) {
        // getStoreDetail maps to CourseService.getStoreCourse, a method with a different name on a
        // service that most of this class does not use.
        return ServiceManager.create(CourseService.class)
                .getStoreCourse(storId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putOnlineCourse(String danceOpenCourseid, String title, String playUrl, String playCoverUrl, String descrip, String startTime, String endTime) {
        return ServiceManager.create(FindService.class)
                .putOnlineCourse(danceOpenCourseid, title, playUrl, playCoverUrl, descrip, startTime, endTime)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getOnlineCourseDetail(String courseId) {
        return ServiceManager.create(UserService.class)
                .getOnlineCourseDetail(courseId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCourseList(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum) {
        return ServiceManager.create(FindService.class)
                .getCourseList(danceTypeId, danceLevelId, cityId, ti, searchBy, pageNum, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCourseListed(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum, String beginDate, String endDate) {
        // The fixed 10 comes last, after the date range, not directly after pageNum as in
        // getCourseList.
        return ServiceManager.create(FindService.class)
                .getCourseListed(danceTypeId, danceLevelId, cityId, ti, searchBy, pageNum, beginDate, endDate, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getOnlineCoursePlay(String danceOpenCourseId, boolean isFree) {
        return ServiceManager.create(UserService.class)
                .getOnlineCoursePlay(danceOpenCourseId, isFree)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getHostCityList() {
        return ServiceManager.create(FindService.class)
                .getHostCityList()
                .compose(RxSchedulers.io_main());
    }
}
