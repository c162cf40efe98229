/*
 * Turns each personal-center action into one request on MineModel and hands the response back to
 * the bound view, tagged with a fixed integer request code that tells the view which call
 * answered. Nearly every request method has the same shape: it may show the loading indicator,
 * subscribes to the model's observable with an observer built for that code, and adds the
 * subscription to mSubscriptions. All requests share that one container, so unsubscribe is the
 * single place that lets go of them. Only getOnlineCoursePlay builds its observer inline instead
 * of using resultBeanObserver. Several profile updates reuse one code, so a view cannot tell them
 * apart by code alone.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.base.BaseMyPresenter;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.net.scheduler.ApiException;

import rx.Observer;

/**
 * mView and mModel come from BaseMyPresenter; this class only assigns them in the constructor and
 * reads them in each request method.
 */
public class MinePresenter extends BaseMyPresenter<MineContract.View, MineContract.Model> implements MineContract.Presenter {


    /**
     * Builds its own MineModel instead of taking one in, so swapping the model means editing this
     * constructor; view is the object every request reports back to.
     */
    public MinePresenter(MineContract.View view) {
        this.mView = view;
        this.mModel = new MineModel();
    }

    /**
     * Left empty, so nothing is requested on subscribe; the view has to call the request methods
     * itself.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Every request method adds its subscription to mSubscriptions, so clearing it here is the one
     * call that lets go of all of them at once.
     */
    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }


    /**
     * Does not call showLoading first, like getMemberBaseInfo, getCoupons, getCollectCourse,
     * getMyOrder and getCreditRecordDetail; the view sees only the result, under 10026.
     */
    @Override
    public void getMemberCenter() {
        mSubscriptions.add(mModel.getMemberCenter().subscribe(resultBeanObserver(10026)));
    }

    /**
     * 获得个人基础信息
     */
    @Override
    public void getMemberBaseInfo() {
        mSubscriptions.add(mModel.getMemberBaseInfo().subscribe(resultBeanObserver(10027)));
    }

    @Override
    public void putHeadUrl(String headUrl) {
        mView.showLoading();
        mSubscriptions.add(mModel.putHeadUrl(headUrl).subscribe(resultBeanObserver(10029)));
    }

    @Override
    public void putNickName(String nickName) {
        mView.showLoading();
        mSubscriptions.add(mModel.putNickName(nickName).subscribe(resultBeanObserver(10069)));
    }

    @Override
    public void putSignature(String signature) {
        mView.showLoading();
        mSubscriptions.add(mModel.putSignature(signature).subscribe(resultBeanObserver(10069)));
    }

    @Override
    public void putRealName(String realName) {
        mView.showLoading();
        mSubscriptions.add(mModel.putRealName(realName).subscribe(resultBeanObserver(10069)));
    }


    @Override
    public void putSex(String sex) {
        mView.showLoading();
        mSubscriptions.add(mModel.putSex(sex).subscribe(resultBeanObserver(10069)));
    }

    @Override
    public void putDetailAddress(String detailAddress) {
        mView.showLoading();
        mSubscriptions.add(mModel.putDetailAddress(detailAddress).subscribe(resultBeanObserver(10069)));
    }

    /**
     * The city list is asked for one province at a time; provinceId goes to the model as given and
     * the list comes back under 10035.
     */
    @Override
    public void getCityList(String provinceId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getCityList(provinceId).subscribe(resultBeanObserver(10035)));
    }

    @Override
    public void putBirthday(String birthday) {
        mView.showLoading();
        mSubscriptions.add(mModel.putBirthday(birthday).subscribe(resultBeanObserver(10069)));
    }

    @Override
    public void getMyLevel() {
        mView.showLoading();
        mSubscriptions.add(mModel.getMyLevel().subscribe(resultBeanObserver(10037)));
    }

    @Override
    public void getCreditScore() {
        mView.showLoading();
        mSubscriptions.add(mModel.getCreditScore().subscribe(resultBeanObserver(10038)));
    }

    @Override
    public void getRecommendCode() {
        mView.showLoading();
        mSubscriptions.add(mModel.getRecommendCode().subscribe(resultBeanObserver(10039)));
    }

    @Override
    public void getIntegral() {
        mView.showLoading();
        mSubscriptions.add(mModel.getIntegral().subscribe(resultBeanObserver(10040)));
    }

    @Override
    public void getIntegralList(int page) {
        // page is forwarded as given and the presenter keeps no paging state, so the caller tracks
        // which page it asked for; every page comes back under the same code 10041.
        mView.showLoading();
        mSubscriptions.add(mModel.getIntegralList(page).subscribe(resultBeanObserver(10041)));
    }

    @Override
    public void getEbean() {
        mView.showLoading();
        mSubscriptions.add(mModel.getEbean().subscribe(resultBeanObserver(10042)));
    }

    @Override
    public void getEbeanDetail(String month, int page) {
        mView.showLoading();
        mSubscriptions.add(mModel.getEbeanDetail(month, page).subscribe(resultBeanObserver(10043)));
    }

    @Override
    public void getHowEbeanToAnLevel() {
        mView.showLoading();
        mSubscriptions.add(mModel.getHowEbeanToAnLevel().subscribe(resultBeanObserver(10044)));
    }

    /**
     * convertLevel and computeExchangePrice report under separate codes, 10045 and 10116, so a
     * view can handle the computed price and the conversion result in different branches.
     */
    @Override
    public void convertLevel(String levelId) {
        mView.showLoading();
        mSubscriptions.add(mModel.convertLevel(levelId).subscribe(resultBeanObserver(10045)));
    }

    /**
     * status, recordID and pageIndex go to the model unchanged; the coupon and discount coupon
     * lists use separate codes, 10047 and 10048, so one view can receive both.
     */
    @Override
    public void getCoupons(String status, String recordID, int pageIndex) {
        mSubscriptions.add(mModel.getCoupons(status, recordID, pageIndex).subscribe(resultBeanObserver(10047)));
    }

    @Override
    public void getDiscountCoupons(String status, String recordID, int pageIndex) {
        mSubscriptions.add(mModel.getDiscountCoupons(status, recordID, pageIndex).subscribe(resultBeanObserver(10048)));
    }

    @Override
    public void getCollectCourse(int pageindex, String groupId) {
        mSubscriptions.add(mModel.getCollectCourse(pageindex, groupId).subscribe(resultBeanObserver(10052)));
    }


    @Override
    public void getCollectNote(int page, String contentId) {
        mSubscriptions.add(mModel.getCollectNote(page, contentId).subscribe(resultBeanObserver(10053)));
    }

    /**
     * Its code 10003 sits apart from the nearby ones; views match codes by value, as
     * ModifyInfoActivity does, so changing a code here means changing the branch that handles it
     * too.
     */
    @Override
    public void getMyOrder(int pageIndex, String contentId) {
        mSubscriptions.add(mModel.getMyOrder(pageIndex, contentId).subscribe(resultBeanObserver(10003)));
    }

    @Override
    public void getMyOnlineCourseBuy(int page) {
        mSubscriptions.add(mModel.getMyOnlineCourseBuy(page).subscribe(resultBeanObserver(10054)));
    }

    @Override
    public void getMyOnlineCoursePublish(int page) {
        mSubscriptions.add(mModel.getMyOnlineCoursePublish(page).subscribe(resultBeanObserver(10055)));
    }

    @Override
    public void getOnlineCourseDetail(String ocourseId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getOnlineCourseDetail(ocourseId).subscribe(resultBeanObserver(10060)));
    }

    @Override
    public void getOnlineCourseComment(String ocourseId, int page) {
        mView.showLoading();
        mSubscriptions.add(mModel.getOnlineCourseComment(ocourseId, page).subscribe(resultBeanObserver(10062)));
    }


    @Override
    public void getContractCourseList(String classId, int pageindex) {
        mSubscriptions.add(mModel.getContractCourseList(classId, pageindex).subscribe(resultBeanObserver(10063)));
    }

    @Override
    public void putAddress(String provinceId, String cityId, String address) {
        mView.showLoading();
        mSubscriptions.add(mModel.putAddress(provinceId, cityId, address).subscribe(resultBeanObserver(10068)));
    }

    /**
     * All three password strings go to the model as given; no comparison of newPassword with
     * confirmPassword is made in this method.
     */
    @Override
    public void updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        mView.showLoading();
        mSubscriptions.add(mModel.updatePassword(oldPassword, newPassword, confirmPassword).subscribe(resultBeanObserver(10070)));
    }

    @Override
    public void getCourseStore(String fileName, String fileMd5, String fileSize) {
        mView.showLoading();
        mSubscriptions.add(mModel.getCourseStore(fileName, fileMd5, fileSize).subscribe(resultBeanObserver(10071)));
    }

    @Override
    public void getCourseStoreList(String storeId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getCourseStoreList(storeId).subscribe(resultBeanObserver(10072)));
    }

    @Override
    public void adjustClass(String lessonType) {
        mView.showLoading();
        mSubscriptions.add(mModel.adjustClass(lessonType).subscribe(resultBeanObserver(10073)));
    }

    @Override
    public void getCanAdjustCourseList(String time, int pageIndex) {
        mView.showLoading();
        mSubscriptions.add(mModel.getCanAdjustCourseList(time, pageIndex).subscribe(resultBeanObserver(10074)));
    }

    @Override
    public void getLeaveMonth(String time) {
        mView.showLoading();
        mSubscriptions.add(mModel.getLeaveMonth(time).subscribe(resultBeanObserver(10075)));
    }

    @Override
    public void leaveOrderOpen(String beginDate, String endDate, String reason, String attachments) {
        mView.showLoading();
        mSubscriptions.add(mModel.leaveOrderOpen(beginDate, endDate, reason, attachments).subscribe(resultBeanObserver(10076)));
    }

    /**
     * isList and pageIndex travel together and both forms return under 10077, so the view has to
     * remember which form it asked for.
     */
    @Override
    public void getContractCourseTables(String contractId, boolean isList, int pageIndex) {
        mView.showLoading();
        mSubscriptions.add(mModel.getContractCourseTables(contractId, isList, pageIndex).subscribe(resultBeanObserver(10077)));
    }

    @Override
    public void coursePostStatus(String courseId, String postId, String status) {
        mView.showLoading();
        mSubscriptions.add(mModel.coursePostStatus(courseId, postId, status).subscribe(resultBeanObserver(10078)));
    }

    @Override
    public void addOcourseComment(String courseId, String commentText, String commentLevel) {
        mView.showLoading();
        mSubscriptions.add(mModel.addOcourseComment(courseId, commentText, commentLevel).subscribe(resultBeanObserver(10024)));
    }

    @Override
    public void getMissions() {
        mView.showLoading();
        mSubscriptions.add(mModel.getMissions().subscribe(resultBeanObserver(10093)));
    }

    @Override
    public void putIsKid(boolean isChildFlg) {
        mView.showLoading();
        mSubscriptions.add(mModel.putIsKid(isChildFlg).subscribe(resultBeanObserver(10007)));
    }

    @Override
    public void feedback(String content) {
        mView.showLoading();
        mSubscriptions.add(mModel.feedback(content).subscribe(resultBeanObserver(10094)));
    }

    @Override
    public void getContentList(String contentId, String groupId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getContentList(contentId, groupId).subscribe(resultBeanObserver(10095)));
    }

    @Override
    public void collect(String contentId, String isAdded) {
        mView.showLoading();
        mSubscriptions.add(mModel.collect(contentId, isAdded).subscribe(resultBeanObserver(10020)));
    }

    @Override
    public void getPrivateCourseTable(String date) {
        mView.showLoading();
        mSubscriptions.add(mModel.getPrivateCourseTable(date).subscribe(resultBeanObserver(10099)));
    }

    @Override
    public void confirmPrivateCourseTable(String msgId, String msgFlg) {
        mView.showLoading();
        mSubscriptions.add(mModel.confirmPrivateCourseTable(msgId, msgFlg).subscribe(resultBeanObserver(10100)));
    }

    @Override
    public void getWorkDemand(String contentId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getWorkDemand(contentId).subscribe(resultBeanObserver(10101)));
    }

    @Override
    public void postWork(String contentId, String demo, String contentImg, String contentLinks) {
        mView.showLoading();
        mSubscriptions.add(mModel.postWork(contentId, demo, contentImg, contentLinks).subscribe(resultBeanObserver(10102)));
    }

    @Override
    public void postEvaluation(String contentId, String score, String evaluation) {
        mView.showLoading();
        mSubscriptions.add(mModel.postEvaluation(contentId, score, evaluation).subscribe(resultBeanObserver(10103)));
    }

    @Override
    public void getMemberWorkDetail(String contentId) {
        mView.showLoading();
        mSubscriptions.add(mModel.getMemberWorkDetail(contentId).subscribe(resultBeanObserver(10104)));
    }


    @Override
    public void getBalanceList(int page) {
        mView.showLoading();
        mSubscriptions.add(mModel.getBalanceList(page).subscribe(resultBeanObserver(10105)));
    }

    @Override
    public void getCustomerTel() {
        mView.showLoading();
        mSubscriptions.add(mModel.getCustomerTel().subscribe(resultBeanObserver(10106)));
    }

    /**
     * Builds its observer inline instead of using resultBeanObserver; onNext hides the loading
     * indicator and then passes the result with 10107, onError calls only showError, and
     * onCompleted does nothing.
     */
    @Override
    public void getOnlineCoursePlay(String contentId, boolean isSetUp) {
        mView.showLoading();
        mSubscriptions.add(mModel.getOnlineCoursePlay(contentId, isSetUp).subscribe(new Observer<ResultBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only an ApiException can carry a request code, so any other Throwable reaches
                // showError without one; the instanceof check keeps the cast from throwing
                // ClassCastException.
                if (e instanceof ApiException) {
                    ((ApiException) e).setRequestCode(10107);//解包异常  设置请求码 来看这次网络请求是哪里的
                }
                mView.showError(e);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                // Hiding the indicator before getSuccess means it is already gone when the view
                // handles the result, so a handler that starts another request can show it again.
                mView.hideLoading();
                mView.getSuccess(10107, resultBean);
            }
        }));
    }

    /**
     * recdetID is an int and no loading indicator is shown; the detail comes back under 10108.
     */
    @Override
    public void getCreditRecordDetail(int recdetID) {
        mSubscriptions.add(mModel.getCreditRecordDetail(recdetID).subscribe(resultBeanObserver(10108)));
    }

    @Override
    public void earnEbeans() {
        mView.showLoading();
        mSubscriptions.add(mModel.earnEbeans().subscribe(resultBeanObserver(10109)));
    }

    @Override
    public void getMsgList(String keys, int page) {
        mView.showLoading();
        mSubscriptions.add(mModel.getMsgList(keys, page).subscribe(resultBeanObserver(10111)));
    }

    @Override
    public void ebeanCharge(String staffId, String amount, String remarks, int chgId) {
        mView.showLoading();
        mSubscriptions.add(mModel.ebeanCharge(staffId, amount, remarks, chgId).subscribe(resultBeanObserver(10114)));
    }

    /**
     * All eight arguments are Strings forwarded in this exact order, so the model's parameter
     * order must match; a swapped pair would still compile.
     */
    @Override
    public void confirmAdjustClass(String courseTableId, String lessonType, String newCourseId, String time, String countFlg, String numFlg, String reason, String changeID) {
        mView.showLoading();
        mSubscriptions.add(mModel.confirmAdjustClass(courseTableId, lessonType, newCourseId, time, countFlg, numFlg, reason, changeID).subscribe(resultBeanObserver(10115)));
    }

    @Override
    public void computeExchangePrice(String levelId, String amount) {
        mView.showLoading();
        mSubscriptions.add(mModel.computeExchangePrice(levelId, amount).subscribe(resultBeanObserver(10116)));
    }

    @Override
    public void getSignCode() {
        mView.showLoading();
        mSubscriptions.add(mModel.getSignCode().subscribe(resultBeanObserver(10117)));
    }

    @Override
    public void judgeStatusArrive(String orderid) {
        mView.showLoading();
        mSubscriptions.add(mModel.judgeStatusArrive(orderid).subscribe(resultBeanObserver(10120)));
    }

    @Override
    public void putaccount(String account) {
        mView.showLoading();
        mSubscriptions.add(mModel.putaccount(account).subscribe(resultBeanObserver(10122)));
    }

    @Override
    public void subaccountlist() {
        mView.showLoading();
        mSubscriptions.add(mModel.subaccountlist().subscribe(resultBeanObserver(10123)));
    }

    /**
     * putaccount, subaccountlist and cutoveraccount each have their own code, 10122 to 10124, so
     * the view can tell the three account steps apart.
     */
    @Override
    public void cutoveraccount(String account) {
        mView.showLoading();
        mSubscriptions.add(mModel.cutoveraccount(account).subscribe(resultBeanObserver(10124)));
    }
}
