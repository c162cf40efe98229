/*
 * Both tests log in as the seeded student before starting the app, so the main screen opens with a
 * session. Each then waits on the Mine tab's name view for the nickname. One logs out through the
 * IM service reporting a login on another device, the other through the Settings exit entry. After
 * each, the session and stored values are checked, and the same name view is checked for the login
 * prompt.
 */
package com.tortelin.e5student.account;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forced log out when the IM service reports another device; log out in Settings. */
public class LogoutTest extends AccountTestBase {

    @Test
    public void forcedLogout() {
        logIn();
        MainActivity main = startApp();
        TextView name = openMine(main).findViewById(R.id.tv_name);
        // The nickname arrives from a server reply, so the test polls the main looper until it
        // shows.
        waitFor(() -> "小舞".equals(name.getText().toString()));
        // The adult member's mode was stored; logging out goes back to the default (child).
        assertFalse(SPUtils.getInstance().getBoolean("isKid", true));

        // A kick from another client is what triggers the forced logout and its toast.
        RongIM.changeConnectionStatus(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        waitForToast("您的账号在别的设备上登录,您被迫下线");
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("", SPUtils.getInstance().getString("token", ""));
        // The default passed here is false, so reading true proves the stored child mode, not the
        // fallback.
        assertTrue(SPUtils.getInstance().getBoolean("isKid", false));
        // The name view is the one held before logout, so the Mine tab must update itself in
        // place.
        assertEquals("点击登录", name.getText().toString());
    }

    @Test
    public void logoutInSettings() {
        logIn();
        MainActivity main = startApp();
        TextView name = openMine(main).findViewById(R.id.tv_name);
        waitFor(() -> "小舞".equals(name.getText().toString()));
        // Settings is reached through PasswordTest's helper: the Mine toolbar icon.
        SettingActivity setting = PasswordTest.openSettings(main);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.tv_exit).getVisibility());
        tap(setting, R.id.tv_exit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您是否确定退出登录当前账号？", message(dialog));
        confirm(dialog);
        // Confirming both logs out and closes Settings.
        assertTrue(setting.isFinishing());
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("", SPUtils.getInstance().getString("nickName", ""));
        assertEquals("", UserInfoUtil.getToken());
        assertEquals("点击登录", name.getText().toString());
    }
}
