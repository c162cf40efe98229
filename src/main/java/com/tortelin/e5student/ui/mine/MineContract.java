package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the "mine" screens. The View adds nothing to BaseView, the Presenter starts
 * requests, and the Model returns the matching Observable.
 */
public interface MineContract {

    /**
     * Empty on purpose: results reach the screens through BaseView's callbacks, such as getSuccess
     * with a response code.
     */
    interface View extends BaseView{

    }

    /**
     * Each method only starts a request and returns nothing. Screens get results through the view
     * callback and tell them apart by code, as IntegralActivity does with 10040 and 10041.
     */
    interface Presenter extends BasePresenter{
        /**
         * 退出登录 更改账户
         */
        void cutoveraccount(String accountId);

        /**
         * 获取子账户
         */
        void subaccountlist();

        /**
         * 新增账户
         */
        void putaccount(String userName);

        /**
         * 获取消息列表
         * @param messageType 消息类型
         * @param pageNo
         */
        void getMsgList(String messageType, int pageNo);

        /**
         * 获取合同课程表
         * @param contractId 合同ID
         * @param isOver 是否结课
         * @param pageNo
         */
        void getContractCourseTables(String contractId, boolean isOver, int pageNo);

        /**
         * 获取私课课表
         * @param oid 课程订单ID
         */
        void getPrivateCourseTable(String oid);

        /**
         * 确认私课课表
         * @param oid 课程订单ID
         * @param status 是否通过
         */
        void confirmPrivateCourseTable(String oid, String status);

        /**
         * 获取合同课程记录
         * @param contractId
         * @param pageNo
         */
        void getContractCourseList(String contractId, int pageNo);

        /**
         * 老师评价学生
         * @param contractId 评价
         * @param studentId 学生ID
         * @param content 内容
         */
        void addOcourseComment(String contractId, String studentId, String content);

        /**
         * 反馈
         * @param content
         */
        void feedback(String content);

        /**
         * 获取积分+列表
         * @param pageNo
         */
        void getIntegralList(int pageNo);

        /**
         * 获取积分
         */
        void getIntegral();

        /**
         * 获取E豆
         */
        void getEbean();

        /**
         * 获取E豆明细
         * @param type 收支类型
         * @param pageNo
         */
        void getEbeanDetail(String type, int pageNo);


        /**
         *  学管师完成任务
         * @param courseId 课程ID
         * @param courseName
         * @param content 内容
         */
        void coursePostStatus(String courseId, String courseName, String content);

        /**
         * 兑奖时计算奖励
         */
        void computeExchangePrice(String itemId, String count);

        /**
         * 给老师作业评论
         * @param content
         */
        void getMemberWorkDetail(String content);

        /**
         * 获取作业的要求
         * @param content
         */
        void getWorkDemand(String content);

        /**
         * 完成作业
         * @param imgUrl
         * @param studentId
         * @param oid
         * @param testId
         */
        void postWork(String imgUrl, String studentId, String oid, String testId);

        /**
         * 获取购买课程列表
         * @param pageNo
         */
        void getMyOnlineCourseBuy( int pageNo);

        /**
         * 获取购买课程评论
         * @param courseId 评价
         * @param pageNo 页数
         */
        void getOnlineCourseComment(String courseId, int pageNo);

        /**
         * 获取课程章节列表
         * @param oid 评价
         */
        void getOnlineCourseDetail(String oid);

        /**
         * 获取课程章节视频地址
         * @param section 章节
         */
        void getOnlineCoursePlay(String section, boolean isFreePlay);

        /**
         * 获取课程简介目录
         */
        void getMyOnlineCoursePublish( int pageNo );


        /**
         * 拉取新数据
         */
        void getMissions();


        /**
         * 获取代金券
         * @param pageNo 页数
         * @param status 状态
         * @param useType 使用类型
         */
        void getDiscountCoupons(String status, String useType, int pageNo);

        /**
         * 获取优惠券
         * @param pageNo 页数
         * @param status 状态
         * @param useType 使用类型
         */
        void getCoupons(String status, String useType, int pageNo);

        /**
         * 收藏
         * @param oid 课程skyid
         */
        void collect(String oid, String status);

        /**
         * 获取收藏列表
         * @param pageNo 页数
         */
        void getCollectCourse(int pageNo, String status);

        /**
         * 获取收藏列表
         * @param pageNo 页数
         * dos:state:1=推荐各机构动态2=我的班级动态3=我上课的大学动态
         */
        void getCollectNote(int pageNo, String state);

        void getMyOrder(int pageIndex, String contentId);

        /**
         * 修改真实姓名
         * @param realName 名字
         */
        void putRealName(String realName);

        /**
         * 修改昵称
         * @param nickName nickName
         */
        void putNickName(String nickName);

        /**
         * 修改头像
         * @param headUrl headUrl
         */
        void putHeadUrl(String headUrl);

        /**
         * 修改性别
         * @param sex sex
         */
        void putSex(String sex);

        /**
         * 修改生日
         * @param birthDate birthDate
         */
        void putBirthday(String birthDate);

        /**
         * 修改省市区
         * @param province province
         * @param city city
         * @param district district
         */
        void putAddress(String province, String city, String district);

        /**
         * 修改 详细地址
         * @param address address
         */
        void putDetailAddress(String address);

        /**
         * 修改密码
         * @param oldPwd oldPwd
         * @param newPwd newPwd
         * @param surePwd surePwd
         */
        void updatePassword(String oldPwd, String newPwd, String surePwd);

        /**
         * 修改签名
         * @param individualSignature individualSignature
         */
        void putSignature(String individualSignature);

        /**
         * 获取我的信息
         */
        void getMemberBaseInfo();

        /**
         * 修改isKid
         * @param isKid isKid
         */
        void putIsKid(boolean isKid);

        /**
         * 获取省市区
         * @param type 城市类型 直接传 1
         */
        void getCityList(String type);

        /**
         * 发送验证码
         */
        void getSignCode();


        /**
         * 发送推荐码
         */
        void getRecommendCode();

        /**
         * 获取当前用户会员等级
         */
        void getMyLevel();

        /**
         * 获取等级经验值
         */
        void getHowEbeanToAnLevel();

        /**
         * 转换等级
         */
        void convertLevel(String memberLevelId);

        /**
         * 获取用户E档案
         */
        void getMemberCenter();

        /**
         * 获取商品列表
         */
        void getCourseStoreList(String category);

        /**
         * 获取商品详情
         */
        void getCourseStore(String category, String itemDisplayId, String itemSkyId);

        /**
         * 领取E豆
         */
        void earnEbeans();

        /**
         * 获取奖励记录
         */
        void getBalanceList(int pageNo);

        /**
         * E豆兑换
         */
        void ebeanCharge(String itemId, String price, String realName, int contact);

        /**
         * 获取信用分
         */
        void getCreditScore();

        /**
         * 获取信用分记录详情
         * @param id id
         */
        void getCreditRecordDetail(int id);

        /**
         * 获取申请请假的月份
         * @param status 状态
         */
        void getLeaveMonth(String status);

        /**
         * 申请请假
         * @param contractId contractId
         * @param dateStr dateStr
         * @param content content
         */
        void leaveOrderOpen(String contractId, String dateStr, String courseId, String content);

        /**
         * 评论
         * @param teacherId teacherId
         * @param courseId courseId
         * @param score score
         */
        void postEvaluation(String teacherId, String courseId, String score);

        /**
         * 调班
         * @param contractId contractId
         */
        void adjustClass(String contractId);

        /**
         * 确认调班
         * @param contractId contractId
         * @param toClassId toClassId
         * @param dateStr dateStr
         * @param courseTableId courseTableId
         * @param courseTimeId courseTimeId
         */
        void confirmAdjustClass(String contractId, String toClassId, String dateStr, String courseTableId, String courseTimeId, String outShopAddress, String outShopLongitude, String outShopAltitude);

        /**
         * 可调班级列表
         * @param contractId contractId
         * @param state state
         */
        void getCanAdjustCourseList(String contractId, int state);

        /**
         * 获取签到的数据
         */
        void judgeStatusArrive(String city);

        /**
         * 获取常见问题
         */
        void getContentList(String coursePackageId, String keyword);

        /**
         * 获取客户电话
         */
        void getCustomerTel();

    }

    /**
     * Mirrors the Presenter method for method with the same parameters. Each returns a raw
     * Observable, so callers cast the response payload themselves; keep both lists in step when
     * adding a call.
     */
    interface Model extends BaseModel{
        /**
         * 退出登录 更改账户
         */
        Observable cutoveraccount(String accountId);

        /**
         * 获取子账户
         */
        Observable subaccountlist();

        /**
         * 新增账户
         */
        Observable putaccount(String userName);

        /**
         * 获取消息列表
         * @param messageType 消息类型
         * @param pageNo
         */
        Observable getMsgList(String messageType, int pageNo);

        /**
         * 获取合同课程表
         * @param contractId 合同ID
         * @param isOver 是否结课
         * @param pageNo
         */
        Observable getContractCourseTables(String contractId, boolean isOver, int pageNo);

        /**
         * 获取私课课表
         * @param oid 课程订单ID
         */
        Observable getPrivateCourseTable(String oid);

        /**
         * 确认私课课表
         * @param oid 课程订单ID
         * @param status 是否通过
         */
        Observable confirmPrivateCourseTable(String oid, String status);

        /**
         * 获取合同课程记录
         * @param contractId
         * @param pageNo
         */
        Observable getContractCourseList(String contractId, int pageNo);

        /**
         * 老师评价学生
         * @param contractId 评价
         * @param studentId 学生ID
         * @param content 内容
         */
        Observable addOcourseComment(String contractId, String studentId, String content);

        /**
         * 反馈
         * @param content
         */
        Observable feedback(String content);

        /**
         * 获取积分+列表
         * @param pageNo
         */
        Observable getIntegralList(int pageNo);

        /**
         * 获取积分
         */
        Observable getIntegral();

        /**
         * 获取E豆
         */
        Observable getEbean();

        /**
         * 获取E豆明细
         * @param type 收支类型
         * @param pageNo
         */
        Observable getEbeanDetail(String type, int pageNo);


        /**
         *  学管师完成任务
         * @param courseId 课程ID
         * @param courseName
         * @param content 内容
         */
        Observable coursePostStatus(String courseId, String courseName, String content);

        /**
         * 兑奖时计算奖励
         */
        Observable computeExchangePrice(String itemId, String count);

        /**
         * 给老师作业评论
         * @param content
         */
        Observable getMemberWorkDetail(String content);

        /**
         * 获取作业的要求
         * @param content
         */
        Observable getWorkDemand(String content);

        /**
         * 完成作业
         * @param imgUrl
         * @param studentId
         * @param oid
         * @param testId
         */
        Observable postWork(String imgUrl, String studentId, String oid, String testId);

        /**
         * 获取购买课程列表
         * @param pageNo
         */
        Observable getMyOnlineCourseBuy( int pageNo);

        /**
         * 获取购买课程评论
         * @param courseId 评价
         * @param pageNo 页数
         */
        Observable getOnlineCourseComment(String courseId, int pageNo);

        /**
         * 获取课程章节列表
         * @param oid 评价
         */
        Observable getOnlineCourseDetail(String oid);

        /**
         * 获取课程章节视频地址
         * @param section 章节
         */
        Observable getOnlineCoursePlay(String section, boolean isFreePlay);

        /**
         * 获取课程简介目录
         */
        Observable getMyOnlineCoursePublish( int pageNo );

        /**
         * 拉取新数据
         */
        Observable getMissions();

        /**
         * 获取代金券
         * @param pageNo 页数
         * @param status 状态
         * @param useType 使用类型
         */
        Observable getDiscountCoupons(String status, String useType, int pageNo);

        /**
         * 获取优惠券
         * @param pageNo 页数
         * @param status 状态
         * @param useType 使用类型
         */
        Observable getCoupons(String status, String useType, int pageNo);

        /**
         * 收藏
         * @param oid 课程skyid
         */
        Observable collect(String oid, String status);

        /**
         * 获取收藏列表
         * @param pageNo 页数
         */
        Observable getCollectCourse(int pageNo, String status);

        /**
         * 获取收藏列表
         * @param pageNo 页数
         */
        Observable getCollectNote(int pageNo, String state);

        Observable getMyOrder(int incall, String page);

        /**
         * 修改真实姓名
         * @param realName 名字
         */
        Observable putRealName(String realName);

        /**
         * 修改昵称
         * @param nickName nickName
         */
        Observable putNickName(String nickName);

        /**
         * 修改头像
         * @param headUrl headUrl
         */
        Observable putHeadUrl(String headUrl);

        /**
         * 修改性别
         * @param sex sex
         */
        Observable putSex(String sex);

        /**
         * 修改生日
         * @param birthDate birthDate
         */
        Observable putBirthday(String birthDate);

        /**
         * 修改省市区
         * @param province province
         * @param city city
         * @param district district
         */
        Observable putAddress(String province, String city, String district);

        /**
         * 修改详细地址
         * @param address address
         */
        Observable putDetailAddress(String address);

        /**
         * 修改密码
         * @param oldPwd oldPwd
         * @param newPwd newPwd
         * @param surePwd surePwd
         */
        Observable updatePassword(String oldPwd, String newPwd, String surePwd);

        /**
         * 修改签名
         * @param individualSignature individualSignature
         */
        Observable putSignature(String individualSignature);

        /**
         * 获取我的信息
         */
        Observable getMemberBaseInfo();

        /**
         * 修改isKid
         * @param isKid isKid
         */
        Observable putIsKid(boolean isKid);

        /**
         * 获取省市区
         * @param type 城市类型 直接传 1
         */
        Observable getCityList(String type);

        /**
         * 发送验证码
         */
        Observable getSignCode();

        /**
         * 发送推荐码
         */
        Observable getRecommendCode();

        /**
         * 获取当前用户会员等级
         */
        Observable getMyLevel();

        /**
         * 获取等级经验值
         */
        Observable getHowEbeanToAnLevel();

        /**
         * 转换等级
         */
        Observable convertLevel(String memberLevelId);

        /**
         * 获取用户E档案
         */
        Observable getMemberCenter();

        /**
         * 获取商品列表
         */
        Observable getCourseStoreList(String category);

        /**
         * 获取商品详情
         */
        Observable getCourseStore(String category, String itemDisplayId, String itemSkyId);

        /**
         * 获取领取E豆
         */
        Observable earnEbeans();

        /**
         * 获取奖励记录
         */
        Observable getBalanceList(int pageNo);

        /**
         * E豆兑换
         */
        Observable ebeanCharge(String itemId, String price, String realName, int contact);

        /**
         * 获取信用分
         */
        Observable getCreditScore();

        /**
         * 获取信用分记录详情
         * @param id id
         */
        Observable getCreditRecordDetail(int id);

        /**
         * 获取申请请假的月份
         * @param status 状态
         */
        Observable getLeaveMonth(String status);

        /**
         * 申请请假
         * @param contractId contractId
         * @param dateStr dateStr
         * @param content content
         */
        Observable leaveOrderOpen(String contractId, String dateStr, String courseId, String content);

        /**
         * 评论
         * @param teacherId teacherId
         * @param courseId courseId
         * @param score score
         */
        Observable postEvaluation(String teacherId, String courseId, String score);

        /**
         * 调班
         * @param contractId contractId
         */
        Observable adjustClass(String contractId);

        /**
         * 确认调班
         * @param contractId contractId
         * @param toClassId toClassId
         * @param dateStr dateStr
         * @param courseTableId
         * @param courseTimeId
         * @param outShopAddress
         * @param outShopLongitude
         * @param outShopAltitude
         */
        Observable confirmAdjustClass(String contractId, String toClassId, String dateStr, String courseTableId, String courseTimeId, String outShopAddress, String outShopLongitude, String outShopAltitude);

        /**
         * 可调班级列表
         * @param contractId contractId
         * @param state 状态类型
         */
        Observable getCanAdjustCourseList(String contractId, int state);

        /**
         * 获取签到的数据
         */
        Observable judgeStatusArrive(String city);

        /**
         * 获取常见问题
         */
        Observable getContentList(String coursePackageId, String keyword);

        /**
         * 获取客户电话
         */
        Observable getCustomerTel();

    }
}
