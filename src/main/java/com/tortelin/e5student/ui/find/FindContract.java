package com.tortelin.e5student.ui.find;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the find screen. The Model returns raw Observables, the Presenter starts each
 * request, and the View gets results through BaseView.
 */
public interface FindContract {
    /**
     * Each method returns an untyped Observable of the server response. In FindModel these already
     * deliver on the main thread.
     */
    interface Model extends BaseModel {
        /**
         * 兴趣列表
         *
         * @param keyword 关键字
         */
        Observable getInterestList(String keyword);

        /**
         * 明星教练
         *
         * @param cityId 城市ID
         */
        Observable getStarCoach(String cityId);

        /**
         * 城市名字获取ID
         * @param cityName
         */
        Observable getCityIdByName(String cityName);

        /**
         * 新加盟课程列表
         * @param cityId
         */
        Observable getNewCourseList(String cityId);

        /**
         * 获取 banner
         * @param type 广告类型
         */
        Observable getBannerAdList(int type, String cityId);

        /**
         * 热门教室 搜索附近
         * @param latitude
         * @param longitude
         */
        Observable getNear(String latitude, String longitude);

        /**
         * 附近场馆
         * @param latitude
         * @param longitude
         * @param pageNum
         */
        Observable getNearStore(String latitude, String longitude, int pageNum);

        /**
         * 搜索门店（添加圈子）
         * @param cityId
         * @param key
         * @param pageNum
         */
        Observable getStoreList(String cityId, String key, int pageNum);

        /**
         * 城市列表
         *
         * @param key 搜索关键字
         */
        Observable getCityList(String key);

        /**
         * 获取热门公开课课程列表
         * @param ti 热门标记
         * @param pageNum 页码
         */
        Observable getOnlineCourseList(String ti, int pageNum);

        /**
         * 发现搜索
         * @param key 关键字
         * @param pageNum 页码
         */
        Observable search(String key, int pageNum);

        /**
         * 场馆      所有课程
         * @param storeId（场馆id）
         */
        Observable getStoreDetail(String storeId);

        /**
         *    上传公开课
         * @param danceOpenCourseid
         * @param title
         * @param playUrl
         * @param playCoverUrl
         * @param descrip
         * @param startTime
         * @param endTime
         */
        Observable putOnlineCourse(String danceOpenCourseid, String title, String playUrl, String playCoverUrl, String descrip, String startTime, String endTime);

        /**
         * 公开课详情
         * @param danceOpenCourseid 课程id
         */
        Observable getOnlineCourseDetail(String danceOpenCourseid);

        /**
         * 公开课列表
         * @param danceTypeId 种类ID
         * @param danceLevelId 级别ID
         * @param cityId 城市ID
         * @param ti 热门标记
         * @param searchBy 关键字
         * @param pageNum 页码
         */
        Observable getCourseList(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum);

        /**
         * 已开课程
         * @param danceTypeId 种类ID
         * @param danceLevelId 级别ID
         * @param cityId 城市ID
         * @param ti 热门标记
         * @param searchBy 关键字
         * @param pageNum 页码
         * @param beginDate 开始时间
         * @param endDate 结束时间
         */
        Observable getCourseListed(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum, String beginDate, String endDate);

        /**
         * 公开课视频播放
         * @param danceOpenCourseId 公开课ID
         * @param isFree true 免费观看 false 购买观看
         */
        Observable getOnlineCoursePlay(String danceOpenCourseId, boolean isFree);

        /**
         * 公开课城市列表
         */
        Observable getHostCityList();
    }

    /**
     * Methods take no callback. Results reach the view tagged with a request code chosen in
     * FindPresenter.
     */
    interface Presenter extends BasePresenter {
        /**
         * 兴趣列表
         *
         * @param keyword 关键字
         */
        void getInterestList(String keyword);

        /**
         * 明星教练
         *
         * @param cityId 城市ID
         */
        void getStarCoach(String cityId);

        /**
         * 城市名字获取ID
         * @param cityName
         */
        void getCityIdByName(String cityName);

        /**
         * 新加盟课程列表
         * @param cityId
         */
        void getNewCourseList(String cityId);

        /**
         * 获取发现 banner
         */
        void getBannerAdList(String cityId);

        /**
         * 找教室广告
         */
        void getFindAd(String cityId);

        /**
         * 热门教室 搜索附近
         * @param latitude
         * @param longitude
         */
        void getNear(String latitude, String longitude);

        /**
         * 附近场馆
         * @param latitude
         * @param longitude
         * @param pageNum
         */
        void getNearStore(String latitude, String longitude, int pageNum);

        /**
         * 搜索门店（添加圈子）
         * @param cityId
         * @param key
         * @param pageNum
         */
        void getStoreList(String cityId, String key, int pageNum);

        /**
         * 城市列表
         *
         * @param key 搜索关键字
         */
        void getCityList(String key);

        /**
         * 获取热门课程列表
         * @param ti 热门标记
         * @param pageNum 页码
         */
        void getOnlineCourseList(String ti, int pageNum);

        /**
         * 发现搜索
         * @param key 关键字
         * @param pageNum 页码
         */
        void search(String key, int pageNum);

        /**
         * 场馆      所有课程
         * @param storeId（场馆id）
         */
        void getStoreDetail(String storeId);

        /**
         *    上传公开课
         * @param danceOpenCourseId
         * @param title
         * @param playUrl
         * @param playCoverUrl
         * @param descrip
         * @param startTime
         * @param endTime
         */
        void putOnlineCourse(String danceOpenCourseId, String title, String playUrl, String playCoverUrl, String descrip, String startTime, String endTime);

        /**
         * 公开课详情
         * @param danceOpenCourseId 课程id
         */
        void getOnlineCourseDetail(String danceOpenCourseId);

        /**
         * 公开课列表      找舞
         * @param ti 热门标记
         * @param pageNum 页码
         */
        void getCourseList(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum);

        /**
         * 已开课程       找舞
         * @param ti 热门标记
         * @param pageNum 页码
         * @param beginDate 开始时间
         * @param endDate 结束时间
         */
        void getCourseListed(String danceTypeId, String danceLevelId, String cityId, int ti, String searchBy, int pageNum, String beginDate, String endDate);

        /**
         * 公开课视频播放
         * @param danceOpenCourseId 公开课ID
         * @param isFree true 免费观看 false 购买观看
         */
        void getOnlineCoursePlay(String danceOpenCourseId, boolean isFree);

        /**
         * 公开课城市列表
         */
        void getHostCityList();
    }

    /**
     * Empty on purpose. Every callback used by the presenter comes from BaseView.
     */
    interface View extends BaseView {

    }
}
