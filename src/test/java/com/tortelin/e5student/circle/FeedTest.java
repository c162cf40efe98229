package com.tortelin.e5student.circle;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.circle.adapter.RecommendFollowAdp;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.view.widget.MyNestScrollView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * Circle › the feed of an interest label: tabs, recommended coaches, the three kinds of rows,
 * load more at the bottom and pull to refresh.
 */
public class FeedTest extends CircleTestBase {

    @Test
    public void feedByLabelShowsCoachesAndThreeKindsOfRowsAndPages() {
        logIn();
        MainActivity main = circleTab();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("街舞", tabs.getTabAt(0).getText().toString());
        assertEquals("爵士舞", tabs.getTabAt(1).getText().toString());

        RecyclerView coaches = page(main).getView().findViewById(R.id.rv_recommend);
        waitFor(() -> coaches.getAdapter().getItemCount() == 1);
        assertEquals("李教练", text(coaches.getChildAt(0), R.id.item_tv_name));

        // Page one holds 10 rows in all, the label's online courses first and then posts.
        assertEquals(10, rows(main).getAdapter().getItemCount());
        // online course row: price and learners, no post text
        assertEquals(View.VISIBLE, row(main, 0, R.id.item_ll_online).getVisibility());
        assertEquals("20", text(rows(main).getChildAt(0), R.id.item_tv_price));
        assertEquals("12", text(rows(main).getChildAt(0), R.id.item_tv_person));
        // picture post of the user: three pictures, no follow button
        assertEquals(3, ((android.view.ViewGroup) row(main, postRow("1", 0), R.id.item_multi_photos)).getChildCount());
        assertEquals("今天学会了第一个街舞动作", text(rows(main).getChildAt(postRow("1", 0)), R.id.item_tv_info));
        assertEquals(View.GONE, row(main, postRow("1", 0), R.id.item_ll_follow).getVisibility());
        // video post of the coach
        assertEquals(View.VISIBLE, row(main, postRow("1", 1), R.id.item_videoplayer).getVisibility());
        assertEquals(View.VISIBLE, row(main, postRow("1", 1), R.id.item_ll_follow).getVisibility());

        // scrolled to the bottom while the server fails: an error, and the next try loads the page
        MyNestScrollView scroll = page(main).getView().findViewById(R.id.scrollView);
        JsonElement posts = server.state.db.get("posts");
        // Replacing the posts array with a string makes the next feed request fail. The saved
        // array is put back below.
        server.state.db.addProperty("posts", "broken");
        scroll.scrollTo(0, 100000);
        // Gives the load started by reaching the bottom time to run on the main looper.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitForToast("网络连接失败,请稍后重试");
        server.state.db.add("posts", posts);
        // Back to the top first, so the next scroll is a fresh arrival at the bottom and starts a
        // new load.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Page two is loaded, so the rows are the courses plus 11 posts.
        waitFor(() -> rows(main).getAdapter().getItemCount() == postRow("1", 11));
        assertEquals("街舞练习第11天", text(rows(main).getChildAt(postRow("1", 10)), R.id.item_tv_info));

        // pulled down: page one again
        SwipeRefreshLayout swipe = page(main).getView().findViewById(R.id.swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The refresh listener is called directly instead of dragging. It reloads page one, back
        // to 10 rows.
        waitFor(() -> rows(main).getAdapter().getItemCount() == 10);

        // the other label: its online courses
        tabs.getTabAt(1).select();
        // Waiting on the page's type argument skips the label-1 page, which can still be visible
        // during the switch. Only courses are expected here, no posts.
        waitFor(() -> page(main) != null && page(main).getArguments().getString("type").equals("2")
                && rows(main).getAdapter().getItemCount() == postRow("2", 0));
        assertEquals(View.VISIBLE, row(main, 0, R.id.item_ll_online).getVisibility());
        // and its coaches
        RecommendFollowAdp jazzCoaches = (RecommendFollowAdp) page(main).getView().<RecyclerView>findViewById(R.id.rv_recommend).getAdapter();
        // Checked through the adapter's list because only one coach row need be laid out.
        waitFor(() -> jazzCoaches.mList.size() == 2);
        assertEquals("赵教练", jazzCoaches.mList.get(1).getName());
    }
}
