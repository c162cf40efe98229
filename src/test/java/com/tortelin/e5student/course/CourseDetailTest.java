/*
 * Tests the course detail screens reached from the Find tab's new-course list: open, closed and
 * private courses. Each test starts the app through fromFind or tapFind, reads views once the
 * server has replied, and checks the server's state for side effects such as collects. Tests that
 * must read that state, or must hold back the server's replies, lock server.state. Fragments
 * inside a screen are found by class with fragment, and WebView pages are fetched over HTTP from
 * the URL the WebView last loaded.
 */
package com.tortelin.e5student.course;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.CloseRecommendFragment;
import com.tortelin.e5student.ui.coursedetail.CloseStoreIntroFragment;
import com.tortelin.e5student.ui.coursedetail.CloseTimetablesFragment;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseDetailFragment;
import com.tortelin.e5student.ui.coursedetail.OpenTablesFragment;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The open, closed and private course screens, collect, call, share, coach page. */
public class CourseDetailTest extends CourseTestBase {

    @Test
    public void openCourseShowsDetailPicturesTimetableAndEvaluationTabs() throws Exception {
        // fromFind returns only after the title has text, so the header fields below are already
        // filled.
        Activity open = fromFind("零基础入门");
        assertEquals("街舞(公开课初级)", text(open, R.id.tv_title));
        assertEquals("199", text(open, R.id.tv_price));
        assertEquals("20", text(open, R.id.tv_total_class));
        assertEquals("杭州市", text(open, R.id.tv_city));
        TabLayout tabs = open.findViewById(R.id.tabs);
        // The open course has three tabs, and index 1 is the timetable.
        assertEquals(3, tabs.getTabCount());
        assertEquals("课程表", tabs.getTabAt(1).getText().toString());
        RecyclerView pics = fragment(open, OpenCourseDetailFragment.class).getView().findViewById(R.id.rv_content);
        // The detail tab shows exactly one picture for this course.
        waitFor(() -> pics.getAdapter().getItemCount() == 1);
        // the 课程表 tab: the course's classes at all its stores
        ((ViewPager) open.findViewById(R.id.vp_content)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(timetable(open).contains("街舞初级·第2课(西湖店)"));
        // The same check on a second course shows the timetable follows the chosen course, not a
        // fixed page.
        assertTrue(timetable(fromFind("少儿拉丁基础")).contains("拉丁舞少儿·第1课(大关店)"));
    }

    /**
     * The WebView does not render here, so the timetable's HTML is fetched with OkHttp from the
     * URL it last loaded; try-with-resources closes the response.
     */
    private static String timetable(Activity open) throws java.io.IOException {
        WebView web = fragment(open, OpenTablesFragment.class).getView().findViewById(R.id.webview_table);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void tabsComeWhenTheScreenResumesAgainBeforeItsFirstReply() {
        // The open course should end with three tabs even after an extra pause and resume before
        // its first reply.
        TabLayout open = resumedTwiceBeforeReply(OpenCourseActivity.class, "零基础入门");
        waitFor(() -> open.getTabCount() == 3);
        TabLayout close = resumedTwiceBeforeReply(CloseCourseActivity.class, "暑期封闭班");
        // The closed course has four tabs, one more than the open course.
        waitFor(() -> close.getTabCount() == 4);
    }

    /**
     * Takes the intent that the Find row started and builds the detail screen by hand: setup
     * creates and resumes it, then pause and resume trigger a second resume. Both happen while the
     * server cannot answer.
     */
    private static TabLayout resumedTwiceBeforeReply(Class<? extends Activity> cls, String intro) {
        Intent next = shadowOf(tapFind(intro)).getNextStartedActivity();
        Activity detail;
        synchronized (server.state) {   // the server answers nothing until both resumes are done
            detail = Robolectric.buildActivity(cls, next).setup().pause().resume().get();
        }
        // The caller waits for the tabs only after the lock is released; waiting inside the block
        // would never see a reply.
        return detail.findViewById(R.id.tabs);
    }

    @Test
    public void closedCourseShowsStoreTimetableAndEvaluations() {
        Activity close = fromFind("暑期封闭班");
        assertEquals("爵士舞暑期班", text(close, R.id.tv_title));
        assertEquals("20人", text(close, R.id.tv_total_person));
        assertEquals("24课时", text(close, R.id.tv_period));
        assertEquals("2017-07-01 ～ 2017-08-31", text(close, R.id.tv_time));
        View store = fragment(close, CloseStoreIntroFragment.class).getView();
        JsonObject store67 = server.state.find("stores", "storeId", "67");
        // The phone number and address are compared with store 67's row in the server's state, so
        // the test follows the seeded data rather than literals.
        waitFor(() -> texts(store).contains("电话:" + store67.get("mobileTel").getAsString()));
        assertTrue(texts(store).contains("地址:" + store67.get("detailAddress").getAsString()));

        ViewPager pager = close.findViewById(R.id.vp_content);
        // Index 3 is the fourth tab, the timetable; idling lets the pager create its fragment.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        RecyclerView months = fragment(close, CloseTimetablesFragment.class).getView().findViewById(R.id.rv_timetables);
        // The timetable groups its classes into two month rows, for example 2017-07.
        waitFor(() -> months.getAdapter().getItemCount() == 2);
        // The list is laid out so its rows exist before texts reads them.
        layout(months);
        assertTrue(texts(months).contains("2017-07"));
        assertTrue(texts(months).contains("课程名称:爵士舞基础律动"));
        View evaluations = fragment(close, CloseRecommendFragment.class).getView();
        RecyclerView list = evaluations.findViewById(R.id.rv_evaluate);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertTrue(texts(list).contains("律动练得很开心"));
    }

    @Test
    public void privateCourseShowsEvaluationsOnceAcrossResumes() {
        Activity priv = fromFind("一对一私教");
        assertEquals("街舞一对一", text(priv, R.id.tv_title));
        assertEquals("2017-07-01--2018-06-30", text(priv, R.id.tv_validity_time));
        assertEquals("10课时", text(priv, R.id.tv_period));
        RecyclerView list = priv.findViewById(R.id.rv_evaluate);
        // The first load shows the one seeded evaluation.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // back from another screen: the detail and its evaluations load again, not twice over
        JsonObject more = server.state.list("evaluations").get(0).getAsJsonObject().deepCopy();
        more.addProperty("evaluationContent", "第二次上课也很好");
        // The list is changed under the lock so the server does not read it halfway through an
        // add.
        synchronized (server.state) {
            server.state.list("evaluations").add(more);
        }
        // A pause and a resume stand in for leaving the screen and coming back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(priv);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(priv);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        pause();
        ShadowLooper.idleMainLooper();
        // Exactly two means the reload replaced the first load's rows; had it appended them, the
        // count would be three.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void collectAndUncollectKeepTheServerState() {
        // When logged out, tapping collect shows the login prompt and leaves the box unchecked.
        Activity loggedOut = fromFind("暑期封闭班");
        CheckBox box = loggedOut.findViewById(R.id.cb_colle);
        box.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(box.isChecked());
        assertEquals("您还未登录,是否去登录?", dialogMessage());

        logIn();
        Activity close = fromFind("暑期封闭班");
        CheckBox cb = close.findViewById(R.id.cb_colle);
        assertFalse(cb.isChecked());
        cb.performClick();
        // The collect counts as done only once the server's collects list holds combo 102.
        waitFor(() -> collected("102"));
        assertTrue(cb.isChecked());
        // A freshly opened detail screen reads the collected state from the server, so its box
        // starts checked.
        assertTrue(fromFind("暑期封闭班").<CheckBox>findViewById(R.id.cb_colle).isChecked());

        pause();
        cb.performClick();
        waitFor(() -> !collected("102"));
        assertFalse(cb.isChecked());
    }

    @Test
    public void callShareAndCoachPage() {
        Activity close = fromFind("暑期封闭班");
        // without the call permission nothing happens
        ShadowDialog.reset();
        click(close, R.id.btn_connect_phone);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        pause();
        click(close, R.id.btn_connect_phone);
        assertEquals("将拨打联系电话到0571-88880002", dialogMessage());
        // Confirming the dialog starts an ACTION_CALL intent with a tel: URI of the same number.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(close).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88880002", call.getData().toString());

        click(close, R.id.toolbar_iv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_qq).performClick();
        ShadowLooper.idleMainLooper();
        List<Platform.ShareParams> qq = ShareSDK.getPlatform(QQ.NAME).getShared();
        // The last entry of the QQ platform's shared list is the share just made.
        Platform.ShareParams shared = qq.get(qq.size() - 1);
        assertEquals("示例课堂", shared.getTitle());
        assertEquals("暑期封闭班爵士舞中级", shared.getText());
        // A closed course is shared with its combo id 102 and the type CLOSETYPE.
        assertTrue(shared.getUrl().endsWith("courseComboId=102&comboType=CLOSETYPE"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        click(close, R.id.ll_coach);
        Intent coach = shadowOf(close).getNextStartedActivity();
        assertEquals(PersonalHomeActivity.class.getName(), coach.getComponent().getClassName());
        // The coach page opens for member "2".
        assertEquals("2", coach.getStringExtra(PersonalHomeActivity.MEMBERID));

        // a private course is shared to WeChat (when it is installed) as a private course
        Activity priv = fromFind("一对一私教");
        click(priv, R.id.toolbar_iv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        ShadowLooper.idleMainLooper();
        // Before any WeChat package exists, the app only shows an install prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm with the shadow package manager makes the
        // app's install check pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        pause();
        // The share dialog is still the latest one, so its WeChat item is tapped again.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        ShadowLooper.idleMainLooper();
        List<Platform.ShareParams> wx = ShareSDK.getPlatform(Wechat.NAME).getShared();
        assertEquals("星光课堂", wx.get(wx.size() - 1).getTitle());
        // A private course is shared as combo 103 with the type PRIVATETYPE.
        assertTrue(wx.get(wx.size() - 1).getUrl().endsWith("courseComboId=103&comboType=PRIVATETYPE"));
    }

    /**
     * Serialises the collects list and looks for "collectId":"<id>"; the closing quote keeps "102"
     * from matching "1020", for example.
     */
    private static boolean collected(String comboId) {
        synchronized (server.state) {
            return server.state.list("collects").toString().contains("\"collectId\":\"" + comboId + "\"");
        }
    }

    /**
     * Returns the screen's first fragment of the given class, or fails naming that class.
     */
    private static Fragment fragment(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
