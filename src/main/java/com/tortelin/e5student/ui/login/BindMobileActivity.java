/*
 * Lets the current user attach a mobile number and password to the account. The send button checks
 * the number and asks the presenter for a code, and the commit button checks all four fields
 * before asking it to bind. Replies arrive in getSuccess by request id. Once a bind succeeds, the
 * number is stored, a coupon notice may appear, and IdentityDialog opens, whose choice comes back
 * through onSelectResult.
 */
package com.tortelin.e5student.ui.login;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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
import com.tortelin.e5student.data.BindMobileBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.ui.register.FillInfoActivity;
import com.tortelin.e5student.view.dialog.IdentityDialog;

/**
 * 描述：绑定手机号页面
 */
public class BindMobileActivity extends BaseActivity<LoginContract.Presenter>
        implements LoginContract.View, IdentityDialog.SelectCall {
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
     * Holds the number last read by either click handler; getSuccess saves it after a bind, so a
     * send-code tap between commit and the reply changes what is saved.
     */
    private String mMobileStr;
    private String mCaptchaStr;
    /**
     * Built in initView and started only after the server confirms a code was sent (request
     * 10002), so a rejected number never begins the countdown.
     */
    private TimeCountUtil mTimeCountUtil;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initData() {
        // The click handlers from initEvent call through mPresenter, so it must be assigned before
        // any button is pressed.
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, "绑定手机号");

        mTimeCountUtil = new TimeCountUtil(this, 60000L, 1000L, btnSendCaptcha);
    }

    @Override
    public void initEvent() {
        //发送验证码
        click(btnSendCaptcha).subscribe(c -> {
            mMobileStr = etMobile.getText().toString();
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show(R.string.toast_error_mobile);
                return;
            }
            // Only a number passing MyTools.isMobileNO reaches the presenter; this screen passes 6
            // as the second argument, where ForgetPwdActivity passes 3.
            mPresenter.getAuthCode(mMobileStr, 6);
        });

        //绑定
        click(btnCommit).subscribe(c -> {
            mMobileStr = etMobile.getText().toString();
            mCaptchaStr = etCaptcha.getText().toString();
            String pwdStr = etPwd.getText().toString();
            String confirmPwdStr = etConfirmPwd.getText().toString();
            // The first failing check shows its toast and returns, so one message appears per tap;
            // "abc12" typed twice passes the equality check, then fails the length rule because 5
            // < 6.
            if (!MyTools.isMobileNO(mMobileStr)) {
                ToastUtil.show(R.string.toast_error_mobile);
                return;
            }
            if (TextUtils.isEmpty(mCaptchaStr)) {
                ToastUtil.show(R.string.toast_empty_captcha);
                return;
            }
            if (TextUtils.isEmpty(pwdStr)) {
                ToastUtil.show("密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(confirmPwdStr)) {
                ToastUtil.show("确认密码不能为空");
                return;
            }
            if (!TextUtils.equals(pwdStr, confirmPwdStr)) {
                ToastUtil.show(R.string.toast_error_confirm_pwd);
                return;
            }
            if (pwdStr.length() < 6) {
                ToastUtil.show(R.string.toast_error_length_pwd);
                return;
            }
            mPresenter.bindMobileTel(mMobileStr, mCaptchaStr, pwdStr);
        });
    }

    @Override
    public void getSuccess(int requestId, ResultBean resultBean) {
        super.getSuccess(requestId, resultBean);
        switch (requestId) {
            //绑定手机号成功
            case 10118:
                ToastUtil.show("绑定手机号成功");
                //保存推送别名
                SPUtils.getInstance().setString("jpushAlias", mMobileStr + UserInfoUtil.getUid());
                if (!TextUtils.isEmpty(mMobileStr)) {
                    SPUtils.getInstance().setString("account", mMobileStr);
                }
                // Assumes the bind reply carries a BindMobileBean; any other data type fails this
                // cast.
                BindMobileBean bindMobileBean = (BindMobileBean) resultBean.getData();
                //如果绑定手机号后新用户可以领取现金优惠卷
                if (bindMobileBean.isOpenRegisterCoupon()) {
                    // Not cancelable, so the notice closes only through its button, which then
                    // opens the same IdentityDialog as the else branch; both paths end in
                    // onSelectResult.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("恭喜您获得新用户专属现金优惠劵,快去挑选喜爱的舞蹈课吧（您可以在我的优惠券查看）")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Inside the anonymous listener a plain this would be the
                                    // listener, so the activity is named explicitly as the
                                    // SelectCall.
                                    new IdentityDialog(mContext, BindMobileActivity.this).show();
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                } else {
                    //弹框选择身份
                    new IdentityDialog(mContext, this).show();
                }
                break;
            //发送验证码成功
            case 10002:
                ToastUtil.show((String) resultBean.getData());
                mTimeCountUtil.start();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that may still be running when the screen closes.
        mTimeCountUtil.cancel();
    }

    @Override
    public void onSelectResult(String result) {
        // finish removes this screen, so going back from FillInfoActivity does not return to
        // binding.
        startActivity(FillInfoActivity.newIntent(mContext, result));
        finish();
    }
}
