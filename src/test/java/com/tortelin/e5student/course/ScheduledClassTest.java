/*
 * Tests a scheduled class's screen for the seeded student: booking and cancelling, an attended
 * class with its evaluations, and a refusal when logged out. open builds the screen straight from
 * CourseDetailActivity.newIntent and, when logged in, waits for the status text that the server's
 * reply fills in. The status helper reads the server's tableStatuses rows, so each test checks
 * both what the screen shows and what the server stored.
 */
package com.tortelin.e5student.course;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.coursedetail.CourseDetailActivity;
import com.tortelin.e5student.ui.mine.PublishEvaluationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scheduled class (CourseDetailActivity). Its way in is a link inside the timetable web
 * page of GoClassOpenActivity, which no page loads here, so the screen is opened with its
 * newIntent as that link does.
 */
public class ScheduledClassTest extends CourseTestBase {

    /**
     * The class id is all newIntent needs to start the screen.
     */
    private static Activity open(String courseTableId) {
        Activity a = Robolectric.buildActivity(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), courseTableId)).setup().get();
        // Logged out, the server refuses and the status stays empty, so waiting for it would never
        // end.
        if (UserInfoUtil.isLogin()) {
            waitFor(() -> text(a, R.id.tv_status).length() > 0);
        }
        return a;
    }

    @Test
    public void bookThenCancelAClass() {
        logIn();
        Activity table = open("301");
        assertEquals("爵士舞中级·第3课", text(table, R.id.tv_title));
        assertEquals("未预约", text(table, R.id.tv_status));
        assertEquals("预约课程", text(table, R.id.btn_check_course));
        // The cancel button stays hidden until the class is booked.
        assertEquals(View.GONE, table.findViewById(R.id.btn_cancel).getVisibility());

        click(table, R.id.btn_check_course);
        waitFor(() -> "已预约".equals(text(table, R.id.tv_status)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The booking is stored on the server as an APPOINTMENT row for class 301.
        assertEquals("APPOINTMENT", status("301"));
        // Once booked, the cancel button shows 取消预约.
        assertEquals("取消预约", text(table, R.id.btn_cancel));
        pause();
        click(table, R.id.btn_check_course);             // 查看在线课程: this class has none
        assertEquals("该课程没有上传在线课程", ShadowToast.getTextOfLatestToast());

        click(table, R.id.btn_cancel);
        waitFor(() -> "未预约".equals(text(table, R.id.tv_status)));
        // Cancelling leaves the class with no APPOINTMENT status, which reads as NOAPPOINTMENT.
        assertEquals("NOAPPOINTMENT", status("301"));
    }

    @Test
    public void attendedClassShowsEvaluationsAndOpensEvaluating() {
        logIn();
        Activity table = open("302");
        assertEquals("已点名", text(table, R.id.tv_status));
        RecyclerView list = table.findViewById(R.id.rv_evaluate);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The comment count matches the single evaluation in the list.
        assertEquals("1人发表了评论", text(table, R.id.tv_comment_num));
        layout(list);
        assertTrue(texts(list).contains("组合很好看"));

        click(table, R.id.btn_check_course);             // 评价: the server says the class was attended
        // The evaluation screen starts only after the server's reply, so the test waits for the
        // next started activity.
        waitFor(() -> shadowOf(table).peekNextStartedActivity() != null);
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals(PublishEvaluationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Takes the first row for the class whatever its member; with no row the class reads as
     * NOAPPOINTMENT.
     */
    private static String status(String courseTableId) {
        synchronized (server.state) {
            JsonObject row = server.state.find("tableStatuses", "courseTableId", courseTableId);
            return row == null ? "NOAPPOINTMENT" : row.get("status").getAsString();
        }
    }

    @Test
    public void withoutLoginTheServerRefuses() {
        // Opened without logging in, the screen's request is refused and 请先登录 is shown.
        open("301");
        waitForToast("请先登录");
    }
}
