/*
 * Runs the online course flows from MainActivity against server.state: browsing by tag, buying and
 * playing from the list and from a detail screen, comments and replies, publishing with its checks
 * and step limit, changing an own course, changing interest tags, and the Mine tab's bought and
 * published lists. Most tests seed member 1's record (isKid, ebean, labelIds) before logIn, then
 * check both the screens and the server's collections, with purchases and records counted as
 * member 1's. PictureConfig's test selection supplies the picked videos and is cleared after each
 * test.
 */
package com.tortelin.e5student.onlinecourse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.model.PictureConfig;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.ui.circle.ReplyCommentActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.MyOnlineCourseActivity;
import com.tortelin.e5student.ui.mine.OnlineCourseDetailActivity;
import com.tortelin.e5student.ui.onlinecourse.ModifyOnlineCourseActivity;
import com.tortelin.e5student.ui.onlinecourse.OnlineCourseActivity;
import com.tortelin.e5student.ui.onlinecourse.PlayVideoActivity;
import com.tortelin.e5student.ui.onlinecourse.PublishOnlineCourseActivity;
import com.tortelin.e5student.ui.onlinecourse.SelectInterestTagActivity;
import com.tortelin.e5student.view.widget.MyJCVideoPlayerStandard;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The online course jobs, from the app's start, against the server stand-in. A tall screen shows
 * the course lists whole (their rows hold a video player each).
 */
@Config(qualifiers = "w360dp-h2000dp")
public class OnlineCourseTest extends AppTest {

    @After
    public void emptyGallery() {
        // Clearing the test selection stops a video path picked in one test from being taken by
        // the next test's pick.
        PictureConfig.setTestSelection(null);
    }

    @Test
    public void browseCoursesByTag() {
        logIn();
        Activity courses = openOnlineCourses();
        waitFor(() -> visibleTexts(courses).contains("街舞基础律动"));
        TabLayout tabs = courses.findViewById(R.id.tabs);
        // This account sees these two tags; buyAndPlayFromTheList sets isKid and reaches a
        // different second tab.
        assertEquals(2, tabs.getTabCount());
        assertEquals("街舞", tabs.getTabAt(0).getText());
        assertEquals("爵士舞", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        waitFor(() -> visibleTexts(courses).contains("爵士舞进阶组合"));
        View row = row(courses, "爵士舞进阶组合");
        // text returns null when no visible TextView matches exactly, so these check that the row
        // shows 80 and #爵士舞 as whole texts.
        assertNotNull(text(row, "80"));
        assertNotNull(text(row, "#爵士舞"));
        row.performClick();
        // The detail screen is not opened here: only the started Intent is read, for its target
        // class and the oCourseId extra.
        Intent detail = Shadows.shadowOf(courses).getNextStartedActivity();
        assertEquals(OnlineCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20302", detail.getStringExtra("oCourseId"));
    }

    @Test
    public void buyAndPlayFromTheList() {
        // A kid's tags: 中国舞, 拉丁舞.
        member().addProperty("isKid", true);
        // With 50 E-beans, a 15-bean purchase leaves 35, and 35 is then too few for the 80-bean
        // course further down.
        member().addProperty("ebean", 50);
        logIn();
        Activity courses = openOnlineCourses();
        secondTab(courses);
        waitFor(() -> visibleTexts(courses).contains("拉丁舞恰恰"));
        MyJCVideoPlayerStandard player = row(courses, "拉丁舞恰恰").findViewById(R.id.item_videoplayer);
        player.startButton.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the first prompt buys nothing, so the checks below still start from 50
        // E-beans.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // My own course plays at once, and the play reported is that course's, not the one prompted.
        ShadowToast.reset();
        MyJCVideoPlayerStandard own = row(courses, "拉丁舞伦巴").findViewById(R.id.item_videoplayer);
        own.startButton.performClick();
        // The own course goes straight to preparing; waitForReply lets the play report finish, and
        // the null toast, the unchanged 50 and 20305 still not bought show that no purchase was
        // made.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, own.currentState);
        waitForReply();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(50, member().get("ebean").getAsInt());
        assertFalse(bought("20305"));

        // Without this sleep, the second tap on the first player would fall inside the click
        // throttle and be dropped.
        sleepPastThrottle();
        player.startButton.performClick();
        // confirm presses the positive button, so the purchase starts here, and the next line
        // waits for the server to record the buyer.
        assertTrue(confirm().contains("花费15e豆"));
        waitFor(() -> bought("20305"));
        assertEquals(35, member().get("ebean").getAsInt());
        // the buyer's and the publisher's E-bean history
        assertEquals("-15 购买线上课程", lastRecord("1"));
        // The 15 E-beans appear twice: as member 1's debit and as member 2's credit for the sold
        // course.
        assertEquals("+15 线上课程被购买", lastRecord("2"));
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);

        // Too few E-beans: refused, nothing taken, nothing plays.
        MyJCVideoPlayerStandard dear = row(courses, "拉丁舞进阶").findViewById(R.id.item_videoplayer);
        dear.startButton.performClick();
        assertTrue(confirm().contains("花费80e豆"));
        // 35 against 80: the purchase is refused, the balance stays 35, 20308 gains no buyer and
        // the player stays in the normal state.
        waitForToast("E豆不足,请先充值");
        assertEquals(35, member().get("ebean").getAsInt());
        assertFalse(bought("20308"));
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, dear.currentState);
    }

    @Test
    public void courseDetailBuyAndPlayAStep() {
        // 100 minus the 25 shown in the confirm gives 75, and the later course-video tap must
        // leave it at 75.
        member().addProperty("ebean", 100);
        logIn();
        Activity courses = openOnlineCourses();
        secondTab(courses);
        waitFor(() -> visibleTexts(courses).contains("爵士舞基础"));
        row(courses, "爵士舞基础").performClick();
        Activity detail = openNext(courses);
        waitFor(() -> visibleTexts(detail).contains("爵士舞的基本元素。") && visibleTexts(detail).contains("欢迎大家来学习"));
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("爵士舞基础", "李教练", "25", "#爵士舞")));
        RecyclerView steps = detail.findViewById(R.id.rv_step);
        // The detail lists two steps, and the first step's tap brings up the purchase prompt.
        assertEquals(2, steps.getAdapter().getItemCount());
        steps.getChildAt(0).performClick();
        assertTrue(confirm().contains("花费25e豆"));
        waitFor(() -> bought("20306"));
        assertEquals(75, member().get("ebean").getAsInt());
        Activity play = openNext(detail);
        // The play screen gets the first step's file URL, which server.fileUrl builds from the
        // course key with a -1 suffix.
        assertEquals(server.fileUrl("oc20306-1.mp4"), play.getIntent().getStringExtra("playUrl"));
        MyJCVideoPlayerStandard video = play.findViewById(R.id.video_view);
        video.startButton.performClick();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, video.currentState);
        // Bought now: the course video plays without another prompt.
        MyJCVideoPlayerStandard course = detail.findViewById(R.id.videoplayer);
        course.startButton.performClick();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, course.currentState);
        assertEquals(75, member().get("ebean").getAsInt());
    }

    @Test
    public void commentAndReplyOnACourse() {
        logIn();
        Activity courses = openOnlineCourses();
        secondTab(courses);
        waitFor(() -> visibleTexts(courses).contains("爵士舞基础"));
        row(courses, "爵士舞基础").performClick();
        Activity detail = openNext(courses);
        waitFor(() -> visibleTexts(detail).contains("欢迎大家来学习"));
        // An empty send only shows the prompt toast; the second send needs the sleep before it, or
        // the throttle would drop it.
        detail.findViewById(R.id.iv_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_input)).setText("讲得很清楚");
        sleepPastThrottle();
        detail.findViewById(R.id.iv_send).performClick();
        waitForToast("发表评论成功");
        waitFor(() -> visibleTexts(detail).contains("讲得很清楚"));

        // Tapping an existing comment's row opens the reply screen for that comment.
        row(detail, "欢迎大家来学习").performClick();
        Activity reply = openNext(detail);
        assertTrue(reply instanceof ReplyCommentActivity);
        ((EditText) reply.findViewById(R.id.et_input)).setText("谢谢老师");
        reply.findViewById(R.id.iv_send).performClick();
        // The reply screen finishing marks the send as done; the newest comment must then point at
        // the tapped comment (parentId 20401) and the course (targetId 20306).
        waitFor(reply::isFinishing);
        JsonObject saved = last(server.state.list("comments"));
        assertEquals("谢谢老师", saved.get("content").getAsString());
        assertEquals("20401", saved.get("parentId").getAsString());
        assertEquals("20306", saved.get("targetId").getAsString());
    }

    @Test
    public void publishACourse() throws Exception {
        // isKid gives this account the tag set that includes the tag picked below, saved as
        // labelIds 3.
        member().addProperty("isKid", true);
        logIn();
        Activity courses = openOnlineCourses();
        courses.findViewById(R.id.iv_publish).performClick();
        Activity publish = openNext(courses);
        assertTrue(publish instanceof PublishOnlineCourseActivity);
        File video = file("course.mp4", "整段课程视频");
        File step = file("step.mp4", "第一步视频");
        PictureConfig.setTestSelection(Collections.singletonList(video.getPath()));
        ((RecyclerView) publish.findViewById(R.id.rv_course_video)).getChildAt(0).findViewById(R.id.item_iv_pic).performClick();
        waitFor(() -> ((RecyclerView) publish.findViewById(R.id.rv_course_video)).getChildAt(0)
                .findViewById(R.id.item_iv_del).getVisibility() == View.VISIBLE);
        PictureConfig.setTestSelection(Collections.singletonList(step.getPath()));
        // The add button takes the selection now set to step.mp4, and the step list then holds two
        // items: the step and the add tile.
        publish.findViewById(R.id.btn_add_step).performClick();
        waitFor(() -> ((RecyclerView) publish.findViewById(R.id.rv_step_video)).getAdapter().getItemCount() == 2);
        ((EditText) publish.findViewById(R.id.et_course_name)).setText("中国舞手位");
        ((EditText) publish.findViewById(R.id.et_intro)).setText("手位的练习方法");
        ((EditText) publish.findViewById(R.id.et_ebean_num)).setText("12");
        pickTags(publish, "中国舞");
        assertEquals("中国舞", ((TextView) publish.findViewById(R.id.tv_tag_name)).getText().toString());
        ((CheckBox) publish.findViewById(R.id.cb_agree)).setChecked(true);
        publish.findViewById(R.id.btn_commit).performClick();
        waitForToast("在线课程上传成功");
        assertTrue(publish.isFinishing());
        // Publishing credits member 1 with 30 E-beans, seen as the newest record.
        assertEquals("+30 发布线上课程", lastRecord("1"));
        JsonObject c = server.state.find("onlineCourses", "name", "中国舞手位");
        assertEquals("1", c.get("memberId").getAsString());
        assertEquals("手位的练习方法", c.get("introduction").getAsString());
        assertEquals("3", c.get("labelIds").getAsString());
        assertEquals(12, c.get("eBeans").getAsInt());
        // The bytes the server got are compared with the temp files for both the full video and
        // the single step video.
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.uploaded(c.get("fullVideoId").getAsString()));
        assertEquals(1, c.getAsJsonArray("videoIds").size());
        assertArrayEquals(Files.readAllBytes(step.toPath()), server.uploaded(c.getAsJsonArray("videoIds").get(0).getAsString()));
    }

    @Test
    public void publishChecks() throws Exception {
        logIn();
        Activity courses = openOnlineCourses();
        courses.findViewById(R.id.iv_publish).performClick();
        Activity publish = openNext(courses);
        // Each commit shows the next failed check in turn (agreement, name, intro, tag, E-bean
        // count, full video), and a field is filled only after its toast has been seen.
        commitExpecting(publish, "请阅读并同意《艺舞平台用户发帖规范》");
        ((CheckBox) publish.findViewById(R.id.cb_agree)).setChecked(true);
        commitExpecting(publish, "课程名称不能为空");
        ((EditText) publish.findViewById(R.id.et_course_name)).setText("未完成的课程");
        commitExpecting(publish, "课程介绍不能为空");
        ((EditText) publish.findViewById(R.id.et_intro)).setText("介绍");
        commitExpecting(publish, "请选择所属标签");
        // The tag picker wants at least one tag.
        publish.findViewById(R.id.ll_tag).performClick();
        Activity picker = openNext(publish);
        waitFor(() -> visibleTexts(picker).contains("街舞"));
        picker.findViewById(R.id.btn_select_done).performClick();
        assertEquals("请选择兴趣标签", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        pickTags(publish, "爵士舞");
        commitExpecting(publish, "请输入学习需要E豆数量");
        ((EditText) publish.findViewById(R.id.et_ebean_num)).setText("5");
        commitExpecting(publish, "请上传完整的课程视频");
        // None of the refused commits made a course on the server.
        assertNull(server.state.find("onlineCourses", "name", "未完成的课程"));
    }

    @Test
    public void stepVideosStopAtSix() throws Exception {
        logIn();
        Activity courses = openOnlineCourses();
        courses.findViewById(R.id.iv_publish).performClick();
        Activity publish = openNext(courses);
        PictureConfig.setTestSelection(Collections.singletonList(file("step.mp4", "步骤视频").getPath()));
        BaseRecyclerAdapter<?> steps = (BaseRecyclerAdapter<?>) ((RecyclerView) publish.findViewById(R.id.rv_step_video)).getAdapter();
        // Seven add taps: each waits for mList to grow, except once it already holds 7, when the
        // wait passes at once because the tap must change nothing.
        for (int i = 1; i <= 7; i++) {
            int before = steps.mList.size();
            sleepPastThrottle();
            publish.findViewById(R.id.btn_add_step).performClick();
            waitFor(() -> steps.mList.size() > before || before == 7);
        }
        // Six steps and the add tile: a seventh (which the list could not show) is not taken.
        assertEquals(7, steps.mList.size());
        // Once six steps are in, the adapter reports one item fewer than mList holds.
        assertEquals(6, steps.getItemCount());
    }

    @Test
    public void modifyMyCourse() {
        // Counted before anything runs, so the last check can show that the change earned no
        // E-bean record.
        int records = server.state.list("ebeanRecords").size();
        logIn();
        Activity mine = openFromMine(R.id.tv_online_course);
        assertTrue(mine instanceof MyOnlineCourseActivity);
        mine.findViewById(R.id.rb_myPublish).performClick();
        // The course name is read from server.state rather than fixed.
        String name = course("20303").get("name").getAsString();
        waitFor(() -> visibleTexts(mine).contains(name));
        row(mine, name).findViewById(R.id.item_iv_modify).performClick();
        Activity modify = openNext(mine);
        assertTrue(modify instanceof ModifyOnlineCourseActivity);
        EditText etName = modify.findViewById(R.id.et_course_name);
        waitFor(() -> etName.getText().toString().equals(name));
        // The screen shows tag names while the server stores ids; 街舞 and 爵士舞 are saved as labelIds
        // 1,2.
        assertEquals("街舞,爵士舞", ((TextView) modify.findViewById(R.id.tv_tag_name)).getText().toString());
        etName.setText("街舞分解(新版)");
        ((EditText) modify.findViewById(R.id.et_ebean_num)).setText("15");
        modify.findViewById(R.id.btn_commit).performClick();
        waitForToast("在线课程修改成功");
        JsonObject c = course("20303");
        assertEquals("街舞分解(新版)", c.get("name").getAsString());
        assertEquals(15, c.get("eBeans").getAsInt());
        assertEquals("1,2", c.get("labelIds").getAsString());
        // The videos kept are the course's own keys.
        assertEquals("oc20303.mp4", c.get("fullVideoId").getAsString());
        // The videos were not touched, so the stored keys stay as they were.
        assertEquals("[\"oc20303-1.mp4\"]", c.getAsJsonArray("videoIds").toString());
        // a modification earns nothing
        assertEquals(records, server.state.list("ebeanRecords").size());
        waitFor(() -> visibleTexts(mine).contains("街舞分解(新版)"));
    }

    @Test
    public void changeMyInterestTags() {
        // labelIds 1 makes the 街舞 checkbox start checked.
        member().addProperty("labelIds", "1");
        logIn();
        Activity picker = openFromMine(R.id.tv_select_tag);
        assertTrue(picker instanceof SelectInterestTagActivity);
        waitFor(() -> visibleTexts(picker).contains("爵士舞"));
        CheckBox street = row(picker, "街舞").findViewById(R.id.item_cb_select);
        assertTrue(street.isChecked());
        // Unchecking the only tag leaves none, so Done is refused and the picker stays open;
        // picking 爵士舞 then saves labelIds 2.
        street.performClick();
        picker.findViewById(R.id.btn_select_done).performClick();
        assertEquals("请选择兴趣标签", ShadowToast.getTextOfLatestToast());
        row(picker, "爵士舞").performClick();
        // The sleep lets the second Done tap through the throttle.
        sleepPastThrottle();
        picker.findViewById(R.id.btn_select_done).performClick();
        waitForToast("修改兴趣成功");
        assertTrue(picker.isFinishing());
        assertEquals("2", member().get("labelIds").getAsString());
    }

    @Test
    public void myBoughtAndPublishedCourses() {
        member().addProperty("ebean", 50);
        logIn();
        Activity mine = openFromMine(R.id.tv_online_course);
        waitFor(() -> visibleTexts(mine).contains("中国舞身韵"));
        ShadowToast.reset();
        // Only bought courses are listed here; 拉丁舞进阶 is not among them.
        assertFalse(visibleTexts(mine).contains("拉丁舞进阶"));
        MyJCVideoPlayerStandard player = row(mine, "中国舞身韵").findViewById(R.id.item_videoplayer);
        player.startButton.performClick();
        // A bought course plays at once: no toast after the reply, and the 50 E-beans stay as
        // seeded.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        waitForReply();
        assertNull(ShadowToast.getTextOfLatestToast());
        mine.findViewById(R.id.rb_myPublish).performClick();
        String name = course("20303").get("name").getAsString();
        waitFor(() -> visibleTexts(mine).contains(name));
        assertEquals(50, member().get("ebean").getAsInt());
    }

    // ---- the ways in, as a person goes ----

    /** Find tab → the "在线课程" category. */
    private static Activity openOnlineCourses() {
        MainActivity main = startApp();
        // The category label appears only after loading, so the wait comes before row looks it up.
        waitFor(() -> text(main.getWindow().getDecorView(), "在线课程") != null);
        row(main, "在线课程").performClick();
        Activity courses = openNext(main);
        assertTrue(courses instanceof OnlineCourseActivity);
        return courses;
    }

    /** Mine tab → one of its entries. */
    private static Activity openFromMine(int entry) {
        MainActivity main = startApp();
        main.findViewById(R.id.rb_mine).performClick();
        // Idling the looper lets the Mine tab's views show before the entry is looked up by id.
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        return openNext(main);
    }

    // ---- helpers ----

    /** The course list's second tab (爵士舞, or 拉丁舞 for a kid), once the tabs are there. */
    private static void secondTab(Activity courses) {
        TabLayout tabs = courses.findViewById(R.id.tabs);
        // Tabs come from the server, so selecting index 1 must wait until both are there.
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
    }

    /** The tag picker (type 0) from a publish or modify screen, handing its result back. */
    private static void pickTags(Activity screen, String... names) {
        sleepPastThrottle();
        screen.findViewById(R.id.ll_tag).performClick();
        Activity picker = openNext(screen);
        // Only names[0] is waited for, so all names are expected to load together.
        waitFor(() -> visibleTexts(picker).contains(names[0]));
        for (String name : names) {
            row(picker, name).performClick();
        }
        sleepPastThrottle();
        picker.findViewById(R.id.btn_select_done).performClick();
        assertTrue(picker.isFinishing());
        // The result is handed back by hand: the screen's pending for-result Intent is paired with
        // the picker's result code and Intent.
        Intent request = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(request, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    private static void commitExpecting(Activity screen, String toast) {
        sleepPastThrottle();
        screen.findViewById(R.id.btn_commit).performClick();
        // The toast is read straight after the click, so the check must raise it before any server
        // reply.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the loading dialog a request showed is gone (its reply has arrived). */
    private static void waitForReply() {
        // The dialog is captured first, as the loading dialog shown by the request just made, and
        // then waited on until it closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** Confirms the last dialog and returns its message. */
    private static String confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** The list row (a RecyclerView's child) showing the text. */
    private static View row(Activity activity, String text) {
        View v = text(activity.getWindow().getDecorView(), text);
        // Climbs from the matching TextView to the direct child of a RecyclerView, so the text
        // must sit inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static TextView text(View root, String text) {
        // Views that are not visible are skipped with their whole subtree; the search is
        // depth-first and returns the first exact match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Click handlers take only the first tap in half a second. */
    private static void sleepPastThrottle() {
        try {
            // 650 ms clears the half-second window with some margin.
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File file(String name, String content) throws Exception {
        // name is the suffix, so the .mp4 ending is kept, as in course…step.mp4.
        File f = File.createTempFile("course", name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static JsonObject member() {
        return server.state.find("members", "oid", "1");
    }

    private static JsonObject course(String id) {
        return server.state.find("onlineCourses", "oCourseId", id);
    }

    private static boolean bought(String courseId) {
        // Member 1 is the buyer in every purchase check.
        return course(courseId).getAsJsonArray("buyers").contains(new JsonPrimitive("1"));
    }

    /** The member's newest E-bean record, as "+n explanation". */
    private static String lastRecord(String memberId) {
        JsonObject last = null;
        // Each record in turn overwrites last when its memberId matches, so the one appended last
        // is returned.
        for (JsonElement e : server.state.list("ebeanRecords")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                last = e.getAsJsonObject();
            }
        }
        // incomeFlag and number are joined without a space: + and 30 with 发布线上课程 give +30 发布线上课程.
        return last.get("incomeFlag").getAsString() + last.get("number").getAsString() + " " + last.get("useExplain").getAsString();
    }

    private static JsonObject last(JsonArray list) {
        // The newest item is taken to be the last one in the list, as the comment check reads it.
        return list.get(list.size() - 1).getAsJsonObject();
    }
}
