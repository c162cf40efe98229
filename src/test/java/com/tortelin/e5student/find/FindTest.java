/*
 * Starts the app under Robolectric on its Find tab against the test server and checks what the
 * home sections, city picker, course and store lists, a store's detail and the search screens
 * show, and which screens their rows open. Tests steer the located city and its coordinates
 * through the e5.city, e5.lat and e5.lng system properties before startApp. allowLocation grants
 * location before each test, and resetLocation clears the properties afterwards. Most tests start
 * from home(), which waits for every home section. Helpers read list rows by binding each into a
 * fresh holder, lay a window out before clicking a row, and compare intents by component and
 * extras.
 */
package com.tortelin.e5student.find;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.SearchResultBean;
import com.tortelin.e5student.ui.city.CityPickerActivity;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.PrivateCourseActivity;
import com.tortelin.e5student.ui.courselist.CourseListActivity;
import com.tortelin.e5student.ui.find.MoreStoreActivity;
import com.tortelin.e5student.ui.find.StoreDetailActivity;
import com.tortelin.e5student.ui.findsearch.FindSearchActivity;
import com.tortelin.e5student.ui.findsearch.MoreSearchReusltActivity;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.MyMsgActivity;
import com.tortelin.e5student.ui.mine.TablesLandscapeActivity;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Find tab from the app's start: the home sections for the located city, the city picker,
 * course lists, stores, store detail, search, and the screens the home rows open.
 */
public class FindTest extends AppTest {

    /**
     * Granted before each test so every test starts with location allowed; one test denies it
     * partway through to check the fallback.
     */
    @Before
    public void allowLocation() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void resetLocation() {
        // System properties are process-wide, so a city or coordinates set by one test would
        // otherwise reach the next.
        System.clearProperty("e5.city");
        System.clearProperty("e5.lat");
        System.clearProperty("e5.lng");
    }

    /** The located city is looked up on the server and every home section loads for it. */
    @Test
    public void homeLoadsTheSectionsOfTheLocatedCity() {
        MainActivity main = home();
        // No property is set here, so the default city applies, and the server maps 杭州市 to the id
        // 330100.
        assertEquals("杭州市", text(main, R.id.tv_city));
        assertEquals("330100", UserInfoUtil.getCityID());
        // One banner for this city; 上海市 has two, as homeFollowsTheLocatedCity checks.
        assertEquals(1, bannerPager(main).getAdapter().getCount());
        // the student is taken as a child until told otherwise: the children's categories
        assertEquals(Arrays.asList("中国舞", "拉丁舞", "在线课程"), rowTexts(rv(main, R.id.rv_classify), R.id.item_tv_title));
        assertEquals(Arrays.asList("李教练", "王老师"), rowTexts(rv(main, R.id.rv_star_coach), R.id.item_tv_name));
        assertEquals(Arrays.asList("街舞  初级", "爵士舞  中级", "街舞  高级", "爵士舞  中级", "中国舞  少儿", "拉丁舞  少儿"),
                rowTexts(rv(main, R.id.rv_new_course), R.id.item_tv_name));
        // item_tv_info of the first new course holds the course's own name, while item_tv_name
        // joins dance and level.
        assertEquals("零基础入门", rowTexts(rv(main, R.id.rv_new_course), R.id.item_tv_info).get(0));
        // the three stores nearest to the fix, the address without its province and city
        assertEquals("古荡店（ 杭州市 )", text(main, R.id.tv_center_name));
        assertEquals("西湖区古墩路8号", text(main, R.id.tv_center_info));
        assertEquals("西湖店（ 杭州市 )", text(main, R.id.tv_center_name1));
        assertEquals("黄龙店（ 杭州市 )", text(main, R.id.tv_center_name2));
        // num2 is the third store slot; it is shown because a third store was found.
        assertEquals(View.VISIBLE, main.findViewById(R.id.num2).getVisibility());
    }

    /** Fallbacks: a city the server does not serve, or no location permission, gives Hangzhou. */
    @Test
    public void unservedCityOrDeniedLocationFallsBackToHangzhou() {
        // A city the server does not serve, with matching coordinates.
        System.setProperty("e5.city", "拉萨市");
        System.setProperty("e5.lat", "29.65");
        System.setProperty("e5.lng", "91.13");
        MainActivity main = startApp();
        // The lookup fails with a toast, yet the home still loads all six Hangzhou courses.
        waitForToast("城市获取失败,请选择其他城市");
        waitFor(() -> rv(main, R.id.rv_new_course).getAdapter().getItemCount() == 6);
        assertEquals("杭州市", text(main, R.id.tv_city));
        assertEquals("330100", UserInfoUtil.getCityID());

        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // With permissions denied, the 上海市 set next is not used, and the home again shows
        // Hangzhou.
        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("e5.city", "上海市");
        MainActivity denied = startApp();
        waitFor(() -> rv(denied, R.id.rv_new_course).getAdapter().getItemCount() == 6);
        assertEquals("杭州市", text(denied, R.id.tv_city));
    }

    /** Another served city: its own courses, coaches and banners. */
    @Test
    public void homeFollowsTheLocatedCity() {
        System.setProperty("e5.city", "上海市");
        System.setProperty("e5.lat", "31.23");
        System.setProperty("e5.lng", "121.46");
        MainActivity main = startApp();
        // Waits for the city label and Shanghai's single course together, so the checks below read
        // Shanghai's data and not an earlier load.
        waitFor(() -> "上海市".equals(text(main, R.id.tv_city)) && rv(main, R.id.rv_new_course).getAdapter().getItemCount() == 1);
        assertEquals("310100", UserInfoUtil.getCityID());
        assertEquals(Arrays.asList("街舞  中级"), rowTexts(rv(main, R.id.rv_new_course), R.id.item_tv_name));
        // Shanghai's nearest store, in the same name format as Hangzhou's.
        waitFor(() -> "静安店（ 上海市 )".equals(text(main, R.id.tv_center_name)));
        // its own star coaches and banners
        waitFor(() -> rowTexts(rv(main, R.id.rv_star_coach), R.id.item_tv_name).equals(Arrays.asList("赵教练"))
                && bannerPager(main).getAdapter() != null && bannerPager(main).getAdapter().getCount() == 2);
    }

    /** The picker lists the shipped city database under hot cities; a pick reloads the home. */
    @Test
    public void pickingACityReloadsTheHome() {
        MainActivity main = home();
        main.findViewById(R.id.tv_city).performClick();
        CityPickerActivity picker = (CityPickerActivity) openNext(main);
        ListView list = picker.findViewById(R.id.listview_all_city);
        // 2 hot cities from the server above the 12 of the database
        waitFor(() -> list.getAdapter().getCount() == 14);
        // cityRow returns "" when a row's letter header is hidden, so a letter shows only on the
        // first row of its group: row 0 heads the hot cities and row 2 opens B.
        assertEquals("热门", cityRow(list, 0, R.id.tv_item_city_listview_letter));
        assertEquals("上海市", cityRow(list, 1, R.id.tv_item_city_listview_name));
        assertEquals("B", cityRow(list, 2, R.id.tv_item_city_listview_letter));
        assertEquals("北京市", cityRow(list, 2, R.id.tv_item_city_listview_name));
        // Row 9 starts the S group, and picking it below gives 上海市.
        assertEquals("S", cityRow(list, 9, R.id.tv_item_city_listview_letter));

        // 拉萨市 (row 6) has no courses
        assertEquals("拉萨市", cityRow(list, 6, R.id.tv_item_city_listview_name));
        // A city without courses leaves the picker open.
        clickCity(list, 6);
        waitForToast("该城市无课，请选择其他城市");
        assertFalse(picker.isFinishing());

        // Row 9, 上海市, is served, so the picker closes and the home reloads with its one course and
        // the id 310100.
        clickCity(list, 9);
        waitFor(picker::isFinishing);
        waitFor(() -> rv(main, R.id.rv_new_course).getAdapter().getItemCount() == 1);
        assertEquals("上海市", text(main, R.id.tv_city));
        assertEquals("310100", UserInfoUtil.getCityID());
        assertEquals(Arrays.asList("街舞  中级"), rowTexts(rv(main, R.id.rv_new_course), R.id.item_tv_name));
    }

    /** A category's courses, and all courses under each sort tab. */
    @Test
    public void courseListsByCategoryAndAllCourses() {
        MainActivity main = home();
        // Row 1 of the categories is 拉丁舞 (the order is 中国舞, 拉丁舞, 在线课程), so the list it opens shows
        // that dance's one course.
        clickRow(rv(main, R.id.rv_classify), 1);
        CourseListActivity latin = (CourseListActivity) openNext(main);
        // tabList finds the first tab's fragment by its tag, so the list is read only once that
        // fragment has a view.
        waitFor(() -> tabList(latin, 0).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("拉丁舞  少儿"), rowTexts(tabList(latin, 0), R.id.item_tv_name));

        main.findViewById(R.id.tv_more_course).performClick();
        CourseListActivity all = (CourseListActivity) openNext(main);
        // Four sort tabs; tabs 0 to 2 are checked below.
        assertEquals(4, ((android.support.design.widget.TabLayout) all.findViewById(R.id.tabs)).getTabCount());
        // nearest to the fix (30.27, 120.104): the courses of 西湖店, then 大关店, then 江南店
        waitFor(() -> tabList(all, 0).getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("门店: 西湖店", "门店: 西湖店", "门店: 西湖店", "门店: 西湖店", "门店: 大关店", "门店: 江南店"), rowTexts(tabList(all, 0), R.id.item_tv_store));
        // popularity: by sales
        waitFor(() -> tabList(all, 1).getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("已售 120 份", "已售 50 份", "已售 40 份", "已售 35 份", "已售 12 份", "已售 3 份"), rowTexts(tabList(all, 1), R.id.item_tv_sell));
        // price: cheapest first
        ((ViewPager) all.findViewById(R.id.vp_content)).setCurrentItem(2);
        // A ViewPager by default keeps only its current page and one on each side, so tab 2 has no
        // fragment until the pager moves there; idling lets it build that page.
        ShadowLooper.idleMainLooper();
        // tabList returns null until that fragment exists, hence the null check before reading its
        // count.
        waitFor(() -> tabList(all, 2) != null && tabList(all, 2).getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("99", "149", "199", "299", "1200", "3000"), rowTexts(tabList(all, 2), R.id.item_tv_price));
        // a private course hides its store line
        assertEquals(Arrays.asList("门店: 江南店", "门店: 大关店", "门店: 西湖店", "门店: 西湖店", "门店: 西湖店"),
                visibleRowTexts(tabList(all, 2), R.id.item_tv_store));
    }

    /** The stores of the city page by page, and narrowed to one district. */
    @Test
    public void storeListPagesAndFiltersByDistrict() {
        MainActivity main = home();
        main.findViewById(R.id.tv_more_store).performClick();
        MoreStoreActivity stores = (MoreStoreActivity) openNext(main);
        RecyclerView list = rv(stores, R.id.multi_rv);
        // The first page holds 10 of the city's 12 stores.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("12家", text(stores, R.id.tv_store_num));
        assertEquals("西湖店", rowTexts(list, R.id.item_tv_name).get(0));
        // scrolling to the end loads page 2
        layout(list);
        // The list needs a size before it can scroll, which layout gives it; a scroll far past its
        // height reaches the end and loads the last 2 stores.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        ((CheckBox) stores.findViewById(R.id.cb_filter)).performClick();
        // The district filter opens in a popup window, found as the application's latest popup.
        waitFor(() -> popup() != null);
        RecyclerView districts = ((MultiRecycleView) popup()
                .getContentView().findViewById(R.id.multi_rv)).getRecyclerView();
        assertEquals(Arrays.asList("西湖区", "拱墅区", "滨江区"), rowTexts(districts, R.id.item_tv_name));
        // Row 2 is 滨江区; picking it closes the popup, reloads the list with its 3 stores and labels
        // the filter with the district.
        clickRow(districts, 2);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(popup().isShowing());
        assertEquals("3家", text(stores, R.id.tv_store_num));
        assertEquals("滨江区", text(stores, R.id.cb_filter));
        assertEquals(Arrays.asList("江南店", "长河店", "浦沿店"), rowTexts(list, R.id.item_tv_name));
    }

    /** A store's detail: header, timetable page, map marker, its courses, landscape timetable. */
    @Test
    public void storeDetailShowsTimetableMapAndCourses() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.tv_more_store).performClick();
        MoreStoreActivity stores = (MoreStoreActivity) openNext(main);
        waitFor(() -> rv(stores, R.id.multi_rv).getAdapter().getItemCount() == 10);
        clickRow(rv(stores, R.id.multi_rv), 0);
        StoreDetailActivity detail = (StoreDetailActivity) openNext(stores);
        waitFor(() -> "西湖店".equals(text(detail, R.id.tv_title)));
        assertEquals("地址:浙江省杭州市西湖区文三路100号", text(detail, R.id.tv_addr));
        assertEquals("电话:0571-88889999", text(detail, R.id.tv_tel));
        // Idles the main looper so work the screen posted has run before the WebView is checked.
        ShadowLooper.idleMainLooper();

        // The timetable is a page served at e5.baseurl for store 67, the store of the first row
        // clicked above.
        String table = System.getProperty("e5.baseurl") + "api/v1/course/table/checkCourseTable.ns?storeId=67";
        WebView web = detail.findViewById(R.id.webview_table);
        // Robolectric's WebView records the last URL it was asked to load but renders nothing, so
        // the page content is fetched directly below.
        assertEquals(table, Shadows.shadowOf(web).getLastLoadedUrl());
        try (InputStream in = new URL(table).openStream()) {
            String page = new String(readAll(in), StandardCharsets.UTF_8);
            assertTrue(page.contains("周六 10:00-11:30") && page.contains("街舞初级") && page.contains("爵士舞中级"));
        }

        ViewPager pager = detail.findViewById(R.id.vp_content);
        // Page 1 is the map, where the button that opens the landscape timetable is hidden and one
        // marker sits at the store's position, 30.27 and 120.13.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, detail.findViewById(R.id.iv_reversal).getVisibility());
        List<MarkerOptions> markers = ((MapView) detail.findViewById(R.id.mapView)).getMap().getMarkers();
        assertEquals(1, markers.size());
        assertEquals(30.27, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(120.13, markers.get(0).getPosition().longitude, 1e-9);

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // Page 2 lists the store's 4 courses, cheapest first.
        waitFor(() -> tabList(detail, 2) != null && tabList(detail, 2).getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("199", "299", "1200", "3000"), rowTexts(tabList(detail, 2), R.id.item_tv_price));

        // Back on the timetable page before the landscape button is clicked.
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.iv_reversal).performClick();
        Activity landscape = openNext(detail);
        assertTrue(landscape instanceof TablesLandscapeActivity);
        // The landscape screen asks for landscape orientation and loads the same timetable URL.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertEquals(table, Shadows.shadowOf((WebView) landscape.findViewById(R.id.webview_table)).getLastLoadedUrl());
    }

    /** Search coaches and courses, open a course, then the full course results. */
    @Test
    public void searchFindsCoachesAndCourses() {
        MainActivity main = home();
        main.findViewById(R.id.toolbar_iv_search).performClick();
        FindSearchActivity search = (FindSearchActivity) openNext(main);

        // A one-character name finds only coaches, so the course block stays hidden.
        search(search, "王");
        waitFor(() -> search.findViewById(R.id.ll_result_coach).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("王老师"), rowTexts(rv(search, R.id.rv_coach), R.id.tv_name));
        assertEquals(View.GONE, search.findViewById(R.id.ll_result_course).getVisibility());
        clickRow(rv(search, R.id.rv_coach), 0);
        // Coach row 0 opens 王老师's home, id 3.
        assertSameIntent(PersonalHomeActivity.newIntent(search, "3"), Shadows.shadowOf(search).getNextStartedActivity());
        // the full coach results (type 0) take the server's first page
        SearchResultBean none = new SearchResultBean();
        // An empty coach list is handed over, so the one row shown later can only come from the
        // server's first page.
        none.setCoachViews(new ArrayList<>());
        MoreSearchReusltActivity coaches = Robolectric.buildActivity(MoreSearchReusltActivity.class,
                MoreSearchReusltActivity.newIntent(search, 0, "王", none)).setup().get();
        waitFor(() -> rv(coaches, R.id.multi_rv).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("王老师"), rowTexts(rv(coaches, R.id.multi_rv), R.id.tv_name));

        // A course word finds only courses, the three 街舞 levels.
        search(search, "街舞");
        waitFor(() -> search.findViewById(R.id.ll_result_course).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("街舞初级", "街舞高级", "街舞中级"), rowTexts(rv(search, R.id.rv_course), R.id.tv_name));
        assertEquals(View.GONE, search.findViewById(R.id.ll_result_coach).getVisibility());
        clickRow(rv(search, R.id.rv_course), 0);
        // Row 0, 街舞初级, opens open course 101 with no second id.
        assertSameIntent(OpenCourseActivity.newIntent(search, "101", null), Shadows.shadowOf(search).getNextStartedActivity());

        search.findViewById(R.id.tv_more_course).performClick();
        MoreSearchReusltActivity more = (MoreSearchReusltActivity) openNext(search);
        waitFor(() -> rv(more, R.id.multi_rv).getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("街舞初级", "街舞高级", "街舞中级"), rowTexts(rv(more, R.id.multi_rv), R.id.tv_name));
        // Row 1 of the full results, 街舞高级, is a private course with the id 103.
        clickRow(rv(more, R.id.multi_rv), 1);
        assertSameIntent(PrivateCourseActivity.newIntent(more, "103"), Shadows.shadowOf(more).getNextStartedActivity());
    }

    /** Input checks: empty text asks for it and sends nothing; nothing found shows the empty state. */
    @Test
    public void searchChecksItsInput() {
        MainActivity main = home();
        main.findViewById(R.id.toolbar_iv_search).performClick();
        FindSearchActivity search = (FindSearchActivity) openNext(main);
        // Empty text gives a toast and no search.
        search(search, "");
        assertEquals("请输入搜索的内容!", ShadowToast.getTextOfLatestToast());

        search(search, "街舞");
        waitFor(() -> search.findViewById(R.id.ll_result_course).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // Cleared so the check below sees a toast from this tap, not the earlier one with the same
        // text.
        ShadowToast.reset();
        search.findViewById(R.id.tv_more_course).performClick();
        assertEquals("请输入搜索的内容!", ShadowToast.getTextOfLatestToast());
        // The more button with empty text starts no screen.
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());

        // No course matches 芭蕾, so the course block hides and the empty-state text shows.
        search(search, "芭蕾");
        waitFor(() -> search.findViewById(R.id.ll_result_course).getVisibility() == View.GONE);
        assertTrue(visibleTexts(search).contains("暂无数据"));
    }

    /** The home rows open a course, a coach and a store; messages ask for login first. */
    @Test
    public void homeRowsOpenTheirScreensAndMessagesNeedLogin() {
        MainActivity main = home();
        // New course row 0 is an open course (101 with 201), and row 1 is a closed one (102).
        clickRow(rv(main, R.id.rv_new_course), 0);
        assertSameIntent(OpenCourseActivity.newIntent(main, "101", "201"), Shadows.shadowOf(main).getNextStartedActivity());
        clickRow(rv(main, R.id.rv_new_course), 1);
        assertSameIntent(CloseCourseActivity.newIntent(main, "102"), Shadows.shadowOf(main).getNextStartedActivity());
        // Star coach row 1 is 王老师, id 3, as on the search screen.
        clickRow(rv(main, R.id.rv_star_coach), 1);
        assertSameIntent(PersonalHomeActivity.newIntent(main, "3"), Shadows.shadowOf(main).getNextStartedActivity());
        // The store link and the first store slot open stores 69 and 67.
        main.findViewById(R.id.ll_more_store).performClick();
        assertSameIntent(StoreDetailActivity.newIntent(main, "69"), Shadows.shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.num1).performClick();
        assertSameIntent(StoreDetailActivity.newIntent(main, "67"), Shadows.shadowOf(main).getNextStartedActivity());

        // While logged out, the message icon starts nothing and asks for a login; yes opens the
        // login screen.
        main.findViewById(R.id.toolbar_iv_message).performClick();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未登录,是否去登录?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the dialog button's click is handled before the started screen is read.
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // After logIn the same icon opens the messages screen.
        tapAgain(main.findViewById(R.id.toolbar_iv_message));
        assertEquals(MyMsgActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** The app started on the Find tab, with every home section loaded. */
    private static MainActivity home() {
        MainActivity main = startApp();
        // The checks cover all five home parts (the three lists, the first store name and the
        // banner pager's adapter), so tests read loaded data.
        waitFor(() -> rv(main, R.id.rv_new_course).getAdapter().getItemCount() > 0
                && rv(main, R.id.rv_star_coach).getAdapter().getItemCount() > 0
                && rv(main, R.id.rv_classify).getAdapter().getItemCount() > 0
                && text(main, R.id.tv_center_name).length() > 0 && bannerPager(main).getAdapter() != null);
        return main;
    }

    private static android.widget.PopupWindow popup() {
        // The latest popup window shown in the application, or null if none has been.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ViewPager bannerPager(Activity a) {
        // The banner view's first child is taken as its pager; the cast fails if that child is not
        // a ViewPager.
        return (ViewPager) ((android.view.ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
    }

    private static RecyclerView rv(Activity a, int id) {
        View v = a.findViewById(id);
        // MultiRecycleView wraps its RecyclerView; a plain RecyclerView is returned as it is.
        return v instanceof MultiRecycleView ? ((MultiRecycleView) v).getRecyclerView() : (RecyclerView) v;
    }

    /** The course list of a CourseListFragment tab (by position among the fragments), or null. */
    private static RecyclerView tabList(android.support.v4.app.FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // FragmentPagerAdapter tags each page's fragment with a name ending in ':' and its
            // position, so the suffix picks the tab; fragments without a view are skipped.
            if (f.getView() != null && f.getTag() != null && f.getTag().endsWith(":" + index)) {
                return ((MultiRecycleView) f.getView().findViewById(R.id.multi_rv)).getRecyclerView();
            }
        }
        // Null while the pager has not yet built that tab's fragment.
        return null;
    }

    /** Lays the window out if it has not been yet (a popup's, for one). */
    private static void layout(View v) {
        // Pending main-thread work runs first, so any layout it posts is done before the size is
        // checked.
        ShadowLooper.idleMainLooper();
        View root = v.getRootView();
        // A width of 0 means the root was never laid out; it then gets a fixed 480 × 800 size, so
        // rows have positions and the list can scroll.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
    }

    /** The texts of a view id in every row of a list, each row bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> rowTexts(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder of its own view type, bound as the adapter binds it,
            // so every row is read even off screen and the list's own views stay untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The view with id must be a TextView in every row.
            texts.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** As rowTexts, for the rows where that view is shown. */
    @SuppressWarnings("unchecked")
    private static List<String> visibleRowTexts(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View view = holder.itemView.findViewById(id);
            // Rows where the view is GONE or INVISIBLE are left out, as with a private course's
            // store line.
            if (view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static void clickRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the list is laid
        // out first, and the row must fall inside the 480 × 800 window.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs work the click posted to the main thread before the caller checks its result.
        ShadowLooper.idleMainLooper();
    }

    private static String cityRow(ListView list, int position, int id) {
        // A null convertView makes the adapter build a fresh row for position; a hidden text reads
        // as "", so letter headers count only where the adapter shows them.
        TextView view = list.getAdapter().getView(position, null, list).findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static void clickCity(ListView list, int position) {
        // Clicks the name text of a freshly built row for position.
        list.getAdapter().getView(position, null, list).findViewById(R.id.tv_item_city_listview_name).performClick();
    }

    private static void search(FindSearchActivity search, String text) {
        EditText input = search.findViewById(R.id.et_search);
        input.setText(text);
        // the keyboard's action key sends the action the field asks for
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // Idles so work started by the editor action has begun before the caller waits on its
        // result.
        ShadowLooper.idleMainLooper();
    }

    private static void assertSameIntent(Intent expected, Intent actual) {
        assertEquals(expected.getComponent(), actual.getComponent());
        // Only the expected intent's extras are compared, so extra keys in the actual intent go
        // unchecked; each key is used as the failure message.
        for (String key : expected.getExtras().keySet()) {
            assertEquals(key, expected.getExtras().get(key), actual.getExtras().get(key));
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // read returns -1 at the end of the stream and, given a non-empty buffer, blocks and never
        // returns 0, so the loop ends only at the end.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
