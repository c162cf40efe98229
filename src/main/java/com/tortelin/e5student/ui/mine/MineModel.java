/*
 * Wraps the app's user, course, find and circle network services as the Model for the "mine"
 * screen, returning one untyped RxJava Observable per request. Every method follows the same path:
 * ServiceManager.create builds the service interface, the matching call is made with the caller's
 * arguments plus any fixed values, and the result is composed with the shared
 * RxSchedulers.io_main() transformer before being handed back. The class keeps no state of its
 * own, so calls may come in any order. List requests pass a page number with a fixed page size of
 * 10, and some writes first pack their arguments into one string through a JsonUtil builder that
 * ends in encrypt().
 */
package com.tortelin.e5student.ui.mine;

import android.text.TextUtils;

import com.tortelin.e5student.base.util.JsonUtil;
import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.CircleService;
import com.tortelin.e5student.net.service.CourseService;
import com.tortelin.e5student.net.service.FindService;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

/**
 * Returns raw Observable types, so callers get no element type from here and must know what each
 * endpoint emits.
 */
public class MineModel implements MineContract.Model {

    @Override
    public Observable getMemberCenter() {
        return ServiceManager.create(UserService.class)
                .getMemberCenter()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getMemberBaseInfo() {
        return ServiceManager.create(UserService.class)
                .getMemberBaseInfo()
                .compose(RxSchedulers.io_main());

    }

    /**
     * This and the other put methods for a single profile value forward the string unchanged to
     * the matching service call; this class does no check for empty or null values.
     */
    @Override
    public Observable putHeadUrl(String url) {
        return ServiceManager.create(UserService.class)
                .putHeadUrl(url)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putNickName(String nickName) {
        return ServiceManager.create(UserService.class)
                .putNickName(nickName)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putSignature(String signature) {
        return ServiceManager.create(UserService.class)
                .putSignature(signature)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putRealName(String realName) {
        return ServiceManager.create(UserService.class)
                .putRealName(realName)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putSex(String sex) {
        return ServiceManager.create(UserService.class)
                .putSex(sex)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putDetailAddress(String detailAddress) {
        return ServiceManager.create(UserService.class)
                .putDetailAddress(detailAddress)
                .compose(RxSchedulers.io_main());

    }

    /**
     * cityId is the only argument and is sent as given to pick which city list comes back.
     */
    @Override
    public Observable getCityList(String cityId) {
        return ServiceManager.create(UserService.class)
                .getCityList(cityId)
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable putBirthday(String birthday) {
        return ServiceManager.create(UserService.class)
                .putBirthday(birthday)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getMyLevel() {
        return ServiceManager.create(UserService.class)
                .getMyLevel()
                .compose(RxSchedulers.io_main());
    }

    /**
     * Passes a fixed false as the flag argument of getCreditScore; getIntegral and getMissions do
     * the same, so callers cannot change that flag through this model.
     */
    @Override
    public Observable getCreditScore() {
        return ServiceManager.create(UserService.class)
                .getCreditScore(false)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getRecommendCode() {
        return ServiceManager.create(UserService.class)
                .getRecommendCode()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getIntegral() {
        return ServiceManager.create(UserService.class)
                .getIntegral(false)
                .compose(RxSchedulers.io_main());
    }

    /**
     * num is sent as the page number and 10 as the page size, so for num 2 the request asks for
     * page 2 with 10 entries per page.
     */
    @Override
    public Observable getIntegralList(int num) {
        return ServiceManager.create(UserService.class)
                .getIntegralList(num, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getEbean() {
        return ServiceManager.create(UserService.class)
                .getEbean()
                .compose(RxSchedulers.io_main());
    }

    /**
     * detailType is passed as the filter and page as the page number, with the same fixed size of
     * 10.
     */
    @Override
    public Observable getEbeanDetail(final String detailType, int page) {
        return ServiceManager.create(UserService.class)
                .getEbeanDetail(detailType, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getHowEbeanToAnLevel() {
        return ServiceManager.create(UserService.class)
                .getHowEbeanToAnLevel()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable convertLevel(String level) {
        return ServiceManager.create(UserService.class)
                .convertLevel(level)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 我的优惠券/折扣券
     */
    @Override
    public Observable getCoupons(String couponStatus, String include, int page) {
        // The status and include values go straight through; getDiscountCoupons below uses the
        // same argument order against its own endpoint.
        return ServiceManager.create(UserService.class)
                .getCoupons(couponStatus, include, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getDiscountCoupons(String couponStatus, String include, int page) {
        return ServiceManager.create(UserService.class)
                .getDiscountCoupons(couponStatus, include, page, 10)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Course and note collections use one call shape and differ only in the literal type tag
     * placed first, "COURSE" here and "POST" below, with the keyword before the page.
     */
    @Override
    public Observable getCollectCourse(int page, String keyword) {
        return ServiceManager.create(UserService.class)
                .getCollectCourse("COURSE", keyword, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCollectNote(int page, String keyword) {
        return ServiceManager.create(UserService.class)
                .getCollectNote("POST", keyword, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getMyOrder(int incall, String page) {
        return ServiceManager.create(UserService.class)
                .getMyOrder()
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends page as the page number with the fixed size of 10.
     */
    @Override
    public Observable getMyOnlineCourseBuy(int page) {
        return ServiceManager.create(UserService.class)
                .getMyOnlineCourseBuy(page, 10)
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable getMyOnlineCoursePublish(int pagesize) {
        return ServiceManager.create(UserService.class)
                .getMyOnlineCoursePublish(pagesize, 10)
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable getOnlineCourseDetail(String courseId) {
        return ServiceManager.create(UserService.class)
                .getOnlineCourseDetail(courseId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Comments for an online course are read through FindService with the "OCOURSE" tag, while
     * addOcourseComment writes them through CircleService's note comment call with the same tag.
     */
    @Override
    public Observable getOnlineCourseComment(String pcontentId, int page) {
        return ServiceManager.create(FindService.class)
                .getOnlineCourseComment(pcontentId, "OCOURSE", page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getContractCourseList(String status, int page) {
        return ServiceManager.create(UserService.class)
                .getContractCourseList(status, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putAddress(String provinceCode, String cityCode, String address) {
        return ServiceManager.create(UserService.class)
                .putAddress(provinceCode, cityCode, address)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Packs the three passwords under the keys oldPassword, newPassword and confirmPassword, with
     * creatpwd going to confirmPassword, and sends only the string returned by encrypt(), not the
     * separate values.
     */
    @Override
    public Observable updatePassword(String oldpwd, String newpwd, String creatpwd) {
        return ServiceManager.create(UserService.class)
                .updatePassword(new JsonUtil()
                        .setParam("oldPassword", oldpwd)
                        .setParam("newPassword", newpwd)
                        .setParam("confirmPassword", creatpwd)
                        .encrypt())
                .compose(RxSchedulers.io_main());
    }

    /**
     * courseId, applyDay and courseComboId are sent as given; getCourseStoreList below needs only
     * the course id.
     */
    @Override
    public Observable getCourseStore(String courseId, String applyDay, String courseComboId) {
        return ServiceManager.create(CourseService.class)
                .getCourseStore(courseId, applyDay, courseComboId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCourseStoreList(String courseId) {
        return ServiceManager.create(CourseService.class)
                .getCourseStoreList(courseId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Forwards the single string argument untouched; any packing of its content is left to the
     * caller.
     */
    @Override
    public Observable adjustClass(String java) {
        return ServiceManager.create(CourseService.class)
                .adjustClass(java)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCanAdjustCourseList(String courseBaseId, int page) {
        return ServiceManager.create(CourseService.class)
                .getCanAdjustCourseList(courseBaseId, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getLeaveMonth(String courseComboId) {
        return ServiceManager.create(CourseService.class)
                .getLeaveMonth(courseComboId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Parameter names differ from the keys sent: month becomes leaveMonth, payType becomes
     * payMethod and totalPrice becomes payMoney; the request goes to UserService.leaveOrder, while
     * the related getLeaveMonth is on CourseService.
     */
    @Override
    public Observable leaveOrderOpen(String courseComboId, String month, String payType, String totalPrice) {
        return ServiceManager.create(UserService.class)
                .leaveOrder(new JsonUtil()
                        .setParam("courseComboId", courseComboId)
                        .setParam("leaveMonth", month)
                        .setParam("payMethod", payType)
                        .setParam("payMoney", totalPrice)
                        .encrypt())
                .compose(RxSchedulers.io_main());
    }

    /**
     * isIncall is passed as a boolean beside the combo id, ahead of the page number and the fixed
     * size of 10.
     */
    @Override
    public Observable getContractCourseTables(String courseComboId, boolean isIncall, int page) {
        return ServiceManager.create(CourseService.class)
                .getContractCourseTables(courseComboId, isIncall, page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable coursePostStatus(String postStatus, String courseId, String courseTableId) {
        return ServiceManager.create(CourseService.class)
                .coursePostStatus(postStatus, courseId, courseTableId)
                .compose(RxSchedulers.io_main());

    }

    /**
     * Reorders the arguments for addNoteComment to id, "OCOURSE", pid, content, so swapping
     * content and pid here would post the reply text as the parent id.
     */
    @Override
    public Observable addOcourseComment(String onlineCourseId, String content, String pid) {
        return ServiceManager.create(CircleService.class)
                .addNoteComment(onlineCourseId, "OCOURSE", pid, content)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getMissions() {
        return ServiceManager.create(UserService.class)
                .getMissions(false)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends isKid together with a fixed false second flag.
     */
    @Override
    public Observable putIsKid(boolean isKid) {
        return ServiceManager.create(UserService.class)
                .putIsKid(isKid, false)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable feedback(String content) {
        return ServiceManager.create(UserService.class)
                .feedback(content)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getContentList(String packageName, String versionCode) {
        return ServiceManager.create(UserService.class)
                .getContentList(packageName, versionCode)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable collect(String contentId, String contentRequestMapping) {
        return ServiceManager.create(CircleService.class)
                .collect(contentId, contentRequestMapping)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getPrivateCourseTable(String courseBaseId) {
        return ServiceManager.create(CourseService.class)
                .getPrivateCourseTable(courseBaseId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable confirmPrivateCourseTable(String courseBaseId, String courseTimeId) {
        return ServiceManager.create(CourseService.class)
                .confirmPrivateCourseTable(courseBaseId, courseTimeId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getWorkDemand(String courseBaseId) {
        return ServiceManager.create(CourseService.class)
                .getWorkDemand(courseBaseId)
                .compose(RxSchedulers.io_main());
    }


    @Override
    public Observable postWork(String workId, String content, String evaluate, String courseComboId) {
        return ServiceManager.create(CourseService.class)
                .postWork(workId, content, evaluate, courseComboId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable postEvaluation(String workId, String content, String grade) {
        return ServiceManager.create(CourseService.class)
                .postEvaluation(workId, content, grade)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getMemberWorkDetail(String homeworkMemberId) {
        return ServiceManager.create(CourseService.class)
                .getMemberWorkDetail(homeworkMemberId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Balance, credit record and message lists below all send page with the same fixed size of 10.
     */
    @Override
    public Observable getBalanceList(int page) {
        return ServiceManager.create(UserService.class)
                .getBalanceList(page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCustomerTel() {
        return ServiceManager.create(UserService.class)
                .getCustomerTel()
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable getOnlineCoursePlay(String contentId,boolean isKid) {
        return ServiceManager.create(UserService.class)
                .getOnlineCoursePlay(contentId,isKid)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCreditRecordDetail(int page) {
        return ServiceManager.create(UserService.class)
                .getCreditRecordDetail(page, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable earnEbeans() {
        return ServiceManager.create(UserService.class)
                .earnEbeans()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getMsgList(String msgType, int page) {
        return ServiceManager.create(UserService.class)
                .getMsgList(msgType, page, 10)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Maps chargeEbean to eBeans, momey to realityPay, type to payMethod and weiXinType to
     * weChatType; weiXinType is an int and is handed to setParam as one.
     */
    @Override
    public Observable ebeanCharge(String chargeEbean, String momey, String type, int weiXinType) {
        return ServiceManager.create(UserService.class)
                .ebeanCharge(new JsonUtil()
                        .setParam("eBeans", chargeEbean)
                        .setParam("realityPay", momey)
                        .setParam("payMethod", type)
                        .setParam("weChatType", weiXinType)
                        .encrypt())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Builds the payload key by key, adding a key only when its value is non-empty;
     * TextUtils.isEmpty is true for both null and "", so either leaves the key out. For example,
     * with usedBalance "" and backBalance null and the other six set, the payload carries six keys
     * and neither usedBalance nor backBalance.
     */
    @Override
    public Observable confirmAdjustClass(final String courseComboId, final String adjustCourseComboId, final String backBalance, final String realityPayMoney, final String usedeBeans, final String usedBalance, final String eBeansMoney, final String payMethod) {
        JsonUtil jsonUtil = new JsonUtil();
        if (!TextUtils.isEmpty(courseComboId)) {
            jsonUtil.setParam("courseComboId", courseComboId);
        }
        if (!TextUtils.isEmpty(adjustCourseComboId)) {
            jsonUtil.setParam("adjustCourseComboId", adjustCourseComboId);
        }
        if (!TextUtils.isEmpty(backBalance)) {
            jsonUtil.setParam("backBalance", backBalance);
        }
        if (!TextUtils.isEmpty(realityPayMoney)) {
            jsonUtil.setParam("realityPayMoney", realityPayMoney);
        }
        if (!TextUtils.isEmpty(usedeBeans)) {
            jsonUtil.setParam("usedeBeans", usedeBeans);
        }
        if (!TextUtils.isEmpty(usedBalance)) {
            jsonUtil.setParam("usedBalance", usedBalance);
        }
        if (!TextUtils.isEmpty(eBeansMoney)) {
            jsonUtil.setParam("eBeansMoney", eBeansMoney);
        }
        if (!TextUtils.isEmpty(payMethod)) {
            jsonUtil.setParam("payMethod", payMethod);
        }

        // Encrypts only after every optional key has been checked, so the string covers exactly
        // the keys added above.
        String encrypt = jsonUtil.encrypt();

        return ServiceManager.create(CourseService.class)
                .confirmAdjustClass(encrypt)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable computeExchangePrice(String courseBaseId, String count) {
        return ServiceManager.create(CourseService.class)
                .computeExchangePrice(courseBaseId, count)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getSignCode() {
        return ServiceManager.create(UserService.class)
                .getSignCode()
                .compose(RxSchedulers.io_main());
    }

    /**
     * Passes the fixed status "ARRIVE" with the course table id to the generic judgeStatus call,
     * so this method covers only that one status.
     */
    @Override
    public Observable judgeStatusArrive(String courseTableId) {
        return ServiceManager.create(CourseService.class)
                .judgeStatus(courseTableId, "ARRIVE")
                .compose(RxSchedulers.io_main());
    }
    /**
     *查看子账户列表
     */
    @Override
    public Observable subaccountlist() {
        return ServiceManager.create(UserService.class)
                .subaccountlist()
                .compose(RxSchedulers.io_main());
    }
/**
 *切换账户
 */
    @Override
    public Observable cutoveraccount(String loginName) {
        // Sends the login name of the account to switch to; this class changes no local state, so
        // any session change depends on how callers handle the response.
        return ServiceManager.create(UserService.class)
                .cutoveraccount(loginName)
                .compose(RxSchedulers.io_main());
    }
    /**
     *添加子账户
     */
    @Override
    public Observable putaccount(String nickName) {
        // Sends only the nick name, through the service call putameccount.
        return ServiceManager.create(UserService.class)
                .putameccount(nickName)
                .compose(RxSchedulers.io_main());
    }
}
