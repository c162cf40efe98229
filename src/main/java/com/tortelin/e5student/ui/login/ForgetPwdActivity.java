/*
 * Resets a forgotten password using a code sent to the user's mobile number. The send button
 * checks the number and asks the presenter for a code. The commit button checks the number, the
 * code and both password fields in turn, then hands them to the presenter. getSuccess starts the
 * resend countdown when a code was sent (request 10002), and after the reset (request 10005) it
 * shows a toast and closes the screen.
 */
package com.tortelin.e5student.ui.login;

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
import com.tortelin.e5student.base.util.TimeCountUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;

/**
 * 描述：忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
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
    EditText etCaptcha;  //验证码
    @BindView(R.id.btn_send_captcha)
    Button btnSendCaptcha;  //发送验证码
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd; //确认密码
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private String mMobileStr;
    private String mPwdStr;
    private String mConfirmPwdStr;
    private String mCaptchaStr; //验证码
    private TimeCountUtil mTimeCountUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }


    @Override
    public void initView() {
        // Here the presenter is created in initView rather than initData as in BindMobileActivity;
        // either way it must exist before the click handlers from initEvent fire.
        mPresenter = new LoginPresenter(this);
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.forget_pwd);

        // Countdown tied to the send button; getSuccess starts it only after a code is confirmed
        // sent.
        mTimeCountUtil = new TimeCountUtil(this, 60000L, 1000L, btnSendCaptcha);

    }

    @Override
    public void initEvent() {
        //提交,修改密码
        click(btnCommit).subscribe(c -> {
            mMobileStr = etMobile.getText().toString();
            mCaptchaStr = etCaptcha.getText().toString();
            mPwdStr = etPwd.getText().toString();
            mConfirmPwdStr = etConfirmPwd.getText().toString();
            // The first failing check shows its toast and returns, so "abc12" in both password
            // fields passes the equality check and stops at the length rule because 5 < 6.
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show(R.string.toast_error_mobile);
                return;
            }

            if (TextUtils.isEmpty(mCaptchaStr)) {
                ToastUtil.show(R.string.toast_empty_captcha);
                return;
            }
            if (TextUtils.isEmpty(mPwdStr)) {
                ToastUtil.show(R.string.toast_empty_pwd);
                return;
            }

            if (TextUtils.isEmpty(mConfirmPwdStr)) {
                ToastUtil.show(R.string.toast_empty_confirm_pwd);
                return;
            }
            if (!TextUtils.equals(mPwdStr, mConfirmPwdStr)) {
                ToastUtil.show(R.string.toast_error_confirm_pwd);
                return;
            }
            if (mPwdStr.length() < 6) {
                ToastUtil.show(R.string.toast_error_length_pwd);
                return;
            }

            // Arguments follow the presenter's forgetPwd order (code, password, number,
            // confirmation), not the order the fields were read.
            mPresenter.forgetPwd(mCaptchaStr, mPwdStr, mMobileStr, mConfirmPwdStr);
        });

        //忘记密码，发送验证码
        click(btnSendCaptcha).subscribe(c -> {
            mMobileStr = etMobile.getText().toString();
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show(R.string.toast_error_mobile);
                return;
            }
            // Same code request as in BindMobileActivity, but with 3 as the second argument.
            mPresenter.getAuthCode(mMobileStr, 3);
        });

    }

    @Override
    public void getSuccess(int requestId, ResultBean resultBean) {
        super.getSuccess(requestId, resultBean);
        switch (requestId) {
            //发送验证码
            case 10002:
                // The reply's data is cast to CharSequence and shown as the message; a non-text
                // payload fails the cast.
                ToastUtil.show((CharSequence) resultBean.getData());
                mTimeCountUtil.start();
                break;
            //忘记密码,设置新密码
            case 10005:
                ToastUtil.show("修改密码成功!");
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any countdown still running when the screen closes.
        mTimeCountUtil.cancel();
    }
}
