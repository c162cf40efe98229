/*
 * Robolectric contract tests that drive the student app through attending a contracted course.
 * Each starts from the NORMAL page of my courses and enters a closed or an open class, then covers
 * leave, homework, evaluation, booking and the daily sign-in picture. Every test taps the views,
 * waits for screens and toasts, and then checks both the screen and the records in server.state or
 * the files that server.uploaded returns. attend is the shared way into a class screen. upload and
 * pick drive the gallery and the picker dialog, and find and all search view trees for them.
 */
package com.tortelin.e5student.contract;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.model.PictureConfig;
import com.tortelin.e5student.R;
import com.tortelin.e5student.net.RetrofitManager;
import com.tortelin.e5student.ui.coursedetail.CourseDetailActivity;
import com.tortelin.e5student.ui.mine.CheckWorkActivity;
import com.tortelin.e5student.ui.mine.GoClassOpenActivity;
import com.tortelin.e5student.ui.mine.PublishEvaluationActivity;
import com.tortelin.e5student.ui.mine.WantLeaveCloseActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import e5server.Protocol;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attending a closed and an open class, leave, evaluation, the sign-in code, homework. */
public class AttendClassTest extends ContractTestBase {

    /**
     * Runs after each test and clears the gallery selection that upload sets, so no test starts
     * with another test's file already chosen.
     */
    @After
    public void clearGallery() {
        PictureConfig.setTestSelection(null);
    }

    /** 我的课程 → a contract's "上课": its classes (of a closed or private course), loaded. */
    static Activity attend(Activity courses, String time) {
        // Finds the contract row by its class-time text on the NORMAL page and taps its first
        // bottom button, the one that opens attending.
        tapAgain(row(list(courses, "NORMAL"), time).findViewById(R.id.btn_bottom1));
        Activity go = openNext(courses);
        RecyclerView tables = go.findViewById(R.id.rv_content);
        // The wait applies only when the opened screen has an rv_content list; without one the
        // screen is returned at once. More than one item must be loaded, so that callers can look
        // up lesson rows by their title.
        if (tables != null) {
            waitFor(() -> tables.getAdapter().getItemCount() > 1);
        }
        return go;
    }

    @Test
    public void closedClassLeaveCheckedHomeworkAndEvaluation() {
        // The Sunday 10:00 contract opens the closed-class screen, whose header shows the class
        // name, 20 of 24 hours, the end date and the store.
        Activity go = attend(myCourses(), "上课时间：周日10:00");
        RecyclerView tables = go.findViewById(R.id.rv_content);
        assertTrue(visibleTexts(go).containsAll(asList("街舞周日班", "20/24课时", "2099-12-31", "西湖店")));

        // leave for a coming class, with a reason
        View next = row(tables, "街舞周日班·第5课");
        // Lesson 5 is not signed in yet and still offers leave.
        assertTrue(visibleTexts(next).containsAll(asList("未签到", "我要请假")));
        tapAgain(next.findViewById(R.id.item_btn_want_leave));
        Activity leave = openNext(go);
        assertTrue(leave instanceof WantLeaveCloseActivity);
        // Confirming with an empty reason is refused with a toast and leaves the screen open. Only
        // the second confirm, after a reason is typed, succeeds and finishes the screen.
        tapAgain(leave.findViewById(R.id.btn_confirm));
        waitForToast("请输入请假原因");
        ((EditText) leave.findViewById(R.id.et_reason)).setText("出差一周");
        tapAgain(leave.findViewById(R.id.btn_confirm));
        waitForToast("请假成功");
        assertTrue(leave.isFinishing());
        // Course table 973 is lesson 5's server record, and its status must now be LEAVE.
        assertEquals("LEAVE", status("973"));
        // The row is looked up again inside the wait, because the list is refreshed and the
        // earlier view may have been rebound.
        waitFor(() -> visibleTexts(row(tables, "街舞周日班·第5课")).contains("已请假"));

        // homework handed in, with the coach's marks
        View done = row(tables, "街舞周日班·第3课");
        // Lesson 3 was signed in, so it offers both viewing homework and evaluating.
        assertTrue(visibleTexts(done).containsAll(asList("已签到", "查看作业", "评价")));
        tapAgain(done.findViewById(R.id.item_btn_look_homework));
        Activity work = openNext(go);
        assertTrue(work instanceof CheckWorkActivity);
        // The coach's comment arrives later, so it is waited for before the requirement and the
        // experience texts are checked.
        waitFor(() -> visibleTexts(work).contains("教练点评：节奏感不错,注意手臂"));
        assertTrue(visibleTexts(work).containsAll(asList("作业要求：练习第3课的律动并拍视频", "心得体会：律动找到感觉了")));

        // evaluating the attended class
        tapAgain(done.findViewById(R.id.item_btn_evaluation));
        // The test waits until a start is queued before openNext takes it, instead of assuming the
        // evaluation screen starts at the tap.
        waitFor(() -> shadowOf(go).peekNextStartedActivity() != null);
        Activity evaluate = openNext(go);
        assertTrue(evaluate instanceof PublishEvaluationActivity);
        // Publishing checks the rating before the content. With no stars the rating toast appears,
        // with 4 stars and no text the content toast appears, and only with both is the evaluation
        // saved.
        tapAgain(evaluate.findViewById(R.id.btn_publish));
        waitForToast("请选择评分");
        ((RatingBar) evaluate.findViewById(R.id.rating_stars)).setRating(4);
        tapAgain(evaluate.findViewById(R.id.btn_publish));
        waitForToast("评价内容不能为空");
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("动作讲得很细");
        tapAgain(evaluate.findViewById(R.id.btn_publish));
        waitForToast("评价成功");
        assertTrue(evaluate.isFinishing());
        // The newest evaluations entry is the one just saved. It must point at course table 975,
        // with 4 stars and the typed text.
        JsonArray evaluations = server.state.list("evaluations");
        JsonObject saved = evaluations.get(evaluations.size() - 1).getAsJsonObject();
        assertEquals("975", saved.get("courseTableId").getAsString());
        assertEquals(4, saved.get("stars").getAsInt());
        assertEquals("动作讲得很细", saved.get("evaluationContent").getAsString());
        // The table's status becomes EVALUATION, and the row drops its evaluate button.
        assertEquals("EVALUATION", status("975"));
        waitFor(() -> !visibleTexts(row(tables, "街舞周日班·第3课")).contains("评价"));
    }

    @Test
    public void signInCode() throws Exception {
        Activity go = attend(myCourses(), "上课时间：周日10:00");
        // The toolbar's right text opens the sign-in code screen.
        tapAgain(go.findViewById(R.id.toolbar_tv_right));
        Activity sign = openNext(go);
        // the day's code of the member, drawn by the server and shown here
        String code = Protocol.md5Hex(("signin1" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())).getBytes());
        // The upload key takes the first 12 hex digits of that MD5. Locale.US keeps the date
        // digits ASCII, so the same bytes are hashed whatever the default locale is.
        String key = "signin-1-" + code.substring(0, 12) + ".png";
        // The picture is waited for until the server has stored it under that key, and it must be
        // 128 pixels wide.
        waitFor(() -> server.uploaded(key) != null);
        assertEquals(128, ImageIO.read(new ByteArrayInputStream(server.uploaded(key))).getWidth());
        ImageView picture = sign.findViewById(R.id.iv_qrCode);
        // Glide shows the server's picture (centre-cropped to the view) in place of the 48 px placeholder
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == picture.getWidth());
    }

    @Test
    public void openClassStoresTimetableAndBooking() throws Exception {
        // The every-day contract opens the open-class screen rather than a lesson list.
        Activity go = attend(myCourses(), "上课时间：每天");
        assertTrue(go instanceof GoClassOpenActivity);
        TextView store = go.findViewById(R.id.tv_store_name);
        // The store name is filled in later, so it is waited for before the other texts are
        // checked.
        waitFor(() -> "西湖店".equals(store.getText().toString()));
        assertTrue(visibleTexts(go).containsAll(asList("18/20次", "2099-12-31", "西湖店、黄龙店", "浙江省杭州市西湖区文三路100号")));
        WebView web = go.findViewById(R.id.webview_table);
        // The timetable page is loaded from the API base with store 67 and combo 956, and the
        // member's token is sent in a token header.
        String table = RetrofitManager.BASEURL + "api/v1/course/table/checkCourseTable.ns?storeId=67&courseComboId=956";
        assertEquals(table, shadowOf(web).getLastLoadedUrl());
        assertEquals(member().get("token").getAsString(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));

        // another store of the course
        tapAgain(go.findViewById(R.id.ll_select_store));
        // Option 1 of the store picker is the second store, 68. Choosing it reloads the page with
        // only the storeId changed.
        pick(1);
        assertEquals("黄龙店", store.getText().toString());
        String other = table.replace("storeId=67", "storeId=68");
        assertEquals(other, shadowOf(web).getLastLoadedUrl());

        // a class of the page opens natively, and is booked there
        String page;
        // The page is fetched directly with OkHttp so that its HTML can be searched, and the first
        // href found is used as a class link. The page is also the assertion message, so a missing
        // link prints the HTML.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(other).build()).execute()) {
            page = r.body().string();
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        // The WebView client must consume the link by returning true, and it must start the native
        // course detail instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        Activity detail = openNext(go);
        assertTrue(detail instanceof CourseDetailActivity);
        waitFor(() -> visibleTexts(detail).contains("街舞通店公开课·黄龙店") && visibleTexts(detail).contains("未预约"));
        tapAgain(detail.findViewById(R.id.btn_check_course));
        // Booking moves course table 976 to APPOINTMENT, after which the detail shows it as
        // booked.
        waitFor(() -> "APPOINTMENT".equals(status("976")));
        waitFor(() -> visibleTexts(detail).contains("已预约"));
    }

    @Test
    public void openClassLeaveUnpaidThenFree() {
        Activity courses = myCourses();
        // The second bottom button of the every-day contract opens its leave screen.
        tapAgain(row(list(courses, "NORMAL"), "上课时间：每天").findViewById(R.id.btn_bottom2));
        Activity leave = openNext(courses);
        // Confirming before any leave time is chosen is refused.
        tapAgain(leave.findViewById(R.id.btn_confirm));
        waitForToast("请选择请假时间");
        // Waits until the screen's phone text is filled, then runs pending main-thread work before
        // the time picker is opened.
        waitFor(() -> ((TextView) leave.findViewById(R.id.tv_tel)).getText().length() > 0);
        ShadowLooper.idleMainLooper();

        // two months: the first is free, the second costs 50, and Alipay answers unpaid
        tapAgain(leave.findViewById(R.id.ll_leave_time));
        // Option 1 is two months, one free and one at 50, so 50 is shown.
        pick(1);
        assertEquals("¥50", ((TextView) leave.findViewById(R.id.tv_leave_money)).getText().toString());
        // The Alipay orders already sent are counted first, so index paid is the order this
        // confirm sends.
        int paid = PayTask.getOrders().size();
        tapAgain(leave.findViewById(R.id.btn_confirm));
        waitForToast("支付失败!");
        // The unpaid answer leaves an unpaid two-month order whose amount of 50.00 was sent to
        // Alipay. Contract 964 gets no leave, and the screen stays open.
        JsonArray orders = server.state.list("leaveOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(2, order.get("leaveMonth").getAsInt());
        assertFalse(order.get("isPay").getAsBoolean());
        assertTrue(PayTask.getOrders().get(paid).contains("out_trade_no=" + order.get("orderNo").getAsString() + "&total_amount=50.00"));
        assertFalse(contract("964").has("leaveMonths"));
        assertFalse(leave.isFinishing());

        // one free month
        tapAgain(leave.findViewById(R.id.ll_leave_time));
        // Option 0 is one month, which costs 0 and succeeds without payment. Contract 964 then
        // holds one leave month, and its row shows it as on leave instead of offering leave.
        pick(0);
        assertEquals("¥0", ((TextView) leave.findViewById(R.id.tv_leave_money)).getText().toString());
        tapAgain(leave.findViewById(R.id.btn_confirm));
        waitForToast("请假成功");
        assertTrue(leave.isFinishing());
        assertEquals(1, contract("964").get("leaveMonths").getAsInt());
        waitFor(() -> visibleTexts(row(list(courses, "NORMAL"), "上课时间：每天")).contains("已请假"));
        assertFalse(visibleTexts(row(list(courses, "NORMAL"), "上课时间：每天")).contains("我要请假"));
    }

    @Test
    public void handInHomeworkWithItsChecks() throws Exception {
        Activity go = attend(myCourses(), "上课时间：周日10:00");
        RecyclerView tables = go.findViewById(R.id.rv_content);
        // Lesson 4's hand-in button opens the requirement screen, whose own button opens the
        // hand-in form showing the coach's name.
        tapAgain(row(tables, "街舞周日班·第4课").findViewById(R.id.item_btn_hand_homework));
        Activity require = openNext(go);
        waitFor(() -> visibleTexts(require).contains("拍一段第4课的完整组合视频,附两张定点照片"));
        tapAgain(require.findViewById(R.id.btn_hand_homework));
        Activity hand = openNext(require);
        assertTrue(visibleTexts(hand).contains("李教练"));

        // The form checks its parts in order: the experience text, then a video, then a photo.
        // Each tap made before a part is filled shows that part's toast.
        tapAgain(hand.findViewById(R.id.btn_hand));
        waitForToast("心得体会不能为空");
        ((EditText) hand.findViewById(R.id.et_experience)).setText("组合记住了");
        tapAgain(hand.findViewById(R.id.btn_hand));
        waitForToast("请上传一个视频");
        // The video is a temp file of known bytes, so the server's copy can be compared byte for
        // byte.
        File video = File.createTempFile("work", ".mp4");
        Files.write(video.toPath(), "第4课组合视频".getBytes("UTF-8"));
        upload(hand, R.id.rv_video, video);
        tapAgain(hand.findViewById(R.id.btn_hand));
        waitForToast("请上传照片");
        File photo = File.createTempFile("work", ".png");
        // A blank 40×30 PNG serves as the photo.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        upload(hand, R.id.rv_pic, photo);

        tapAgain(hand.findViewById(R.id.btn_hand));
        waitForToast("上交作业成功");
        // Success finishes both the form and the requirement screen.
        assertTrue(hand.isFinishing());
        assertTrue(require.isFinishing());
        JsonArray works = server.state.list("studentWorks");
        // The newest studentWorks record belongs to work detail 982. It holds the typed
        // experience, the uploaded video's exact bytes and one photo key.
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals("982", work.get("workDetailId").getAsString());
        assertEquals("组合记住了", work.get("experience").getAsString());
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.uploaded(work.get("videoKey").getAsString()));
        assertEquals(1, work.getAsJsonArray("picKeys").size());
        // Once the homework is handed in, the lesson row offers viewing it.
        waitFor(() -> visibleTexts(row(tables, "街舞周日班·第4课")).contains("查看作业"));
    }

    /** Picks a file in the gallery through a list's add tile and waits for its upload. */
    private static void upload(Activity hand, int list, File file) {
        RecyclerView rv = hand.findViewById(list);
        // The add tile is the last item, at index before − 1. A child index equals the adapter
        // position only while the list is laid out from its first item.
        int before = rv.getAdapter().getItemCount();
        // The gallery is given this file as its pick before the add tile is clicked.
        PictureConfig.setTestSelection(Collections.singletonList(file.getPath()));
        // The list is laid out first, so that getChildAt sees its current children.
        layout(rv);
        rv.getChildAt(before - 1).findViewById(R.id.item_iv_pic).performClick();
        // the add tile becomes the uploaded file's tile, with its delete mark
        waitFor(() -> {
            // Each check lays the list out again, so that the rebound tile is the one read.
            layout(rv);
            return rv.getChildAt(before - 1).findViewById(R.id.item_iv_del).getVisibility() == View.VISIBLE;
        });
    }

    /** Chooses an option of the picker dialog, once it shows, and confirms it. */
    private static void pick(int index) {
        // Waits until the newest dialog holds a NumberPicker, since the dialog may appear some
        // time after the tap.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // setValue takes a picker value, so index matches the option's position only when the
        // picker's minimum is 0.
        find(root, NumberPicker.class).setValue(index);
        // Every button labelled with the confirm text is clicked. If there is none, nothing is
        // confirmed.
        for (Button b : all(root)) {
            if ("确定".equals(b.getText().toString())) {
                b.performClick();
            }
        }
        // Pending main-thread work runs, so the choice is applied before the caller checks the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth-first in child order, the root included, and returns the first view of the
     * given type, or null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects every Button under v in depth-first order. A Button is added without looking inside
     * it, and a tree with no buttons gives an empty list.
     */
    private static java.util.List<Button> all(View v) {
        java.util.List<Button> out = new java.util.ArrayList<>();
        if (v instanceof Button) {
            out.add((Button) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
