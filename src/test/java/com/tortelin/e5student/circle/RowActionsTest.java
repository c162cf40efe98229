/*
 * Checks the feed rows' and recommended coaches' actions against the test server's stored state:
 * follow and unfollow, like and unlike, collect, and buying an online course row's video with
 * E-beans. Posts are found with postRow, past each label's online courses, while row 0 holds an
 * online course. Logged out, every action only raises the login alert and leaves the server
 * unchanged. Logging in then reloads the tab with the user's labels.
 */
package com.tortelin.e5student.circle;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Circle › a feed row and a recommended coach: follow, like, collect, and buying an online course
 * row with E-beans; the login gate when logged out.
 */
public class RowActionsTest extends CircleTestBase {

    @Test
    public void followLikeAndCollectFromRowsAndRecommendedCoach() {
        logIn();
        MainActivity main = circleTab();
        RecyclerView coaches = page(main).getView().findViewById(R.id.rv_recommend);
        // Logged in, label 1 recommends exactly one coach.
        waitFor(() -> coaches.getChildCount() == 1);
        coaches.getChildAt(0).findViewById(R.id.item_ll_follow).performClick();
        waitForToast("关注成功");
        assertEquals("取消关注", text(coaches.getChildAt(0), R.id.item_tv_follow));
        // Member 1 now follows member 2, the coach.
        assertTrue(follows("1", "2"));
        // The same follow view is tapped again, so the click throttle needs this wait.
        pause();
        coaches.getChildAt(0).findViewById(R.id.item_ll_follow).performClick();
        waitForToast("取消关注成功");
        assertFalse(follows("1", "2"));

        // the coach's video post
        row(main, postRow("1", 1), R.id.item_ll_follow).performClick();
        waitForToast("关注成功");
        // The row's follow text changes only after the server replies.
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 1)), R.id.item_tv_follow).equals("取消关注"));
        assertTrue(follows("1", "2"));

        row(main, postRow("1", 1), R.id.item_cb_zan).performClick();
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 1)), R.id.item_cb_zan).equals("1"));
        assertTrue(((CheckBox) row(main, postRow("1", 1), R.id.item_cb_zan)).isChecked());
        // Liking adds member 1's id to post 302's likers.
        assertTrue(serverPost("302").getAsJsonArray("zans").contains(new JsonPrimitive("1")));

        row(main, postRow("1", 1), R.id.item_cb_colle).performClick();
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 1)), R.id.item_cb_colle).equals("1"));
        // postCollects subtracts the seeded post collects, so 1 means exactly this new one.
        assertEquals(1, postCollects());

        pause();
        row(main, postRow("1", 1), R.id.item_cb_zan).performClick();
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 1)), R.id.item_cb_zan).equals("0"));
        assertFalse(((CheckBox) row(main, postRow("1", 1), R.id.item_cb_zan)).isChecked());
        // After the unlike the list is empty, so post 302 had no other likers.
        assertEquals(0, serverPost("302").getAsJsonArray("zans").size());

        // a like on one post and a collect on another, both sent before either reply
        synchronized (server.state) {
            row(main, postRow("1", 2), R.id.item_cb_zan).performClick();
            row(main, postRow("1", 3), R.id.item_cb_colle).performClick();
        }
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 2)), R.id.item_cb_zan).equals("1")
                && text(rows(main).getChildAt(postRow("1", 3)), R.id.item_cb_colle).equals("1"));
        // The collected-only post keeps 0 likes, so neither reply was applied to the wrong row.
        assertEquals("0", text(rows(main).getChildAt(postRow("1", 3)), R.id.item_cb_zan));
    }

    @Test
    public void rowActionsAskToLogInWhenLoggedOut() {
        MainActivity main = circleTab();
        // logged out: the children's labels; the first post is the user's picture post
        row(main, postRow("3", 0), R.id.item_cb_zan).performClick();
        assertEquals("您还未登录,是否去登录?", alertMessage());
        assertFalse(((CheckBox) row(main, postRow("3", 0), R.id.item_cb_zan)).isChecked());
        assertEquals(1, serverPost("301").getAsJsonArray("zans").size());
        // Confirming the alert starts the login screen.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        row(main, postRow("3", 0), R.id.item_cb_colle).performClick();
        assertEquals("您还未登录,是否去登录?", alertMessage());
        assertFalse(((CheckBox) row(main, postRow("3", 0), R.id.item_cb_colle)).isChecked());

        RecyclerView coaches = page(main).getView().findViewById(R.id.rv_recommend);
        waitFor(() -> coaches.getChildCount() == 1);
        // The old alert is dismissed first, so the isShowing check below can only pass for a new
        // alert raised by the follow tap.
        alert().dismiss();
        coaches.getChildAt(0).findViewById(R.id.item_ll_follow).performClick();
        assertTrue(alert().isShowing());
        // No collect was stored, and the coach shown when logged out, member 3, is not followed.
        assertEquals(0, postCollects());
        assertFalse(follows("1", "3"));

        // logged in: the tab reloads with the user's labels and their feeds
        alert().dismiss();
        logIn();
        // The tab reloads with label 1 first and its first page of 10 rows.
        waitFor(() -> page(main) != null && "1".equals(page(main).getArguments().getString("type"))
                && rows(main).getAdapter().getItemCount() == 10);
        assertEquals("街舞", ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
    }

    @Test
    public void buyingAnOnlineCourseRowTakesEBeans() {
        logIn();
        MainActivity main = circleTab();
        // Course 20301 is the one shown in row 0.
        JsonObject course = server.state.find("onlineCourses", "oCourseId", "20301");
        MyJCVideoPlayerStandard player = row(main, 0, R.id.item_videoplayer_online);
        player.startButton.performClick();
        // Starting an unbought course asks first, quoting its 20 E-bean price.
        assertEquals("您还未购买此课程,是否花费20e豆购买?", alertMessage());
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining leaves the 50 E-beans untouched.
        assertEquals(50, member("1").get("ebean").getAsInt());

        // not enough E-beans
        member("1").addProperty("ebean", 5);
        pause();
        player.startButton.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("E豆不足,请先充值");
        assertFalse(course.getAsJsonArray("buyers").contains(new JsonPrimitive("1")));

        member("1").addProperty("ebean", 50);
        pause();
        // Clearing toasts means the null check below sees only toasts from this purchase.
        ShadowToast.reset();
        player.startButton.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> course.getAsJsonArray("buyers").contains(new JsonPrimitive("1")));
        waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PREPARING);
        // 50 minus the 20 price leaves 30.
        assertEquals(30, member("1").get("ebean").getAsInt());
        assertNull(ShadowToast.getTextOfLatestToast());

        // bought: the start button plays at once, no question
        pause();
        // Players are released so that the next start has to reach PREPARING again.
        JCVideoPlayer.releaseAllVideos();
        ((MyJCVideoPlayerStandard) row(main, 0, R.id.item_videoplayer_online)).startButton.performClick();
        waitFor(() -> ((MyJCVideoPlayerStandard) row(main, 0, R.id.item_videoplayer_online)).currentState
                == JCVideoPlayer.CURRENT_STATE_PREPARING);
        // A bought course plays without any purchase alert showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Playing a bought course takes no more E-beans.
        assertEquals(30, member("1").get("ebean").getAsInt());
    }
}
