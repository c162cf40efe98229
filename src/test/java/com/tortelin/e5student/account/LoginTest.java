package com.tortelin.e5student.account;

import android.content.pm.PackageInfo;

import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.login.BindMobileActivity;
import com.tortelin.e5student.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone log in and third-party log in, from the Mine tab's login dialog. */
public class LoginTest extends AccountTestBase {

    @Test
    public void phoneLogin() {
        LoginActivity login = loginFromMine();
        type(login, R.id.et_mobile, "1380000");
        type(login, R.id.et_pwd, "123456");
        tapFor(login, R.id.btn_login, "请输入正确的手机号");
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_pwd, "");
        tapFor(login, R.id.btn_login, "密码不能为空");
        type(login, R.id.et_pwd, "654321");
        tapFor(login, R.id.btn_login, "手机号或密码错误");

        // A coach account is refused by the student app, and nothing is saved.
        type(login, R.id.et_mobile, "13900000000");
        type(login, R.id.et_pwd, "123456");
        tapFor(login, R.id.btn_login, "您登陆的账号身份为教练,请在教练端登录");
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("", SPUtils.getInstance().getString("token", ""));
        assertFalse(login.isFinishing());

        type(login, R.id.et_mobile, "13800000000");
        tapFor(login, R.id.btn_login, "登录成功");
        assertTrue(login.isFinishing());
        assertTrue(UserInfoUtil.isLogin());
        assertEquals("小舞", SPUtils.getInstance().getString("nickName", ""));
        assertEquals("13800000000", SPUtils.getInstance().getString("account", ""));
        assertEquals(member("13800000000").get("token").getAsString(), UserInfoUtil.getToken());
        // a build that is not debuggable writes no request (its token, its body) to the log
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("--> POST")));
    }

    @Test
    public void thirdPartyLogin() {
        LoginActivity login = loginFromMine();
        tapFor(login, R.id.iv_wechat, "请先安装微信");
        Platform.setTestUser(null, null, null);
        tapFor(login, R.id.iv_qq, "授权失败");

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(login.getPackageManager()).installPackage(wechat);
        Platform.setTestUser("wx-open-2", "微信舞友", server.baseUrl() + "files/wx.png");
        tap(login, R.id.iv_wechat);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // A new WeChat member has no phone yet, so it goes on to bind one, not logged in.
        assertEquals(BindMobileActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        JsonObject m = server.state.find("members", "openId", "wx-open-2");
        assertEquals("2", m.get("platFromWith").getAsString());
        assertEquals("微信舞友", m.get("nickName").getAsString());
        assertEquals("", m.get("mobileTel").getAsString());
        assertFalse(UserInfoUtil.isLogin());
        assertEquals(m.get("token").getAsString(), UserInfoUtil.getToken());

        // Signing in again with the same WeChat user finds the same member.
        int members = server.state.list("members").size();
        tap(login, R.id.iv_wechat);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(members, server.state.list("members").size());
    }
}
