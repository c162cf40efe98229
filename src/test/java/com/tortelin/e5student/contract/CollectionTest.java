/*
 * Robolectric contract test of the collection screen opened from the mine page. It checks the
 * collected-courses page and the posts page and opens a course. It then uncollects one course by
 * swiping open its right menu, and one post through its delete button. Each removal is checked on
 * screen and in server.state's collects list through collected.
 */
package com.tortelin.e5student.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.mine.CollectionActivity;
import com.tortelin.e5student.ui.mine.CollectionFragment;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;
import com.tortelin.e5student.view.widget.recycleview.MultiSwipeRecycleView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My collected courses and posts; swiping a course's delete or a post's delete uncollects it. */
public class CollectionTest extends ContractTestBase {

    @Test
    public void collectedCoursesAndPostsAreUncollected() {
        View mine = mine();
        mine.findViewById(R.id.tv_my_collection).performClick();
        Activity collection = openNext((Activity) mine.getContext());
        assertTrue(collection instanceof CollectionActivity);

        // Page "0" holds the courses in a swipe list, and both collected courses must load.
        RecyclerView courses = ((MultiSwipeRecycleView) page(collection, "0").findViewById(R.id.multi_rv)).getRecyclerView();
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(row(courses, "街舞通店公开课")).containsAll(java.util.Arrays.asList("399", "499")));
        row(courses, "街舞通店公开课").performClick();
        // Tapping a course starts OpenCourseActivity.
        assertEquals(OpenCourseActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());

        // swiping a course open and tapping its delete
        View swiped = row(courses, "爵士舞周末班");
        ((MultiSwipeRecycleView.LateMenuRecyclerView) courses).smoothOpenRightMenu(courses.getChildAdapterPosition(swiped), 0);
        // The right menu is opened in code at the row's position, computeScroll advances its
        // scroll, and the menu's first child is the delete.
        swiped.computeScroll();
        ((ViewGroup) swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        waitForToast("取消收藏课程成功");
        // Only course 951 is uncollected; course 956 stays collected.
        assertFalse(collected("951", "COURSE"));
        assertTrue(collected("956", "COURSE"));
        layout(courses);
        assertEquals(1, courses.getAdapter().getItemCount());

        // Page "1" holds the posts. Deleting its one post through item_ll_del uncollects post 311
        // and empties the list.
        waitFor(() -> notes(collection).getAdapter().getItemCount() == 1);
        View post = row(notes(collection), "街舞练习第11天");
        tapAgain(post.findViewById(R.id.item_ll_del));
        waitForToast("取消收藏帖子成功");
        assertFalse(collected("311", "POST"));
        assertEquals(0, notes(collection).getAdapter().getItemCount());
    }

    /**
     * Returns the view of the CollectionFragment whose TYPE argument equals type, and fails the
     * test when no such page exists.
     */
    private static View page(Activity a, String type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionFragment && type.equals(f.getArguments().getString(CollectionFragment.TYPE))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView notes(Activity a) {
        return ((MultiRecycleView) page(a, "1").findViewById(R.id.multi_rv_note)).getRecyclerView();
    }

    private static boolean collected(String id, String type) {
        // Reads the collects under the state's lock and matches their JSON text. The record must
        // therefore hold member 1, with its fields in the order memberId, collectId, collectType.
        synchronized (server.state) {
            return server.state.list("collects").toString().contains(
                    "{\"memberId\":\"1\",\"collectId\":\"" + id + "\",\"collectType\":\"" + type + "\"");
        }
    }
}
