/*
 * Drives the member home page end to end under Robolectric. Each test logs in and opens a home
 * page, either from a circle post's avatar or through the Mine tab, then checks what the page, the
 * server.state lists and follows show after clicks. Tab pages are found through the view pager's
 * fragment tags, and the helpers wait until a page has a view before reading it. Date fields are
 * set by walking the latest dialog for its wheels and pressing its confirm button. Started screens
 * are read back from the activity's Robolectric shadow.
 */
package com.tortelin.e5student.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.luck.picture.lib.model.PictureConfig;
import com.tortelin.e5student.R;
import com.tortelin.e5student.circle.CircleTestBase;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.CollectionActivity;
import com.tortelin.e5student.ui.mine.PrivateConversationActivity;
import com.tortelin.e5student.ui.personal.MyFollowActivity;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.ui.personal.PublishTeachExpActivity;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A member's home page: reached from a post author or Mine › my home; follow, chat, follows and
 * fans, posts, experiences (publishing one), certificates and album, collections.
 */
public class PersonalHomeTest extends CircleTestBase {

    /**
     * Opened from a circle post's avatar, the page belongs to another member: five tabs, the
     * follow and contact bar shown, 1 follow and 0 fans.
     */
    @Test
    public void coachHomePageFromPostAuthorFollowAndChat() {
        logIn();
        MainActivity main = circleTab();
        row(main, postRow("1", 1), R.id.item_iv_avatar).performClick();
        PersonalHomeActivity home = (PersonalHomeActivity) openNext(main);
        View root = home.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_name).equals("李教练"));
        TabLayout tabs = home.findViewById(R.id.tablayout_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("教学经历", tabs.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_btn).getVisibility());
        assertEquals("1", text(root, R.id.tv_follow));
        assertEquals("0", text(root, R.id.tv_fans));
        // the coach's posts, without the publish bar of one's own page
        MultiRecycleView notes = fragmentView(home, 0).findViewById(R.id.rv_note);
        // Waits on the adapter's item count rather than on laid-out children, so rows that are off
        // screen count towards the ten.
        waitFor(() -> notes.getRecyclerView().getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, fragmentView(home, 0).findViewById(R.id.ll_bottom).getVisibility());

        // The label changes asynchronously, so each click is followed by a wait; the second click,
        // made once the label reads 取消关注, unfollows again and follows("1", "2") turns false.
        home.findViewById(R.id.tv_follow_TA).performClick();
        waitFor(() -> text(root, R.id.tv_follow_TA).equals("取消关注"));
        assertTrue(follows("1", "2"));
        pause();
        home.findViewById(R.id.tv_follow_TA).performClick();
        waitFor(() -> text(root, R.id.tv_follow_TA).equals("关注TA"));
        assertFalse(follows("1", "2"));

        // chat: the IM service opens the app's private conversation with the coach
        home.findViewById(R.id.tv_contact_TA).performClick();
        // Starting the chat is asynchronous, so the test peeks until an intent is queued, then
        // takes it with getNextStartedActivity, which also removes it from the shadow's queue.
        waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(PrivateConversationActivity.class.getName(), chat.getComponent().getClassName());
        // Target and title travel as query parameters of the intent's data URI, not as extras.
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
        assertEquals("李教练", chat.getData().getQueryParameter("title"));
    }

    /**
     * On one's own page the follow and contact bar is gone, and the counts are the reverse of the
     * coach's: 0 follows, 1 fan.
     */
    @Test
    public void followsAndFansLists() {
        PersonalHomeActivity home = ownHomePage();
        View root = home.getWindow().getDecorView();
        assertEquals(View.GONE, home.findViewById(R.id.ll_btn).getVisibility());
        assertEquals("0", text(root, R.id.tv_follow));
        assertEquals("1", text(root, R.id.tv_fans));

        // fans: the coach follows the user; following back from the list
        home.findViewById(R.id.ll_fans).performClick();
        MyFollowActivity fans = (MyFollowActivity) openNext(home);
        assertTrue(visibleTexts(fans).contains("粉丝"));
        RecyclerView list = ((MultiRecycleView) fans.findViewById(R.id.multi_rv)).getRecyclerView();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("李教练", text(list.getChildAt(0), R.id.item_tv_name));
        list.getChildAt(0).findViewById(R.id.item_ll_follow).performClick();
        waitFor(() -> follows("1", "2"));

        // follows: now the coach; unfollowing from the list
        home.findViewById(R.id.ll_follow).performClick();
        MyFollowActivity follows = (MyFollowActivity) openNext(home);
        RecyclerView followed = ((MultiRecycleView) follows.findViewById(R.id.multi_rv)).getRecyclerView();
        waitFor(() -> followed.getChildCount() == 1);
        assertEquals("已关注", text(followed.getChildAt(0), R.id.item_tv_follow));
        followed.getChildAt(0).findViewById(R.id.item_ll_follow).performClick();
        waitFor(() -> !follows("1", "2"));
        // The row stays in the list after unfollowing; only its label returns to 关注.
        waitFor(() -> text(followed.getChildAt(0), R.id.item_tv_follow).equals("关注"));
    }

    /**
     * Save checks in this order: with nothing set, the start-time error; start 2017-09-01 alone,
     * the end-time error; start plus end 2016-01-01, the empty-intro error; intro filled, the
     * start-after-end error, since 2017 is after 2016. An end of 2018-06-28 then passes.
     */
    @Test
    public void ownPostsAndPublishingAnExperienceWithItsChecks() throws Exception {
        PersonalHomeActivity home = ownHomePage();
        View notes = fragmentView(home, 0);
        waitFor(() -> ((MultiRecycleView) notes.findViewById(R.id.rv_note)).getRecyclerView().getAdapter().getItemCount() == 1);
        // Unlike the coach's page, one's own posts tab shows the publish bar with its reward text.
        assertEquals(View.VISIBLE, notes.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("现在发布新帖,即可获得E豆5个", text(notes, R.id.tv_publish_reward));

        ((TabLayout) home.findViewById(R.id.tablayout_tab)).getTabAt(1).select();
        // Selecting a tab only schedules the page change; idling the main looper runs it so the
        // pager can create the fragment.
        ShadowLooper.idleMainLooper();
        View exp = fragmentView(home, 1);
        RecyclerView exps = ((MultiRecycleView) exp.findViewById(R.id.rv_exp)).getRecyclerView();
        assertEquals(0, exps.getAdapter().getItemCount());
        exp.findViewById(R.id.btn_publish_exp).performClick();
        PublishTeachExpActivity publish = (PublishTeachExpActivity) openNext(home);
        View save = publish.findViewById(R.id.toolbar_tv_right);
        save.performClick();
        waitForToast("开始时间不能为空");
        pickDate(publish, R.id.ll_start_time, 2017, 9, 1);
        pause();
        save.performClick();
        waitForToast("结束时间不能为空");
        pickDate(publish, R.id.ll_end_time, 2016, 1, 1);
        pause();
        save.performClick();
        waitForToast("学习经历不能为空");
        ((EditText) publish.findViewById(R.id.et_exp_intro)).setText("在少年宫学了一年街舞");
        pause();
        save.performClick();
        waitForToast("开始时间不能在结束时间之后");
        pickDate(publish, R.id.ll_end_time, 2018, 6, 28);
        // The selection is set before the tile at position 0 is clicked; the count reaching 2
        // shows the chosen picture was added beside that tile.
        PictureConfig.setTestSelection(Collections.singletonList(pictureFile(publish, "stage.png")));
        RecyclerView pics = publish.findViewById(R.id.rv_exp_pic);
        pics.getChildAt(0).findViewById(R.id.item_iv_pic).performClick();
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        pause();
        save.performClick();
        waitForToast("发布学习经历成功");
        assertTrue(publish.isFinishing());

        waitFor(() -> exps.getChildCount() == 1);
        assertEquals("在少年宫学了一年街舞", text(exps.getChildAt(0), R.id.item_tv_info));
        // The month wheel takes calendar months: pickDate(…, 2017, 9, 1) is shown as 2017-09-01.
        assertEquals("2017-09-01", text(exps.getChildAt(0), R.id.item_tv_start_time));
        // The record just saved is the last entry of the undergos list, and its single pic key
        // matches the one picture picked.
        JsonObject saved = server.state.list("undergos").get(server.state.list("undergos").size() - 1).getAsJsonObject();
        assertEquals("2018-06-28", saved.get("endDate").getAsString());
        assertEquals(1, saved.getAsJsonArray("picKeys").size());
    }

    /**
     * Tabs 2 and 3 run the same flow, and lists[tab - 2] names the server list: tab 2 uses
     * certificates, tab 3 photos.
     */
    @Test
    public void certificatesAndAlbumAddAndDelete() throws Exception {
        PersonalHomeActivity home = ownHomePage();
        // Set once before the loop, the same selection feeds both uploads.
        PictureConfig.setTestSelection(Collections.singletonList(pictureFile(home, "honor.png")));
        String[] lists = {"certificates", "photos"};
        for (int tab = 2; tab <= 3; tab++) {
            ((TabLayout) home.findViewById(R.id.tablayout_tab)).getTabAt(tab).select();
            ShadowLooper.idleMainLooper();
            View page = fragmentView(home, tab);
            RecyclerView pics = page.findViewById(R.id.rv_photo);
            Button upload = page.findViewById(R.id.btn_upload);
            assertEquals(tab == 2 ? "上传荣誉证书" : "上传相片", upload.getText().toString());
            upload.performClick();
            waitFor(() -> pics.getChildCount() == 1);
            JsonObject stored = server.state.list(lists[tab - 2]).get(server.state.list(lists[tab - 2]).size() - 1).getAsJsonObject();
            // The stored memberId is the same "1" that this page hands to the collections screen.
            assertEquals("1", stored.get("memberId").getAsString());

            pics.getChildAt(0).findViewById(R.id.item_iv_del).performClick();
            waitFor(() -> pics.getAdapter().getItemCount() == 0);
            // Passes only when, after the delete, certificates holds 1 record and photos holds 2.
            assertEquals(0, server.state.list(lists[tab - 2]).size() - (tab == 2 ? 1 : 2));
        }
    }

    @Test
    public void collectionsEntry() {
        PersonalHomeActivity home = ownHomePage();
        home.findViewById(R.id.ll_collection).performClick();
        // There is no wait here: the test expects the intent to be queued as soon as the click
        // returns.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("memberId"));
    }

    /** Logged in, Mine › my home. */
    private static PersonalHomeActivity ownHomePage() {
        logIn();
        MainActivity main = startApp();
        main.findViewById(R.id.rb_mine).performClick();
        // Idling lets the Mine tab lay out before its my-home entry is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_my_home).performClick();
        PersonalHomeActivity home = (PersonalHomeActivity) openNext(main);
        // Waiting for the name 小舞 means callers get a page whose profile has already been shown.
        waitFor(() -> text(home.getWindow().getDecorView(), R.id.tv_name).equals("小舞"));
        return home;
    }

    private static View fragmentView(PersonalHomeActivity home, int index) {
        // page gives null until the fragment exists and has a view, so after this wait getView
        // cannot be null.
        waitFor(() -> page(home, index) != null);
        return page(home, index).getView();
    }

    private static Fragment page(PersonalHomeActivity home, int index) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + position,
        // which is how a tab index finds its page.
        Fragment f = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
        return f != null && f.getView() != null ? f : null;
    }

    /** The date picker of a field: year, month, day, confirm. */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog opened by the field click is the latest one Robolectric recorded.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        // Wheels are gathered depth-first, so indexes 0, 1 and 2 assume the dialog lays out year,
        // month and day in that order.
        collect(picker, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // Every button labelled 确定 is clicked; if none matches, no button is clicked.
        for (View b : buttons(picker)) {
            if (((Button) b).getText().toString().equals("确定")) {
                b.performClick();
            }
        }
        // Idling again lets the confirm click reach the field before the caller presses save.
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View v, java.util.List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so testing for it first keeps the walk out of its
        // inner children.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Same depth-first walk as collect, but each level returns a new list that its parent appends,
     * in child order.
     */
    private static java.util.List<View> buttons(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (v instanceof Button) {
            out.add(v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(buttons(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
