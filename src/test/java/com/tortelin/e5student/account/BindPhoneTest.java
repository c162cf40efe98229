/*
 * Drives a new QQ member through binding a phone. The login screen is reached from the Mine tab, a
 * QQ test user is set on Platform, and the QQ tap leads to BindMobileActivity. The bind form is
 * then checked against a phone that is already taken, a wrong SMS code and the right one. The
 * coupon alert and the identity dialog lead to FillInfoActivity. The server's member, its coupons
 * and its md5 password are checked, and the new phone and password log in again.
 */
package com.tortelin.e5student.account;

import android.support.v7.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.AESUtils;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.ui.login.BindMobileActivity;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.register.FillInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new QQ member binds a phone, gets the new-user coupon alert, then picks an identity. */
public class BindPhoneTest extends AccountTestBase {

    @Test
    public void bindPhone() {
        LoginActivity login = loginFromMine();
        Platform.setTestUser("qq-open-5", "QQ舞友", server.baseUrl() + "files/qq.png");
        tap(login, R.id.iv_qq);
        // The QQ sign-in answers on another thread, so this polls until an activity is started;
        // peek leaves the intent in place for openNext.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindMobileActivity bind = (BindMobileActivity) openNext(login);
        JsonObject m = server.state.find("members", "openId", "qq-open-5");

        type(bind, R.id.et_mobile, "13800000000");
        // 13800000000 is the seeded student's phone, so sending a code to it is refused as already
        // bound.
        tapFor(bind, R.id.btn_send_captcha, "该手机号已被绑定");
        type(bind, R.id.et_mobile, "13700000005");
        tapFor(bind, R.id.btn_send_captcha, "验证码已发送,请注意查收");
        // Template 6 is the bind code, as smsCode's doc lists.
        String code = smsCode("6", "13700000005");
        // The typed code always differs from the real one: a real "000000" gives "111111", and
        // anything else gives "000000".
        type(bind, R.id.et_captcha, code.equals("000000") ? "111111" : "000000");
        type(bind, R.id.et_pwd, "qqpass1");
        type(bind, R.id.et_confirm_pwd, "qqpass1");
        tapFor(bind, R.id.btn_commit, "验证码错误");
        type(bind, R.id.et_captcha, code);
        tapFor(bind, R.id.btn_commit, "绑定手机号成功");

        AlertDialog coupon = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(coupon).startsWith("恭喜您获得新用户专属现金优惠劵"));
        confirm(coupon);
        chooseIdentity(true);
        // getNextStartedActivity consumes the intent, so the second check below starts from a
        // fresh one.
        assertEquals(FillInfoActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bind.isFinishing());

        assertEquals("13700000005", m.get("mobileTel").getAsString());
        assertEquals("13700000005", SPUtils.getInstance().getString("account", ""));
        // Counts the coupons whose memberId equals the member's oid; exactly one means the bind
        // granted the new-user coupon once.
        int coupons = 0;
        for (JsonElement c : server.state.list("coupons")) {
            if (m.get("oid").equals(c.getAsJsonObject().get("memberId"))) {
                coupons++;
            }
        }
        assertEquals(1, coupons);

        // The bound phone and password log in later (the password travels as md5, as login's does).
        assertEquals(AESUtils.md5("qqpass1"), m.get("password").getAsString());
        // Clears the recorded dialogs, so chooseIdentity below waits for the identity dialog of
        // this new login and not the one already chosen.
        ShadowDialog.reset();
        LoginActivity again = open(LoginActivity.class);
        type(again, R.id.et_mobile, "13700000005");
        type(again, R.id.et_pwd, "qqpass1");
        // No toast is awaited here; chooseIdentity waits for the identity dialog that this login
        // brings up.
        tap(again, R.id.btn_login);
        chooseIdentity(true);
        assertEquals(FillInfoActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
