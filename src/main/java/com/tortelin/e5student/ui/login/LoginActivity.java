/*
 * Runs the login screen for phone-and-password login and for third-party login through ShareSDK
 * (WeChat, QQ, Weibo), sending every request through LoginPresenter and handling the replies in
 * getSuccess. A button click validates the input and calls the presenter. A third-party click
 * first records the platform code in mThridPlatfrom, then authorizes. The authorization callback
 * posts a message to handler, which calls thridPartyLogin with that recorded code. Both kinds of
 * login come back under code 10004, and that branch decides whether to bind a mobile number, ask
 * for an identity, or post Event 1001 and close.
 */
package com.tortelin.e5student.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UserInfoBean;
import com.tortelin.e5student.ui.register.FillInfoActivity;
import com.tortelin.e5student.ui.register.RegisterActivity;
import com.tortelin.e5student.view.dialog.IdentityDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * Implements IdentityDialog.SelectCall so the identity dialog opened in getSuccess can report the
 * user's choice back through onSelectResult.
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View, IdentityDialog.SelectCall {

    /**
     * These three keys name the entries of the Bundle that the ShareSDK listener fills and
     * handleMessage reads back, so both sides must use the same constants.
     */
    private static final String USERNAME = "userName";
    private static final String USERICON = "userIcon";
    private static final String USERID = "userId";
    /**
     * Filled from the server's login reply and then used as the saved account and as part of the
     * push alias.
     */
    private String mPhoneStr;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_third_account)
    LinearLayout llThirdAccount;
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;
    @BindView(R.id.iv_forget)
    ImageView ivForget;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_sina)
    ImageView ivSina;

    private String mMobileStr;
    private String mPwdStr;
    /**
     * Holds "1" for QQ, "2" for WeChat or "3" for Weibo. The click handler sets it before
     * authorize, and handleMessage reads it later, so a second platform click before the first
     * completes changes the value that gets sent.
     */
    private String mThridPlatfrom;

    // 登录方式
    // 1. QQ登录 2微信登录 3.微博登录

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter = new LoginPresenter(this);
        // Binding has to come before etMobile is used on the next line; otherwise the view fields
        // are still null.
        ButterKnife.bind(this);
        // 回显账号
        etMobile.setText(SPUtils.getInstance().getString("account", ""));
        // 获取网页跳转参数
        Uri uri = getIntent().getData();
        if (null != uri) {
            String url = uri.toString();
            String akey = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            List<String> parameters = uri.getPathSegments();
            String parameter = uri.getQuery();
            String goodsId = uri.getQueryParameter("goodsId");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The phone check runs first, so if both inputs are bad the user only sees the
        // phone-number message.
        click(btnLogin).subscribe(o -> {
            mMobileStr = etMobile.getText().toString();
            mPwdStr = etPwd.getText().toString();
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(mPwdStr)) {
                ToastUtil.show("密码不能为空");
                return;
            }
            // The third argument, 0, is the isCoach value sent with the account login.
            mPresenter.login(mMobileStr, mPwdStr, 0);
        });
        click(tvRegister).subscribe(o -> startActivity(new Intent(mContext, RegisterActivity.class)));
        click(ivClose).subscribe(o -> finish());
        // 忘记密码
        click(ivForget).subscribe(o -> startActivity(new Intent(mContext, ForgetPwdActivity.class)));
        // 微信登录
        click(ivWechat).subscribe(o -> {
            // getPackageInfo is used as an installed-app test; when the package is missing,
            // authorization never starts.
            if (!isAvilible(mContext, "com.tencent.mm")) {
                ToastUtil.show("请先安装微信");
            } else {
                mThridPlatfrom = "2";
                ToastUtil.show("正在开启微信登录,请稍后");
                authorize(ShareSDK.getPlatform(Wechat.NAME), "weixin");
            }
        });
        // qq登录
        click(ivQq).subscribe(o -> {
            mThridPlatfrom = "1";
            ToastUtil.show("正在开启QQ登录,请稍后");
            authorize(ShareSDK.getPlatform(QQ.NAME), "qq");
        });
        // 新浪微博
        click(ivSina).subscribe(o -> {
            mThridPlatfrom = "3";
            ToastUtil.show("正在开启微博登录,请稍后");
            authorize(ShareSDK.getPlatform(SinaWeibo.NAME), "weibo");
        });
        // 公共事件处理
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class).subscribe(event -> {
            int eventType = event.what;
            if (eventType == 1002) {
                finish();
            }
        }, throwable -> Logger.e(throwable, "message"));
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
        super.getSuccess(code, result);
        switch (code) {
            // 账号登录与第三方登录
            case 10004:
                // For code 10004 the data is cast to UserInfoBean; this case covers both account
                // login and thridPartyLogin.
                UserInfoBean accountLog = (UserInfoBean) result.getData();
                boolean isCoach = accountLog.isCoach();

                // Coach accounts are rejected before anything is saved, so no user info is stored
                // for them.
                if (isCoach) {
                    ToastUtil.show("您登陆的账号身份为教练,请在教练端登录");
                    return;
                }
                // 保存用户信息
                UserInfoUtil.saveUserInfo(accountLog);
                // 绑定手机号
                mPhoneStr = accountLog.getMobileTel();
                // With no mobile number, isLogin is set to false and BindMobileActivity opens;
                // this screen stays open underneath.
                if (TextUtils.isEmpty(mPhoneStr)) {
                    SPUtils.getInstance().setBoolean("isLogin", false);
                    // 跳转绑定手机号
                    startActivity(new Intent(mContext, BindMobileActivity.class));
                } else {
                    // The push alias is the mobile number with the oid appended as text, so mobile
                    // M with oid 7 gives "M7".
                    SPUtils.getInstance().setString("jpushAlias", mPhoneStr + accountLog.getOid());
                    SPUtils.getInstance().setString("account", mPhoneStr);
                    // 判断是否已选择身份
                    boolean selectIsKid = accountLog.isSelectIsKid();
                    // If no identity has been chosen yet, isLogin is set to false and the dialog
                    // opens; the choice arrives later in onSelectResult.
                    if (!selectIsKid) {
                        SPUtils.getInstance().setBoolean("isLogin", false);
                        // 选择身份
                        new IdentityDialog(mContext, this).show();
                    } else {
                        ToastUtil.show("登录成功");
                        // Event 1001 is posted before finish so other listeners hear about the
                        // login while this screen closes.
                        RxBusUtil.getDefault().post(new Event(1001));
                        finish();
                    }
                }
                break;
            // For code 10002 the data is cast to CharSequence and shown directly as the message.
            case 10002:
                ToastUtil.show((CharSequence) result.getData());
                break;
        }
    }

    /**
     * 判断是否安装了指定应用
     *
     * @param ctx         上下文
     * @param packageName 包名
     * @return 已安装返回true
     */
    private boolean isAvilible(Context ctx, String packageName) {
        // Returns true when the package manager knows the package and false when it throws
        // NameNotFoundException.
        final PackageManager packageManager = ctx.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 第三方登录
     *
     * @param plat
     * @param app
     */
    private void authorize(Platform plat, final String app) {
        // If ShareSDK returns no platform, the method just returns, with no message.
        if (plat == null) {
            return;
        }
        // Clears any stored authorization so that showUser goes through authorization again
        // instead of reusing an old account.
        if (plat.isValid()) {
            plat.removeAccount();
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtil.show("授权失败");
            }

            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // Only the user-info action is forwarded. Its id, icon and name come from the
                // platform's stored data, not from the res map.
                if (action == Platform.ACTION_USER_INFOR) {
                    String userId = platform.getDb().getUserId();
                    String userIcon = platform.getDb().getUserIcon();
                    String userName = platform.getDb().getUserName();
                    Logger.i(app + "," + userId + "," + userIcon + "," + userName);
                    // The data is handed to handler as message 100, so thridPartyLogin runs from
                    // handleMessage on the looper that handler was created on.
                    Message msg = new Message();
                    msg.what = 100;
                    Bundle bundle = new Bundle();
                    bundle.putString(USERID, userId);
                    bundle.putString(USERICON, userIcon);
                    bundle.putString(USERNAME, userName);
                    msg.obj = bundle;
                    handler.sendMessage(msg);
                }
            }

            // Cancelling shows nothing and starts no request.
            public void onCancel(Platform platform, int action) {

            }
        });
        plat.SSOSetting(false);
        // Asks for the user's info, which leads to onComplete with ACTION_USER_INFOR.
        plat.showUser(null);
    }

    /**
     * Created as a field while the activity is constructed, so it uses the looper of that thread;
     * only message 100 is handled.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    Bundle bundle = (Bundle) msg.obj;
                    String userName = bundle.getString(USERNAME);
                    String userIcon = bundle.getString(USERICON);
                    String userId = bundle.getString(USERID);
                    // Reads mThridPlatfrom at the moment the message is handled, not when
                    // authorization started.
                    mPresenter.thridPartyLogin(userName, userIcon, userId, mThridPlatfrom);
                    break;
            }
        }
    };

    @Override
    public void onSelectResult(String identity) {
        // Opens FillInfoActivity with the chosen identity; this screen is not finished here.
        startActivity(FillInfoActivity.newIntent(mContext, identity));
    }
}
