/*
 * Changes the user's password from three text fields. The commit click reads the old, new and
 * confirm values and stops at the first failed check with a toast. Only when every check passes
 * does it hand md5 digests of all three values to the presenter. The presenter replies through
 * getSuccess, where request code 10070 shows a success toast and closes the screen.
 */
package com.tortelin.e5student.ui.mine;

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
import com.tortelin.e5student.base.util.AESUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.data.ResultBean;

/**
 * 描述：修改密码（原密码 + 新密码 + 确认密码，密码以md5提交，与登录一致）
 */
public class ModifyPwdActivity extends BaseActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right)
    ImageView toolbarIvRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public void initData() {
        // Created here so the click handler set up in initEvent has a presenter to call.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.modify_pwd);
    }

    @Override
    public void initEvent() {
        // Checks run in a fixed order and each one returns early, so only one toast shows: old
        // empty, new empty, confirm empty, mismatch, then length.
        click(btnCommit).subscribe(o -> {
            String oldPwd = etOldPwd.getText().toString();
            String pwd = etPwd.getText().toString();
            String confirmPwd = etConfirmPwd.getText().toString();
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtil.show(R.string.toast_empty_old_pwd);
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show(R.string.toast_empty_pwd);
                return;
            }
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtil.show(R.string.toast_empty_confirm_pwd);
                return;
            }
            // Compared before the length test, so "abc" against "abd" reports a mismatch rather
            // than a short password.
            if (!TextUtils.equals(pwd, confirmPwd)) {
                ToastUtil.show(R.string.toast_error_confirm_pwd);
                return;
            }
            // Counts the characters of the new password: "12345" (5) is rejected and "123456" (6)
            // passes. The confirm value needs no separate length check because it already equals
            // pwd here.
            if (pwd.length() < 6) {
                ToastUtil.show(R.string.toast_error_length_pwd);
                return;
            }
            // Digests are taken only after all checks pass. The confirm digest equals the new one
            // because the two strings matched.
            mPresenter.updatePassword(AESUtils.md5(oldPwd), AESUtils.md5(pwd), AESUtils.md5(confirmPwd));
        });
    }

    @Override
    public void getSuccess(int requestId, ResultBean resultBean) {
        super.getSuccess(requestId, resultBean);
        // Any other request code leaves the screen open.
        if (requestId == 10070) {
            ToastUtil.show("修改密码成功!");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }
}
