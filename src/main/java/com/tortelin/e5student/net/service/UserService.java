/*
 * Declares the account-side HTTP calls: registration, login and passwords, profile fields,
 * addresses, levels, E beans, credit, points, coupons, certificates and photos, collections and
 * follows, payments, messages and sub-accounts. Each method becomes a POST whose reply is parsed
 * into a ResultBean. Calls with no declared payload type use the raw ResultBean. Calls that take a
 * single _data field expect the caller to pack the whole request into one string first. Listing
 * calls take pageNo and limit, and several endpoints take isCoach to choose a role.
 */
package com.tortelin.e5student.net.service;

import com.tortelin.e5student.data.AccountBean;
import com.tortelin.e5student.data.AlipayBean;
import com.tortelin.e5student.data.BannerBean;
import com.tortelin.e5student.data.BindMobileBean;
import com.tortelin.e5student.data.CircleContentBean;
import com.tortelin.e5student.data.CollectCourseBean;
import com.tortelin.e5student.data.ContentListBean;
import com.tortelin.e5student.data.ContractCourseBean;
import com.tortelin.e5student.data.CouponBean;
import com.tortelin.e5student.data.CouponDiscountBean;
import com.tortelin.e5student.data.EBeanDetailBean;
import com.tortelin.e5student.data.EarnEbeanBean;
import com.tortelin.e5student.data.FollowBean;
import com.tortelin.e5student.data.IntegralBean;
import com.tortelin.e5student.data.IntegralListBean;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.MemberBasicBean;
import com.tortelin.e5student.data.MemberCenterBean;
import com.tortelin.e5student.data.MissionBean;
import com.tortelin.e5student.data.MyCreditBean;
import com.tortelin.e5student.data.MyEbeanBean;
import com.tortelin.e5student.data.MyLevelBean;
import com.tortelin.e5student.data.NoteDetailBean;
import com.tortelin.e5student.data.OnlineCourseBean;
import com.tortelin.e5student.data.OnlineCourseDetailBean;
import com.tortelin.e5student.data.OtherPersonBean;
import com.tortelin.e5student.data.PushMsgBean;
import com.tortelin.e5student.data.QrCodeBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.RongClouldUserBean;
import com.tortelin.e5student.data.TeachExpBean;
import com.tortelin.e5student.data.UserInfoBean;
import com.tortelin.e5student.greendao.city_select.CityBean;
import com.tortelin.e5student.pay.wxpay.WXSignBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Needs a Retrofit instance with an RxJava 1 call adapter, and nothing is sent until a returned
 * Observable is subscribed. Paths that start with "/" (createSonUser, changeUser, queryUserList)
 * resolve from the host root, so any path prefix in the base URL is dropped for them, unlike the
 * relative api/... paths. Some endpoints are shared. putIsKid is overloaded on putIsKid.ns, with
 * one form adding labelIds. getCollectCourse and getCollectNote both post to collect/list.ns: the
 * collectTypeFlag sent decides which list comes back, and each method parses it into its own bean.
 */
public interface UserService {

    //检查未登录用户信息
    @POST("api/v1/member/getMemberBaseInfo.ns")
    Observable<ResultBean<MemberBasicBean>> getMemberBaseInfo();

    // 用户注册
    @POST("api/v1/member/register.ns")
    @FormUrlEncoded
    Observable<ResultBean<UserInfoBean>> register(@Field("_data") String data);

    // 对已存在的用户或者新用户绑定手机号
    @FormUrlEncoded()
    @POST("api/v1/member/bindMobileTel.ns")
    Observable<ResultBean<BindMobileBean>> bindMobileTel(@Field("_data") String bindMobileBean);

    // 根据短息模板编号向手机发送短信  path:短息模板编号
    @FormUrlEncoded()
    @POST("api/v1/verifymessage/getAuthCode.ns")
    Observable<ResultBean> getAuthCode(@Field("path") int path, @Field("mobileTel") String mobileTel, @Field("isCoach") boolean isCoach);

    // 忘记密码
    @FormUrlEncoded()
    @POST("api/v1/member/forgetPassword.ns")
    Observable<ResultBean> forgetPassword(@Field("_data") String userBean);

    // 修改用户密码
    @FormUrlEncoded()
    @POST("api/v1/member/updatePassword.ns")
    Observable<ResultBean> updatePassword(@Field("_data") String userBean);

    // 修改用户兴趣课程
    @FormUrlEncoded()
    @POST("api/v1/member/updateInterestLavels.ns")
    Observable<ResultBean> updateInterest(@Field("danceLabelIds") String danceLabelIds);

    // 查询分类列表
    @FormUrlEncoded()
    @POST("api/v1/danceClassify/list.ns")
    Observable<ResultBean<ArrayList<InterestTagBean>>> getClassifyList(@Field("classifyFlag") String classifyFlag);

    // 第三方用户注册信息
    @FormUrlEncoded()
    @POST("api/v1/member/thridPartyLogin.ns")
    Observable<ResultBean<UserInfoBean>> thridPartyLogin(@Field("_data") String userBean);

    // 根据城市名获取地区id type:查询级别
    @FormUrlEncoded()
    @POST("api/v1/region/getCityIdByName.ns")
    Observable<ResultBean<String>> getCityIdByName(@Field("cityName") String cityName, @Field("type") int type);

    // 写入用户地址
    @FormUrlEncoded()
    @POST("api/v1/member/putAddress.ns")
    Observable<ResultBean> putAddress(@Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("districtId") String districtId);

    // 写入详细地址
    @FormUrlEncoded()
    @POST("api/v1/member/putDetailAddress.ns")
    Observable<ResultBean> putDetailAddress(@Field("detailAddress") String detailAddress);

    // 修改用户头像
    @FormUrlEncoded()
    @POST("api/v1/member/putHeadUrl.ns")
    Observable<ResultBean> putHeadUrl(@Field("fileId") String fileId);

    // 获取七牛删除请求
    @FormUrlEncoded()
    @POST("api/v1/qiniu/delete.ns")
    Observable<ResultBean> qiniuDel(@Field("key") String key);

    // 修改用户昵称
    @FormUrlEncoded()
    @POST("api/v1/member/putNickName.ns")
    Observable<ResultBean> putNickName(@Field("nickName") String nickName);

    // 修改用户真实姓名
    @FormUrlEncoded()
    @POST("api/v1/member/putRealName.ns")
    Observable<ResultBean> putRealName(@Field("realName") String realName);

    // 修改用户性别
    @FormUrlEncoded()
    @POST("api/v1/member/putSex.ns")
    Observable<ResultBean> putSex(@Field("sex") String sex);

    // 修改用户签名
    @FormUrlEncoded()
    @POST("api/v1/member/putSignature.ns")
    Observable<ResultBean> putSignature(@Field("signature") String signature);


    //写入生日

    @POST("api/v1/member/putBirthday.ns")
    @FormUrlEncoded
    Observable<ResultBean> putBirthday(@Field("birthday") String birthday);

    // 获取某个城市的区
    @FormUrlEncoded()
    @POST("api/v1/region/list.ns")
    Observable<ResultBean<ArrayList<CityBean>>> getCityList(@Field("parentId") String parentId);

    //获取我的赏金等级
    @POST("api/v1/member/level/get.ns")
    Observable<ResultBean<MyLevelBean>> getMyLevel();

    //获取我的会员购买记录

    @FormUrlEncoded
    @POST
    Observable<ResultBean<ArrayList<NoteDetailBean>>> getMyOrder();

    // 获取课程列表
    @FormUrlEncoded()
    @POST("api/v1/contract/list.ns")
    Observable<ResultBean<ArrayList<ContractCourseBean>>> getContractCourseList(@Field("typeFlag") String typeFlag, @Field("pageNo") int pageNo, @Field("limit") int limit);


    // 查询推荐码
    @POST("api/v1/member/code/get.ns")
    Observable<ResultBean<QrCodeBean>> getRecommendCode();

    // 获取我的在线兔费视频
    @FormUrlEncoded()
    @POST("api/v1/onlineCourse/listByMemberId.ns")
    Observable<ResultBean<ArrayList<OnlineCourseBean>>> getMyOnlineCoursePublish(@Field("pageNo") int pageNo, @Field("limit") int page);

    // 获取在线视频详情
    @POST("api/v1/onlineCourse/get.ns")
    @FormUrlEncoded
    Observable<ResultBean<OnlineCourseDetailBean>> getOnlineCourseDetail(@Field("oCourseId") String oCourseId);

    // 获取在线课程播放地址
    @POST("api/v1/onlineCourse/play.ns")
    @FormUrlEncoded
    Observable<ResultBean> getOnlineCoursePlay(@Field("oCourseId") String oCourseId, @Field("isBuy") boolean isBuy);

    // 我抢的在线兔费视频
    @FormUrlEncoded()
    @POST("api/v1/onlineCourse/listByIBuy.ns")
    Observable<ResultBean<ArrayList<OnlineCourseBean>>> getMyOnlineCourseBuy(@Field("pageNo") int pageNo, @Field("limit") int limit);

    // 查询公告信息
    @FormUrlEncoded()
    @POST("api/v1/content/list.ns")
    Observable<ResultBean<ArrayList<ContentListBean>>> getContentList(@Field("code") String code, @Field("title") String title);

    // 添加反馈
    @POST("api/v1/member/feedback/post.ns")
    @FormUrlEncoded
    Observable<ResultBean> feedback(@Field("content") String content);

    // 获得我的E豆数量
    @POST("api/v1/member/ebean/getEbean.ns")
    Observable<ResultBean<MyEbeanBean>> getEbean();

    // 我的E豆详情
    @FormUrlEncoded()
    @POST("api/v1/member/ebean/list.ns")
    Observable<ResultBean<ArrayList<EBeanDetailBean>>> getEbeanDetail(@Field("inComeFlag") String inComeFlag, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取优惠券
    @FormUrlEncoded()
    @POST("api/v1/member/coupon/getCoupons.ns")
    Observable<ResultBean<ArrayList<CouponBean>>> getCoupons(@Field("comboId") String comboId, @Field("isTopup") String isTopup, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取微信充值信息
    @POST("api/v1/ebean/put.ns")
    @FormUrlEncoded
    Observable<ResultBean<WXSignBean>> ebeanCharge(@Field("_data") String data);

    // 获得我的信用详情
    @POST("api/v1/member/creditScore/getCreditScore.ns")
    @FormUrlEncoded
    Observable<ResultBean<MyCreditBean>> getCreditScore(@Field("isCoach") boolean isCoach);

    // 获得信用任务
    @POST("api/v1/member/getMissions.ns")
    @FormUrlEncoded
    Observable<ResultBean<MissionBean>> getMissions(@Field("isCoach") boolean isCoach);

    // 获得积分
    @POST("api/v1/member/integral/getIntegral.ns")
    @FormUrlEncoded
    Observable<ResultBean<IntegralBean>> getIntegral(@Field("isCoach") boolean isCoach);

    // 获取积分收支详情
    @FormUrlEncoded()
    @POST("api/v1/member/integral/list.ns")
    Observable<ResultBean<ArrayList<IntegralListBean>>> getIntegralList(@Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取信用分变更详情
    @FormUrlEncoded()
    @POST("api/v1/member/creditScore/getCreditScoreRecordList.ns")
    Observable<ResultBean<ArrayList<IntegralListBean>>> getCreditRecordDetail(@Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取骑手认证信息
    @FormUrlEncoded()
    @POST("api/v1/member/certificate/list.ns")
    Observable<ResultBean<ArrayList<String>>> getCertificate(@Field("memberId") String memberId);

    // 删除授权信息
    @FormUrlEncoded()
    @POST("api/v1/member/certificate/delete.ns")
    Observable<ResultBean> delCertificate(@Field("certificateId") String certificateId);

    // 删除授权照片
    @FormUrlEncoded()
    @POST("api/v1/member/photo/delete.ns")
    Observable<ResultBean> delPhoto(@Field("photoId") String photoId);


    // 上传授权信息
    @POST("api/v1/member/certificate/post.ns")
    @FormUrlEncoded
    Observable<ResultBean> uploadCertificate(@Field("fileIds") String fileIds);


    // 上传授权照片
    @POST("api/v1/member/photo/post.ns")
    @FormUrlEncoded
    Observable<ResultBean> uploadPhoto(@Field("fileIds") String fileIds);

    // 获取授权照片
    @FormUrlEncoded()
    @POST("api/v1/member/photo/list.ns")
    Observable<ResultBean<ArrayList<String>>> getPhoto(@Field("memberId") String memberId);

    // 获取课程收藏
    @FormUrlEncoded()
    @POST("api/v1/member/collect/list.ns")
    Observable<ResultBean<ArrayList<CollectCourseBean>>> getCollectCourse(@Field("collectTypeFlag") String collectTypeFlag, @Field("memberId") String memberId, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取兔记收藏
    @FormUrlEncoded()
    @POST("api/v1/member/collect/list.ns")
    Observable<ResultBean<ArrayList<NoteDetailBean>>> getCollectNote(@Field("collectTypeFlag") String collectTypeFlag, @Field("memberId") String memberId, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 获取关注列表
    @FormUrlEncoded()
    @POST("api/v1/member/concern/list.ns")
    Observable<ResultBean<ArrayList<FollowBean>>> getConcernList(@Field("memberId") String memberId, @Field("type") String type, @Field("pageNo") int pageNo, @Field("limit") int limit);

    // 个人我的兔记
    @FormUrlEncoded()
    @POST("api/v1/postInfo/listByMemberId.ns")
    Observable<ResultBean<ArrayList<CircleContentBean>>> personMyNote(@Field("memberId") String memberId, @Field("pageNo") int pageNo, @Field("limit") int limit);


    // 获取按E豆升级所需E豆数量
    @POST("api/v1/member/ebean/getHowEbeanToAnLevel.ns")
    Observable<ResultBean> getHowEbeanToAnLevel();


    // 按E豆升级
    @POST("api/v1/member/ebean/convertLevel.ns")
    @FormUrlEncoded
    Observable<ResultBean> convertLevel(@Field("eBeans") String eBeans);

    // 查看其他人个人主页
    @FormUrlEncoded()
    @POST("api/v1/member/getOtherHomePage.ns")
    Observable<ResultBean<OtherPersonBean>> getMemberHomePage(@Field("memberId") String memberId);

    // 获取用户信息
    @FormUrlEncoded()
    @POST("api/v1/member/getInfo.ns")
    Observable<ResultBean<RongClouldUserBean>> getInfo(@Field("memberId") String memberId);

    //我要授课
    @FormUrlEncoded()
    @POST("api/v1/undergo/post.ns")
    Observable<ResultBean> uploadTeachExp(@Field("startDate") String startDate, @Field("endDate") String endDate, @Field("contentExplain") String contentExplain, @Field("previewIds") String previewIds);

    //我的授课记录
    @FormUrlEncoded()
    @POST("api/v1/undergo/list.ns")
    Observable<ResultBean<ArrayList<TeachExpBean>>> personMyExp(@Field("memberId") String memberId, @Field("pageNo") int pageNo, @Field("limit") int limit);

    //获取会员中心信息
    @POST("api/v1/member/getMemberCenter.ns")
    Observable<ResultBean<MemberCenterBean>> getMemberCenter();


    /**
     * 获取本城市免费获取e豆的状态
     */
    @POST("api/v1/member/makeEbeans.ns")
    Observable<ResultBean<EarnEbeanBean>> earnEbeans();


    /**
     * 分享回调
     */
    @FormUrlEncoded
    @POST("api/v1/postInfo/postShare.ns")
    Observable<ResultBean> postShare(@Field("isSuccess") boolean success);

    // 获取用户登录微信支付信息
    @FormUrlEncoded()
    @POST("api/pay/wechat/unifiedorder.ns")
    Observable<ResultBean> getWechat(@Field("_data") String data);


    // 获取用户登录支付宝支付信息
    @FormUrlEncoded()
    @POST("api/pay/alipay/getOrderString.ns")
    Observable<ResultBean<AlipayBean>> getAlipay(@Field("_data") String data);


    // 写入生日（首次登录写入年龄段是否为儿童）
    @POST("api/v1/member/putIsKid.ns")
    @FormUrlEncoded
    Observable<ResultBean> putIsKid(@Field("isKid") boolean isKid, @Field("isRegister") boolean isRegister);

    // 写入生日（首次登录写入年龄段是否为儿童）
    @POST("api/v1/member/putIsKid.ns")
    @FormUrlEncoded
    Observable<ResultBean> putIsKid(@Field("isKid") boolean isKid, @Field("labelIds") String label, @Field("isRegister") boolean isRegister);

    // 获取广告
    @POST("api/v1/banner/list.ns")
    @FormUrlEncoded
    Observable<ResultBean<ArrayList<BannerBean>>> getBannerAdList(@Field("advertising") int isAd, @Field("cityId") String cityId);

    //获取签到信息详情
    @POST("api/v1/member/signInCode/get.ns")
    Observable<ResultBean<String>> getSignCode();


    // 数字币购买请求
    @POST("api/v1/leaveOrder/put.ns")
    @FormUrlEncoded
    Observable<ResultBean<WXSignBean>> leaveOrder(@Field("_data") String data);


    //获取余额明细
    @FormUrlEncoded
    @POST("api/v1/member/balance/list.ns")
    Observable<ResultBean<ArrayList<IntegralListBean>>> getBalanceList(@Field("pageNo") int pageNo, @Field("limit") int limit);


    /**
     * 用户新密码+手机号登录
     */
    @FormUrlEncoded()
    @POST("api/v1/member/login.ns")
    Observable<ResultBean<UserInfoBean>> login(@Field("_data") String userBean);

    //查看消息列表

    @FormUrlEncoded
    @POST("api/v1/jpush/list.ns")
    Observable<ResultBean<ArrayList<PushMsgBean>>> getMsgList(@Field("typeFlag") String typeFlag, @Field("pageNo") int pageNo, @Field("limit") int limit);


    //获取客服电话
    @POST("api/v1/base/getCustomerTel.ns")
    Observable<ResultBean<String>> getCustomerTel();

    //子账号创建

    @POST("/api/v1/member/createSonUser.ns")
    @FormUrlEncoded
    Observable<ResultBean> putameccount(@Field("name") String name);
   //切换账号

    @FormUrlEncoded
    @POST("/api/v1/member/changeUser.ns")
    Observable<ResultBean<UserInfoBean>> cutoveraccount(@Field("oid") String pid);

    //子账号列表
    @POST("/api/v1/member/queryUserList.ns")
    Observable<ResultBean<ArrayList<AccountBean>>> subaccountlist();

    /**
     * 查询优惠券列表
      * @param comboId
     */
    @FormUrlEncoded()
    @POST("api/v1/member/coupon/getDiscountCoupons.ns")
    Observable<ResultBean<ArrayList<CouponDiscountBean>>> getDiscountCoupons(@Field("comboId") String comboId, @Field("isTopup") String isTopup, @Field("pageNo") int pageNo, @Field("limit") int limit);


}
