/*
 * Drives registration and the identity and interest-tag screens against the test server, checking
 * both the toasts and the stored member record. The first test registers a new number and passes
 * each check in turn: a number the server already holds, then a wrong SMS code, then the right
 * code. After that, choosing an identity and one tag completes the login. The second test logs in
 * an existing member and goes through the same identity and tag screens before the member counts
 * as logged in.
 */
package com.tortelin.e5student.account;

import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.AESUtils;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.register.FillInfoActivity;
import com.tortelin.e5student.ui.register.RegisterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register with an SMS code, then identity and interest tags. */
public class RegisterTest extends AccountTestBase {

    @Test
    public void register() {
        LoginActivity login = loginFromMine();
        tap(login, R.id.tv_register);
        RegisterActivity reg = (RegisterActivity) openNext(login);
        type(reg, R.id.et_mobile, "13800000000");
        // The seeded server already holds this number, so no code is sent and the user stays on
        // the form.
        tapFor(reg, R.id.btn_send_captcha, "该手机号已注册");
        type(reg, R.id.et_mobile, "13700000006");
        tapFor(reg, R.id.btn_send_captcha, "验证码已发送,请注意查收");
        String code = smsCode("1", "13700000006");
        // This code always differs from the real one: a real 000000 gets 111111 and anything else
        // gets 000000, so the commit below must fail with the captcha error.
        type(reg, R.id.et_captcha, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_pwd, "e5pass");
        type(reg, R.id.et_confirm_pwd, "e5pass");
        tapFor(reg, R.id.btn_commit, "验证码错误");

        type(reg, R.id.et_captcha, code);
        tapFor(reg, R.id.btn_commit, "注册成功");
        JsonObject m = member("13700000006");
        // The server stores the MD5 of the password, not the plain text.
        assertEquals(AESUtils.md5("e5pass"), m.get("password").getAsString());
        // Registering alone does not log in; login happens only once interests are chosen.
        assertFalse(UserInfoUtil.isLogin());

        chooseIdentity(false);
        FillInfoActivity fill = (FillInfoActivity) openNext(reg);
        // Moving on to the tag picker finishes the register screen.
        assertTrue(reg.isFinishing());
        tapTag(fill, 0);
        tapFor(fill, R.id.btn_select_done, "选择兴趣成功");
        // The flag is true after chooseIdentity(false) here and after chooseIdentity(true) below,
        // so it records that a choice was made, not which one.
        assertTrue(m.get("isSelectIsKid").getAsBoolean());
        assertEquals("1", m.get("labelIds").getAsString());
        assertTrue(UserInfoUtil.isLogin());
        // Finishing the interests step also finishes the login screen that started the flow.
        assertTrue(login.isFinishing());
    }

    @Test
    public void identityAndInterests() {
        // 13700000002 has not chosen an identity yet: logging in asks for it.
        LoginActivity login = loginFromMine();
        type(login, R.id.et_mobile, "13700000002");
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.btn_login);
        // Choosing true here leads to isKid true on the server below.
        chooseIdentity(true);
        assertFalse(UserInfoUtil.isLogin());
        FillInfoActivity fill = (FillInfoActivity) openNext(login);

        // Done with no tag selected is refused.
        tapFor(fill, R.id.btn_select_done, "请选择兴趣标签");
        tapTag(fill, 0);
        tapTag(fill, 1);
        tapFor(fill, R.id.btn_select_done, "选择兴趣成功");
        JsonObject m = member("13700000002");
        assertTrue(m.get("isKid").getAsBoolean());
        assertTrue(m.get("isSelectIsKid").getAsBoolean());
        // With the kid identity, the tags at positions 0 and 1 carry label ids 3 and 4, stored
        // comma-joined.
        assertEquals("3,4", m.get("labelIds").getAsString());
        assertTrue(UserInfoUtil.isLogin());
        // The chosen identity is what the app now goes by (the login reply said adult).
        assertTrue(SPUtils.getInstance().getBoolean("isKid", false));
        // The kid flag ends up in both the saved preferences and the cached user info.
        assertTrue(UserInfoUtil.getUserInfo().isKid());
        assertTrue(fill.isFinishing());
        assertTrue(login.isFinishing());
    }
}
