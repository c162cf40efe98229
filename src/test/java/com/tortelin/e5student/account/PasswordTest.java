/*
 * Covers resetting a forgotten password from the login screen and changing the password in
 * Settings. Each form's local checks are hit one by one through their toasts, and the order of the
 * calls matters, since each fix only reveals the next check. After success, the server is expected
 * to hold the md5 of the new password, and a login with it must succeed. openSettings is shared
 * with LogoutTest.
 */
package com.tortelin.e5student.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.AESUtils;
import com.tortelin.e5student.ui.login.ForgetPwdActivity;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.ModifyPwdActivity;
import com.tortelin.e5student.ui.mine.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Resetting a forgotten password by SMS code, and the change of password in Settings. */
public class PasswordTest extends AccountTestBase {

    @Test
    public void resetForgottenPassword() {
        LoginActivity login = loginFromMine();
        tap(login, R.id.iv_forget);
        ForgetPwdActivity f = (ForgetPwdActivity) openNext(login);
        // A five-digit phone is refused before any code is sent.
        type(f, R.id.et_mobile, "12345");
        tapFor(f, R.id.btn_send_captcha, "请输入正确的手机号");
        // The six checks of the commit button, in their order.
        tapFor(f, R.id.btn_commit, "请输入正确的手机号");
        type(f, R.id.et_mobile, "13700000001");
        tapFor(f, R.id.btn_commit, "验证码不能为空");
        type(f, R.id.et_captcha, "123456");
        tapFor(f, R.id.btn_commit, "密码不能为空");
        type(f, R.id.et_pwd, "abc");
        tapFor(f, R.id.btn_commit, "确认密码不能为空");
        type(f, R.id.et_confirm_pwd, "abd");
        tapFor(f, R.id.btn_commit, "两次密码不一致");
        type(f, R.id.et_confirm_pwd, "abc");
        // "abc" passes the match check, but three characters fail the six-character minimum.
        tapFor(f, R.id.btn_commit, "密码不少于6位");

        // The code is only requested now that the phone is valid, so the server has a template-3
        // reset code for 13700000001.
        tapFor(f, R.id.btn_send_captcha, "验证码已发送,请注意查收");
        type(f, R.id.et_captcha, smsCode("3", "13700000001"));
        type(f, R.id.et_pwd, "newpass1");
        type(f, R.id.et_confirm_pwd, "newpass1");
        tapFor(f, R.id.btn_commit, "修改密码成功!");
        assertTrue(f.isFinishing());
        assertEquals(AESUtils.md5("newpass1"), member("13700000001").get("password").getAsString());

        // The login screen stays open beneath the reset screen, so the same LoginActivity is
        // reused for the new password.
        type(login, R.id.et_mobile, "13700000001");
        type(login, R.id.et_pwd, "newpass1");
        tapFor(login, R.id.btn_login, "登录成功");
    }

    @Test
    public void changePasswordInSettings() {
        // Logging in first makes the app start with a session, so Settings offers password change.
        logInAs("13700000003", "123456");
        SettingActivity setting = openSettings(startApp());
        tap(setting, R.id.tv_modify_pwd);
        ModifyPwdActivity modify = (ModifyPwdActivity) openNext(setting);
        tapFor(modify, R.id.btn_commit, "原密码不能为空");
        // A wrong old password is typed already, yet its refusal only comes at the end: the
        // new-password checks run first.
        type(modify, R.id.et_old_pwd, "654321");
        tapFor(modify, R.id.btn_commit, "密码不能为空");
        type(modify, R.id.et_pwd, "e5new1");
        type(modify, R.id.et_confirm_pwd, "e5new2");
        tapFor(modify, R.id.btn_commit, "两次密码不一致");
        // "e5n" matches its confirmation but is three characters, under the six-character minimum.
        type(modify, R.id.et_pwd, "e5n");
        type(modify, R.id.et_confirm_pwd, "e5n");
        tapFor(modify, R.id.btn_commit, "密码不少于6位");
        type(modify, R.id.et_pwd, "e5new1");
        type(modify, R.id.et_confirm_pwd, "e5new1");
        // All local checks now pass, so this toast comes from the server comparing the old
        // password.
        tapFor(modify, R.id.btn_commit, "原密码错误");

        type(modify, R.id.et_old_pwd, "123456");
        tapFor(modify, R.id.btn_commit, "修改密码成功!");
        assertTrue(modify.isFinishing());
        assertEquals(AESUtils.md5("e5new1"), member("13700000003").get("password").getAsString());
        // logInAs waits for the success toast, proving the new password works.
        logInAs("13700000003", "e5new1");
    }

    /** Mine tab → its toolbar's settings icon → SettingActivity. */
    static SettingActivity openSettings(MainActivity main) {
        // Tabs share ids such as toolbar, so the toolbar is looked up inside the Mine tab's view.
        Toolbar toolbar = openMine(main).findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Taps every ImageButton in the toolbar, the settings icon among them; openNext then
            // opens whatever activity was started last.
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        return (SettingActivity) openNext(main);
    }
}
