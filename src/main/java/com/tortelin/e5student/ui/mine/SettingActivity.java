/*
 * Drives the settings screen. initView shows the logout row only for a logged-in user, and
 * initEvent wires each row to navigation, a confirm dialog, cache clearing or an update check. The
 * contact row asks the presenter for a customer phone number. The reply comes back through
 * getSuccess under data code 10106, which requests the CALL_PHONE permission, confirms with a
 * dialog and then dials. Logout clears local user info, disconnects RongIM if it is connected,
 * resets the JPush alias, finishes the screen and posts an RxBus event.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.PhoneUtils;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.beta.Beta;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class SettingActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_modify_pwd)
    TextView tvModifyPwd;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void initData() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.setting);
        // The logout row is hidden when no user is logged in.
        if (UserInfoUtil.isLogin()) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }
        tvVersion.setText(PhoneUtils.getAppVersionName(mContext));
    }

    @Override
    public void initEvent() {
        click(tvModifyPwd).subscribe(o -> {
            // The password screen opens only when MyTools.showLoginDialog returns true. Feedback
            // uses the same gate.
            if (MyTools.showLoginDialog(mContext))
                startActivity(new Intent(mContext, ModifyPwdActivity.class));
        });
        click(tvConnect).subscribe(o -> {
            // No result is handled here; the phone number comes back asynchronously through
            // getSuccess with data code 10106.
            mPresenter.getCustomerTel();
        });
        click(tvFeedback).subscribe(o -> {
            if (MyTools.showLoginDialog(mContext))
                startActivity(new Intent(mContext, FeedBackActivity.class));
        });
        click(tvHelp).subscribe(o -> {
            startActivity(new Intent(mContext, HelpActivity.class));
        });
        click(tvExit).subscribe(o -> {
            new AlertDialog.Builder(mContext).setTitle("提示")
                    .setMessage("您是否确定退出登录当前账号？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        UserInfoUtil.logout();
                        // RongIM logout is called only when the current connection status value
                        // equals CONNECTED.
                        if (RongIM.getInstance().getCurrentConnectionStatus().getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue())
                            RongIM.getInstance().logout();
                        // The JPush callback only logs the returned code, so a failed alias change
                        // does not stop the logout.
                        JPushInterface.setAlias(mContext, "", (i, s, set) -> {
                            Logger.i("push极光推送别名设置==>" + i);
                        });
                        finish();
                        // The event is posted after finish so subscribers elsewhere learn of the
                        // logout once local state has been cleared.
                        RxBusUtil.getDefault().post(new Event(1004));
                    })
                    .show();
        });
        click(tvClear).subscribe(o -> {
            new AlertDialog.Builder(mContext).setTitle("提示")
                    .setMessage("您是否确定要清除缓存？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Runs only after the user confirms; it passes the app's cache directory
                        // to MyTools.deleteFile.
                        MyTools.deleteFile(getCacheDir());
                    })
                    .show();
        });
        click(tvAboutUs).subscribe(o -> {
            // The about page always loads the fixed contentId=1 through the same content endpoint
            // that help items use.
            startActivity(WebViewActivity.newIntent(mContext, "关于我们", RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=1&isContract=false"));
        });
        click(llVersion).subscribe(o -> {
            // Starts Bugly's Beta upgrade check when the version row is tapped.
            Beta.checkUpgrade(true, false);
        });
    }

    @Override
    public void getSuccess(int dataCode, ResultBean resultBean) {
        super.getSuccess(dataCode, resultBean);
        // Only the customer-phone reply is handled; other codes go no further than the base class.
        if (dataCode == 10106) {
            String phone = (String) resultBean.getData();
            if (!TextUtils.isEmpty(phone)) {
                RxPermissions rxPermissions = RxPermissions.getInstance(mContext);
                // The permission result arrives asynchronously, so the dialog appears only after
                // the user answers the system prompt.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                        dialog.setTitle("提示")
                                .setMessage("将拨打联系电话到" + phone)
                                .setPositiveButton("确定", (dialog1, which) -> {
                                    // checkSelfPermission is only called on API 23 and above, and
                                    // the grant is checked again just before dialing. Below 23 the
                                    // call starts directly.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        int checkPermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
                                        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(callIntent);
                                        }
                                    } else {
                                        startActivity(callIntent);
                                    }
                                }).setNegativeButton("取消", null).create().show();
                    } else {
                        ToastUtil.show("没有打开拨号权限");
                    }
                });
            } else {
                // A null or empty number shows this toast and requests no permission.
                ToastUtil.show("获取电话号码失败");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
