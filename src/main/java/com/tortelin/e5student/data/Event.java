/*
 * Carries an int code in what, plus an optional message, object and Bundle. The constructors set
 * what and any of msg and obj, while bundle is set only through setBundle or by writing the public
 * field. Only the two constructors that take msg write it to the debug log.
 */
package com.tortelin.e5student.data;

import android.os.Bundle;
import android.util.Log;

public class Event {

    //---------------------- event type ----------------------

    public static final int LOGIN_SUCCESS = 1001;   //登录成功
    /**
     * The codes run from 1001 to 1019 with no gaps or repeats, so a new code needs a number
     * outside that range to stay distinct.
     */
    public static final int SELECT_IDENTITY = 1002; //选择身份 更换身份重新登录、第一次登录、注册成功
    public static final int SELECT_CITY = 1003; //选择城市
    public static final int LOGOUT = 1004;      //退出账号
    public static final int SWITCH_IDENTITY = 1005; //切换身份
    public static final int MODIFY_ONLINECOURSE=1006; //修改课表
    public static final int GET_PUBLISH_EBEAN = 1007; //获取发布课程菜单爱心豆数
    public static final int HAND_WORK = 1008; //获取手写密码
    public static final int POST_EVALUATION = 1009; //发布的课程确认后评价通知
    public static final int PUBLISH_NOTE = 1010; //发布的笔记回到发布课程通知
    public static final int PUBLISH_TEACH_EXP = 1011; //发布的教案回到发布课程通知
    public static final int WXPAY_SUCCESS = 1012; //微信充值成功
    public static final int ALIPAY_SUCCESS = 1013; //支付宝充值成功
    public static final int BUY_ONLINE = 1014; //开始上课
    public static final int CLOSE_LEAVE = 1015; //请假调课_闭环课
    public static final int CONFIRM_TABLE = 1016; //确认课表
    public static final int OPEN_OPERATION_SUCCESS = 1017; //开放课操作成功
    public static final int OPEN_LEAVE_SUCCESS = 1018; //开放课请假成功
    public static final int SHARE_SUCCESS = 1019; //分享或者关注微信成功
    /**
     * All four payload fields are public, so they can be read or changed directly, bypassing the
     * getter and setter.
     */
    public int what;
    public Object obj;
    public Bundle bundle;
    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String msg;

    public Event(int what) {
        this.what = what;
    }

    public Event(int what, String msg) {
        this.what = what;
        this.msg = msg;
        // The log tag is the string form of the Class object, that is "class
        // com.tortelin.e5student.data.Event".
        Log.d(Event.class.toString(), msg);
    }

    public Event(int what, String msg, Object obj) {
        this.what = what;
        this.msg = msg;
        this.obj = obj;
        Log.d(Event.class.toString(), msg);
    }

    public Event(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

}
