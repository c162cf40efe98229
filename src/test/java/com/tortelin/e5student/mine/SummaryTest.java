/*
 * Checks the Mine tab's summary for 801 and for a logged-out user, and the adult/kid switch. The
 * switch goes through a confirm dialog, the server's isKid flag and the isKid preference. Fields
 * that the other Mine tests change are read from member(); the rest are asserted as fixed texts.
 */
package com.tortelin.e5student.mine;

import android.view.View;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The member summary on the Mine tab, and the adult/kid switch. */
public class SummaryTest extends MineTestBase {

    @Test
    public void loggedInShowsMemberFiguresAndKeepsAvatarUrl() {
        View mine = mineTab(true);
        // The other Mine tests edit 801's profile and E-beans, so the figures are read from the server.
        assertEquals(member().get("signature").getAsString(), text(mine, R.id.tv_info));
        assertEquals(member().get("level").getAsString(), text(mine, R.id.tv_level));
        // Balance, score, course count and points are fixed texts here, unlike the fields read
        // from member() around them.
        assertEquals("100.0", text(mine, R.id.tv_balance));
        assertEquals("96.0", text(mine, R.id.tv_score));
        assertEquals("2门", text(mine, R.id.tv_num_course));
        assertEquals(member().get("ebean").getAsString(), text(mine, R.id.tv_num_ebeans));
        assertEquals("20", text(mine, R.id.tv_num_integral));
        assertEquals("切换到少儿版", text(mine, R.id.tv_switch_child));
        // The avatar URL is kept under the key the app reads it back from.
        assertEquals(member().get("headImgUrl").getAsString(), SPUtils.getInstance().getString("headImgUrl", ""));
    }

    @Test
    public void loggedOutShowsPlaceholders() {
        // mineTab(false) skips the login screen, so the summary holds its placeholder texts
        // instead of a member's figures.
        View mine = mineTab(false);
        assertEquals("点击登录", text(mine, R.id.tv_name));
        assertEquals("0门", text(mine, R.id.tv_num_course));
        assertEquals("0", text(mine, R.id.tv_num_ebeans));
        assertEquals("0", text(mine, R.id.tv_balance));
    }

    @Test
    public void switchesToKidVersionAndBackThroughTheServer() {
        View mine = mineTab(true);
        tap(mine.findViewById(R.id.tv_switch_child));
        assertEquals("您确认要切换到少儿版吗?", dialogMessage());
        // null leaves any text field alone and only presses the positive button.
        confirmDialog(null);
        waitFor(() -> text(mine, R.id.tv_switch_child).equals("切换到成人版"));
        // The switch is checked on both sides: 801's server record and the local isKid preference.
        assertTrue(member().get("isKid").getAsBoolean());
        assertTrue(SPUtils.getInstance().getBoolean("isKid", false));

        // Switching back leaves 801's record with isKid false, and the label returns to its first
        // text.
        tap(mine.findViewById(R.id.tv_switch_child));
        confirmDialog(null);
        waitFor(() -> text(mine, R.id.tv_switch_child).equals("切换到少儿版"));
        assertFalse(member().get("isKid").getAsBoolean());
    }

    @Test
    public void switchLoggedOutAsksToLogInFirst() {
        View mine = mineTab(false);
        String label = text(mine, R.id.tv_switch_child);
        // Logged out, the tap only raises a login prompt, and the label stays as it was read
        // before the tap.
        tap(mine.findViewById(R.id.tv_switch_child));
        assertEquals("您还未登录,是否去登录?", dialogMessage());
        assertEquals(label, text(mine, R.id.tv_switch_child));
    }
}
