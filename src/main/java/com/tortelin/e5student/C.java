/*
 * Collects the app's shared constants in one holder, grouped by db0 to db3 markers. The groups
 * hold a success code and page sizes, SharedPreferences key names, and enum-like strings for sex,
 * sorting, payment, coupon, contract, note and content types. They also hold integer NET_ codes
 * that label network calls, plus relative H5 paths that take an id appended at the end.
 */
package com.tortelin.e5student;

/**
 * Every member is a static final primitive or String constant, so javac copies each value into the
 * classes that use it; editing a value here has no effect on callers that are not recompiled.
 */
public class C {
    // 请求成功code，db0 ++++++++++++++++++++++++++++++++++++++++++++++++++
    public static final int SUCCESS_CODE = 200;

    // 其他常量，db1 ++++++++++++++++++++++++++++++++++++++++++++++++++
    // 一页请求几条数据
    public static final int PAGE_COUNT = 10;
    // 一页请求几条数据
    public static final int PAGE_COUNTED = 3;
    /**
     * WX_CHARGE 101, RESULT_COUPON 2001 and RESULT_DISCOUNT 20002 differ from each other and from
     * every NET_ code below, so any of them can be told apart from the rest by equality.
     */
    public static final int WX_CHARGE = 101;
    public static final int RESULT_COUPON = 2001;
    public static final int RESULT_DISCOUNT = 20002;

    // db2 +++++++++++++++++++++++++++++++++SharedPreferences数据库中的Key值++++++++++++++++++++++++++++++++++
    // 手机号
    public static final String SPKEY_MOBILETEL = "mobileTel";
    // 密码
    public static final String SPKEY_PASSWORD = "password";
    // 是否第一次打开应用程序
    public static final String SPKEY_ISFIRST = "isFirstOpen";
    // 最后一次登录的时间
    public static final String SPKEY_LASTLOGINTIME = "lastLoginTime";
    // 是否本地登录
    public static final String SPKEY_ISLOGIN = "isLogin";

    //极光推送
    public static final String SPKEY_ALIAS = "jpushAlias";

    //七牛
    public static final String SPKEY_QINIUTOKEN = "qiniuToken";

    //融云
    public static final String SPKEY_RONGCLOUDTOKEN = "rongCloudToken";

    //用于验证码登录
    public static final String SPKEY_TOKEN = "token";
    /**
     * Each SPKEY_ value is the literal key string in SharedPreferences; renaming one leaves values
     * saved under the old string unreachable through the new one, for example a stored isKid flag
     * after the key becomes kid.
     */
    public static final String SPKEY_ISKID = "isKid";                 //用户是否有少儿账号
    public static final String SPKEY_ISCOACH = "isCoach";             //用户是否有教练账号
    /**
     * Stored under the generic key "type"; two entries written to the same preferences file under
     * equal key strings would overwrite each other, so every SPKEY_ string must stay unique.
     */
    public static final String SPKEY_TYPE = "type";                   //用户是否有会员账号
    /**
     * BAOMI here is the same word as SEX_BAOMI below.
     */
    public static final String SPKEY_WECHATTYPE = "wechatType";    //用户微信的登录类型（是男版还是女版-BAOMI或NORMAL）

    // 融云用户Id
    public static final String SPKEY_OID = "oid";
    /**
     * From here to SPKEY_STOREID the keys reuse profile field names in camel case, such as
     * nickName and headImgUrl.
     */
    public static final String SPKEY_ACCOUNT = "account";
    public static final String SPKEY_NICKNAME = "nickName";
    public static final String SPKEY_HEADIMGURL = "headImgUrl";
    public static final String SPKEY_REGISTERTIME = "registerTime";
    public static final String SPKEY_BIRTHDAY = "birthday";
    public static final String SPKEY_LEVEL = "level";
    public static final String SPKEY_SIGNATURE = "signature";
    public static final String SPKEY_REALNAME = "realName";
    public static final String SPKEY_HEADIMGID = "headImgId";
    public static final String SPKEY_SEXFLAG = "sexFlag";
    public static final String SPKEY_PROVINCE = "province";
    public static final String SPKEY_CITY = "city";
    /**
     * City is kept under three separate keys, city, cityName and cityId, so writing one leaves the
     * other two unchanged.
     */
    public static final String SPKEY_CITYNAME = "cityName";
    public static final String SPKEY_CITYID = "cityId";
    public static final String SPKEY_DISTRICT = "district";
    public static final String SPKEY_STREETADDRESS = "streetAddress";
    public static final String SPKEY_STATUSFLAG = "statusFlag";
    /**
     * Latitude and longitude are separate keys, so one position is stored as two entries.
     */
    public static final String SPKEY_LATITUDE = "latitude";
    public static final String SPKEY_LONGITUDE = "longitude";
    public static final String SPKEY_STOREID = "storeId";

    // db3 ++++++++++++++++++++++++++++++++++++++++++++++++++
    //排序头文件
    public static final String PAGE = "page";
    /**
     * Matched case-sensitively by String.equals, so "Data" would not equal HEAD_DATA.
     */
    public static final String HEAD_DATA = "data";


    // 排序
    public static final String SORT_ASC = "asc";
    /**
     * Sort order strings are lowercase, unlike the uppercase value strings that follow.
     */
    public static final String SORT_DESC = "desc";

    /**
     * Sex has three values: BAOMI stands beside MALE and FEMALE.
     */
    public static final String SEX_MALE = "MALE";
    public static final String SEX_FEMALE = "FEMALE";
    public static final String SEX_BAOMI = "BAOMI";

    //会员等级升级信息
    public static final String EBEAN_ADD = "ADD";
    /**
     * Two opposite directions for a bean change, with no neutral value.
     */
    public static final String EBEAN_REDUCE = "REDUCE";

    //发票类型
    public static final String INVOICETYPE_COMPANY = "COMPANY";
    /**
     * Invoice holder type has exactly two values.
     */
    public static final String INVOICETYPE_INDIVIDUAL = "INDIVIDUAL";

    //分享平台类型
    public static final String PLATFORM_QQ = "1";
    /**
     * Platform codes are digit strings, not ints, so comparing one with the int 2 needs parsing
     * first; "2" is WeChat here.
     */
    public static final String PLATFORM_WECHAT = "2";
    public static final String PLATFORM_SINA = "3";

    //网络请求入口，network entrance
    public static final int NET_GETMYORDER = 1024;    //我的订单
    /**
     * 1024 and 1025 lie outside the 10001 to 10126 range of the other NET_ codes and clash with
     * none of them.
     */
    public static final int NET_GETCOURSELISTED = 1025;    //学员已报的课程
    /**
     * 3.请求自己得服务器code
     */
    public static final int NET_DEFAULT = 10001;    //默认code
    /**
     * From 10001 the codes rise one at a time; the blank line before 10010 marks no gap in values.
     */
    public static final int NET_SENDCAPTCHA = 10002;    //发送验证码
    public static final int NET_REGISTER = 10003;    //注册
    public static final int NET_LOGIN = 10004;    //登录
    public static final int NET_FORGETPWD = 10005;    //忘记密码
    public static final int NET_GETCLASSIFY = 10006;    //获取分类
    public static final int NET_BINDINTEREST = 10007;    //绑定兴趣
    public static final int NET_DANCEINTEREST = 10008;    //广场舞兴趣
    public static final int NET_GETSTARCOACH = 10009;    //获取明星教练

    public static final int NET_GETCITYIDBYNAME = 10010;    //通过城市名字获取城市id
    public static final int NET_GETNEWCOURSE = 10011;    //获取场馆最新课程
    public static final int NET_GETFINDBANNER = 10012;    //获取banner
    public static final int NET_GETFINDAD = 10013;    //获取广告
    public static final int NET_GETINTERESTLIST = 10014;    //获取用户兴趣标签
    public static final int NET_GETRECOMMENDFOLLOW = 10015;    //获取个人资料、推荐关注页面
    public static final int NET_GETNOTELISTBYLABEL = 10016;    //根据兴趣标签获取推荐笔记列表
    public static final int NET_FOLLOWRECOMMENDMEMBER = 10017;    //根据Id集合批量关注用户
    public static final int NET_FOLLOWNOTEMEMBER = 10018;   //关注笔记发送者
    public static final int NET_CIRCLENOTEZAN = 10019;   //圈子点赞列表
    public static final int NET_CIRCLENOTECOLLECT = 10020;   //圈子收藏列表
    public static final int NET_GETFINDNEAR = 10021;   //获取发现附近的笔记数据
    /**
     * 10126 breaks the order: it sits between 10021 and 10022 here but is larger than every other
     * code.
     */
    public static final int NET_GETFINDNEARED = 10126;   //获取发现附近的笔记数据（已报课程）
    public static final int NET_GETNOTEDETAIL = 10022;   //获取笔记内容
    public static final int NET_GETNOTECOMMENTLIST = 10023;   //话题详情页获取评论信息
    public static final int NET_ADDNOTECOMMENT = 10024;   //添加评论接口
    public static final int NET_GETMEMBERHOMEPAGE = 10025;   //获取用户主页（关注，未关注状态）
    public static final int NET_GETMEMBERCENTER = 10026;   //获取用户主页（我的笔记）
    public static final int NET_GETMEMBERBASEINFO = 10027;   //获取用户基本信息
    public static final int NET_UPLOADPIC = 10028;   //图片上传(qiniu)
    public static final int NET_PUTHEADURL = 10029;   //修改用户头像地址
    public static final int NET_PUTNICKNAME = 10030;   //修改用户昵称
    public static final int NET_PUTSIGNATURE = 10031;   //修改用户签名
    public static final int NET_PUTREALNAME = 10032;   //修改用户姓名
    public static final int NET_PUTSEX = 10033;   //修改用户性别
    public static final int NET_PUTDETAILADDRESS = 10034;   //修改用户所在区域
    public static final int NET_GETCITYLIST = 10035;   //获取城市列表
    public static final int NET_PUTBIRTHDAY = 10036;   //修改生日
    public static final int NET_GETMYLEVEL = 10037;   //获取EBean等级信息
    public static final int NET_GETCREDITSCORE = 10038;   //获取信用值
    public static final int NET_GETRECOMMENDCODE = 10039;   //获取推荐码
    public static final int NET_GETINTEGRAL = 10040;   //获取积分
    public static final int NET_GETINTEGRALLIST = 10041;   //获取积分记录
    public static final int NET_GETEBEAN = 10042;   //获取嘿豆
    public static final int NET_GETEBEANDETAIL = 10043;   //获取嘿豆使用详情
    public static final int NET_GETHOWEBEANTOANLEVEL = 10044;   //嘿豆多久换成下一级

    /**
     * 10044 and 10045 are adjacent values; the blank line between them is only layout.
     */
    public static final int NET_CONVERTLEVEL = 10045;   //换成下一级嘿豆
    public static final int NET_GETCOURSEDETAIL = 10046;   //查看课程详情
    public static final int NET_GETCOUPONS = 10047;   //获取嘿课券列表
    public static final int NET_GETDISCOUNTCOUPONS = 10048;   //获取优惠券列表
    public static final int NET_GETBUYCOURSEINFO = 10049;   //获取购买课程信息
    public static final int NET_GETSTORELIST = 10050;   //获取场馆列表
    public static final int NET_COMMITCONTRACTCOURSE = 10051;   //提交课程合约
    public static final int NET_GETCOLLECTCOURSE = 10052;   //我的收藏（课程）
    public static final int NET_GETCOLLECTNOTE = 10053;   //我的收藏（笔记）
    public static final int NET_GETMYONLINECOURSEBUY = 10054;   //已购的在线课程
    public static final int NET_GETMYONLINECOURSEPUBLISH = 10055;   //发布的在线课程
    public static final int NET_GETCERTIFICATE = 10056;   //获取证书信息
    public static final int NET_GETPHOTO = 10057;   //获取相片
    public static final int NET_PERSONMYNOTE = 10058;   //我的笔记
    public static final int NET_PERSONMYEXP = 10059;   //教练经历
    public static final int NET_GETONLINECOURSEDETAIL = 10060;   //获取在线课程详情
    public static final int NET_GETONLINECOURSELIST = 10061;   //获取在线课程列表
    public static final int NET_GETONLINECOURSECOMMENT = 10062;   //获取在线课程评论信息
    public static final int NET_GETCONTRACTCOURSELIST = 10063;   //获取我的会员课程列表
    public static final int NET_GETCLOSECOURSETABLES = 10064;   //获取年卡、加强卡课程课表
    public static final int NET_GETCOURSEEVALUATION = 10065;   //获取课程评价
    public static final int NET_GETSTORECOURSE = 10066;   //获取场馆课程信息
    public static final int NET_SEARCH = 10067;   //获取搜索信息
    public static final int NET_PUTADDRESS = 10068;   //修改详细地址
    /**
     * Every NET_ code shares one numeric space, so a new entry must pick a value no other constant
     * here uses.
     */
    public static final int NET_MODIFYSUCCESS = 10069;   //修改成功
    public static final int NET_UPDATEPASSWORD = 10070;   //修改密码
    public static final int NET_GETCOURSESTORE = 10071;   //购买课程选择场馆
    public static final int NET_GETCOURSESTORELIST = 10072;   //购买课程选择场馆列表
    public static final int NET_ADJUSTCLASS = 10073;   //调课程
    public static final int NET_GETCANADJUSTCOURSELIST = 10074;   //可调课程列表
    public static final int NET_GETLEAVEMONTH = 10075;   //获取月表信息
    public static final int NET_LEAVEORDEROPEN = 10076;   //提交预定、取消预定课程
    public static final int NET_GETCONTRACTCOURSETABLES = 10077;   //获取年卡/加强卡课表
    public static final int NET_COURSEPOSTSTATUS = 10078;   //私教课取消预定预定
    public static final int NET_GETOPENCOURSEDETAIL = 10079;   //查看开启课程详情
    public static final int NET_GETSTOREDETAIL = 10080;   //查看场馆详情
    public static final int NET_PUTONLINECOURSE = 10081;   //添加在线课程
    public static final int NET_UPLOADVIDEO = 10082;   //添加在线课程视频
    public static final int NET_UPLOADVIDEOSTEP = 10083;   //添加在线课程步骤信息
    public static final int NET_THRIDPARTYLOGIN = 10084;   //第三方登陆
    public static final int NET_UPDATEINTEREST = 10085;   //修改用户兴趣标签
    public static final int NET_PUBLISHNOTE = 10086;   //发布笔记、想去、取消想去、分享笔记
    public static final int NET_UPLOADTEACHEXP = 10087;   //上传教学经历
    public static final int NET_DELPHOTO = 10088;   //删除相片
    public static final int NET_DELCERTIFICATE = 10089;   //删除证书
    public static final int NET_UPLOADCERTIFICATE = 10090;   //上传证书
    public static final int NET_UPLOADPHOTO = 10091;   //上传相册
    public static final int NET_SEARCHNOTE = 10092;   //搜索笔记
    public static final int NET_GETMISSIONS = 10093;   //获取运动数据
    public static final int NET_FEEDBACK = 10094;   //意见反馈
    public static final int NET_GETCONTENTLIST = 10095;   //获取内容列表
    public static final int NET_GETCONCERNLIST = 10096;   //获取关注列表
    public static final int NET_GETCOURSELIST = 10097;   //获取教练课程列表
    public static final int NET_GETSINGLECLASSDETAIL = 10098;   //获取私教课程明细
    public static final int NET_GETPRIVATECOURSETABLE = 10099;   //获取私教课程表
    public static final int NET_CONFIRMPRIVATECOURSETABLE = 10100;   //确认私教课程表
    public static final int NET_GETWORKDEMAND = 10101;   //获取作品需求
    public static final int NET_POSTWORK = 10102;   //提交作品
    public static final int NET_POSTEVALUATION = 10103;   //提交教学评价
    public static final int NET_GETMEMBERWORKDETAIL = 10104;   //教练页_查看作品详情
    public static final int NET_GETBALANCELIST = 10105;   //获取水滴(credit_score)服务列表
    public static final int NET_GETCUSTOMERTEL = 10106;   //水滴服务热线电话
    public static final int NET_GETONLINECOURSEPLAY = 10107;   //在线课程播放
    public static final int NET_GETCREDITRECORDDETAIL = 10108;   //获取CREDITRECORD表的详细消息
    public static final int NET_EARNEBEANS = 10109;   //赚取嘿豆
    //重课：代表入口
    public static final int NET_QINIUDEL = 10110;   //七牛未命名资源删除(for重课)
    /**
     * The entries marked for 重课 continue the sequence from 10110 with no gaps.
     */
    public static final int NET_GETMSGLIST = 10111;   //获取消息列表(for重课)
    /**
     * Alipay, WeChat and bean charging each get their own code, 10112, 10113 and 10114.
     */
    public static final int NET_GETALIPAY = 10112;   //支付宝支付(for重课)
    public static final int NET_GETWECHAT = 10113;   //微信支付(for重课)
    public static final int NET_EBEANCHARGE = 10114;   //嘿豆充值(for重课)
    public static final int NET_CONFIRMADJUSTCLASS = 10115;   //确定调课(for重课)
    public static final int NET_COMPUTEEXCHANGEPRICE = 10116;   //计算兑换的价格(for重课)
    public static final int NET_GETSIGNCODE = 10117;   //获取二维码(for重课)
    public static final int NET_BINDMOBILETEL = 10118;   //绑定手机(for重课)
    public static final int NET_BUYCLOSEJUDGE = 10119;   //判断加盟店能否购买暑期卡/时段卡/其他嘿课券(for重课)


    //重课：换场馆、预判
    public static final int NET_JUDGESTATUSARRIVE = 10120;   //判断时间状态(预判、未预定)(for重课)
    public static final int NET_GETHOSTCITYLIST = 10121;   //获取热门城市(for重课)
    public static final int NET_ACCOUNTCITYLIST = 10122;   //获取音乐账号城市(for重课)
    public static final int NET_UBACCOUNTLIST = 10123;   //获取uba场馆列表(for重课)
    /**
     * 10124 ends the contiguous run; the next unused value in order is 10125, since 10126 is
     * already taken.
     */
    public static final int NET_CUTOVERLIST = 10124;   //切换场馆列表(for重课)

    /**
     * 其他信息
     */
    //新闻资讯
    public static final String CONTENTTYPE_NEW = "New";

    //帮助中心
    public static final String CONTENTTYPE_HELPCENTER = "HelpCenter";

    //课程分类，不变，flag+name(ID)
    public static final String CLASSIFYFLAG_CHILD = "CHILD";
    /**
     * CHILD and ADULT are the two classify flags.
     */
    public static final String CLASSIFYFLAG_ADULT = "ADULT";

    //课程，ONLINETYPE(1，线上，没有时间选择，只有上课，公开，私密)
    public static final String COURSEFLAG_OPEN = "OPENTYPE";
    /**
     * Course flags all end in TYPE; there are three of them, OPENTYPE, PRIVATETYPE and CLOSETYPE.
     */
    public static final String COURSEFLAG_PRIVATE = "PRIVATETYPE";
    public static final String COURSEFLAG_CLOSE = "CLOSETYPE";


    //课程支付方式
    public static final String PAY_WECHATPAY = "WECHATPAY";  //微信支付
    /**
     * Six payment methods: two online, a bean deduction and three offline ones, all uppercase.
     */
    public static final String PAY_ALIPAY = "ALIPAY";  //支付宝支付
    public static final String PAY_DEDUCTION = "DEDUCTION";  //嘿豆抵扣
    public static final String PAY_OFFLINECARDPAY = "OFFLINECARDPAY";   //线下刷卡
    public static final String PAY_OFFLINECHECKPAY = "OFFLINECHECKPAY";    //线下支票
    public static final String PAY_OFFLINEMONEYPAY = "OFFLINEMONEYPAY";   //线下现金

    //课程优惠券类型
    public static final String COUPONTYPE_UNUSED = "UNUSED"; //可使用优惠券
    /**
     * The three coupon state strings.
     */
    public static final String COUPONTYPE_ISUSED = "ISUSED"; //已使用
    public static final String COUPONTYPE_ISDUE = "ISDUE";    //已过期

    //课程合约
    public static final String CONTRACT_NORMAL = "NORMAL";    //正常
    /**
     * NORMAL and REFUND are contract states, while SUCCESS and WAITCHECK below follow payment and
     * class progress.
     */
    public static final String CONTRACT_REFUND = "REFUND";    //退款

    public static final String CONTRACT_SUCCESS = "SUCCESS";    //成功支付，上课
    public static final String CONTRACT_WAITCHECK = "WAITCHECK";    //成功支付，下课

    //笔记信息
    public static final String NOTETYPE_PIC = "pic";
    /**
     * Note types are lowercase, unlike most other value strings in this class.
     */
    public static final String NOTETYPE_VIDEO = "video";

    //个人消息
    public static final String MSG_COURSE = "COURSE";
    public static final String MSG_SYSTEM = "SYSTEM";
    /**
     * COLLECT_COURSE and MSG_COURSE hold the same string "COURSE", so equals can't tell them apart
     * and a String switch can't list both as separate cases; which group a value belongs to must
     * come from context.
     */
    public static final String COLLECT_COURSE = "COURSE";
    public static final String COLLECT_POST = "POST";

    //微信APPid
    public static final String APPCODE_WECHAT = "2003";    //微信
    /**
     * APPCODE_WECHAT and APPCODE_ALIPAY are both Strings but hold different kinds of values, a
     * four-digit code and an app id; WX_APP_ID is a separate constant from APPCODE_WECHAT.
     */
    public static final String APPCODE_ALIPAY = "YOUR_ALIPAY_APP_ID";    //支付宝
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";    //微信

    //七牛视频
    public static final String QINIU_VIDEO_HEAD = "http://videos.example/";
    /**
     * Starts with ?, so placed after a video address such as QINIU_VIDEO_HEAD plus a key it opens
     * the query part; an address that already carries a query would end up with two ? marks.
     */
    public static final String QINIU_VIDEO_PIC = "?vframe/jpg/offset/0";

    //在线课程种类
    public static final String ONLINECOURSE_ID = "9";
    /**
     * ONLINECOURSE_ID is the string "9", not an int, and pairs with this display name.
     */
    public static final String ONLINECOURSE_NAME = "在线课程";

    /**
     * h5
     */
    public static final String H5_ONLINE_COURSE = "api/v1/onlineCourse/getDetail.ns?oCourseId="; //在线课程，内容

    /**
     * Each H5 path is relative, has no leading slash and ends with =, so the id is appended
     * directly: H5_NOTE plus "42" gives api/v1/postInfo/postDetail.ns?postInfoId=42, and a base
     * address ending in / has to be put in front.
     */
    public static final String H5_NOTE = "api/v1/postInfo/postDetail.ns?postInfoId="; //笔记，内容

    public static final String H5_CONTENT = "api/v1/content/get.ns?contentId="; //资讯，内容

    public static final String H5_QRCODE = "api/v1/member/code/getMyCode.ns?memberId="; //获取二维码

    public static final String H5_COURSE_COMBO_DETAIL = "api/v1/combo/getDetail.ns?courseComboId=";  //拼图分享课程详情，内容

    /**
     * This path points to an html page under h5/ rather than an .ns endpoint under api/v1/.
     */
    public static final String H5_COURSE_SHARE = "h5/login.html?courseComboId="; //课程分享

    /**
     * The three course table paths share one endpoint and differ only in the parameter name,
     * courseComboId, coachId or storeId, so each carries one kind of id.
     */
    public static final String H5_COURSETABLE_COMBO = "api/v1/course/table/checkCourseTable.ns?courseComboId=";  //拼图分享课程详情，内容

    public static final String H5_COURSETABLE_COACH = "api/v1/course/table/checkCourseTable.ns?coachId=";  //拼图分享课程详情，内容

    public static final String H5_COURSETABLE_STORE = "api/v1/course/table/checkCourseTable.ns?storeId=";  //拼图分享课程详情，内容

    /**
     * Ends with isPay=, so the caller appends the isPay value.
     */
    public static final String MYORDER = "api/v1/contract/contractOrder.ns?isPay=";  //点击订单

}
