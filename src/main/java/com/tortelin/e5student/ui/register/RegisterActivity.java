/*
 * Checks the phone number before asking for an SMS code, and checks every field before
 * registering; the presenter answers through getSuccess. A reply with code 10002 starts the
 * 60-second resend countdown on the send button. A reply with code 10003 stores the returned user,
 * the account and an alias, then shows IdentityDialog. The choice made in the dialog comes back in
 * onSelectResult, which passes it on to FillInfoActivity and closes this screen.
 */
package com.tortelin.e5student.ui.register;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.TimeCountUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.UserInfoBean;
import com.tortelin.e5student.view.dialog.IdentityDialog;

/**
 * 描述：注册页面. Phone, SMS code and password; a new member then picks an identity and moves on
 * to FillInfoActivity, as after a first login.
 */
public class RegisterActivity extends BaseActivity<RegisterContract.Presenter>
        implements RegisterContract.View, IdentityDialog.SelectCall {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.btn_send_captcha)
    Button btnSendCaptcha;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    /**
     * Both button handlers overwrite it; the value in place when the 10003 reply arrives is the
     * one saved as account and alias.
     */
    private String mMobileStr;
    /**
     * Created in initView, started on the 10002 reply and cancelled in onDestroy.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        mPresenter = new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.register);
        // 60000 ms ticking every 1000 ms gives 60 one-second steps on the send button.
        mTimeCountUtil = new TimeCountUtil(this, 60000L, 1000L, btnSendCaptcha);
    }

    @Override
    public void initEvent() {
        click(btnSendCaptcha).subscribe(c -> {
            mMobileStr = etMobile.getText().toString();
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show(R.string.toast_error_mobile);
                return;
            }
            // The countdown does not start here but on the 10002 reply, so a request that gets no
            // such reply leaves the button usable.
            mPresenter.getAuthCode(mMobileStr, 1);
        });

        click(btnCommit).subscribe(c -> {
            mMobileStr = etMobile.getText().toString();
            String captchaStr = etCaptcha.getText().toString();
            String pwdStr = etPwd.getText().toString();
            String confirmPwdStr = etConfirmPwd.getText().toString();
            // The checks run in this order and stop at the first failure, so only one toast shows.
            // For example, matching passwords "abc" get through to the length check and are
            // refused there.
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show(R.string.toast_error_mobile);
                return;
            }
            if (TextUtils.isEmpty(captchaStr)) {
                ToastUtil.show(R.string.toast_empty_captcha);
                return;
            }
            if (TextUtils.isEmpty(pwdStr)) {
                ToastUtil.show(R.string.toast_empty_pwd);
                return;
            }
            if (TextUtils.isEmpty(confirmPwdStr)) {
                ToastUtil.show(R.string.toast_empty_confirm_pwd);
                return;
            }
            // TextUtils.equals compares the contents and accepts two nulls, but both fields are
            // already known to be non-empty.
            if (!TextUtils.equals(pwdStr, confirmPwdStr)) {
                ToastUtil.show(R.string.toast_error_confirm_pwd);
                return;
            }
            // Length is checked after equality, so both fields hold the same value here: "12345"
            // fails and "123456" passes.
            if (pwdStr.length() < 6) {
                ToastUtil.show(R.string.toast_error_length_pwd);
                return;
            }
            // Both passwords are sent even though they were already compared here.
            mPresenter.register(mMobileStr, captchaStr, pwdStr, confirmPwdStr);
        });
    }

    @Override
    public void getSuccess(int requestId, ResultBean resultBean) {
        // Every reply goes through the base handling first; only the two codes below get extra
        // steps.
        super.getSuccess(requestId, resultBean);
        switch (requestId) {
            case 10002:
                // The data of this reply is shown as the toast text, so it is expected to be a
                // String.
                ToastUtil.show((String) resultBean.getData());
                // The countdown starts only once the code request has succeeded.
                mTimeCountUtil.start();
                break;
            case 10003:
                ToastUtil.show("注册成功");
                UserInfoBean user = (UserInfoBean) resultBean.getData();
                UserInfoUtil.saveUserInfo(user);
                // Logged in only once the interests are chosen, as after a first login.
                SPUtils.getInstance().setBoolean("isLogin", false);
                // The alias is the mobile number followed directly by the user oid with no
                // separator; "13800000000" and oid 5 give "138000000005".
                SPUtils.getInstance().setString("jpushAlias", mMobileStr + user.getOid());
                SPUtils.getInstance().setString("account", mMobileStr);
                // This activity is the SelectCall, so the chosen identity comes back to
                // onSelectResult.
                new IdentityDialog(mContext, this).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a running countdown from outliving the screen.
        mTimeCountUtil.cancel();
    }

    @Override
    public void onSelectResult(String result) {
        // The identity picked in IdentityDialog is passed as FillInfoActivity's argument.
        startActivity(FillInfoActivity.newIntent(mContext, result));
        // Finishing takes the registration form off the back stack once info filling begins.
        finish();
    }
}
