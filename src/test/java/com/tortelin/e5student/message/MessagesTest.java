/*
 * Drives the message area from the Mine tab's message icon through the hub, MyMsgActivity,
 * checking each screen by its visible texts. The course and system rows open a notice list whose
 * notices start their target screens, and the private row goes through the IM kit. Both tests
 * rebuild the path from a logged-in Mine tab, and the private helpers read the hub's or a list's
 * RecyclerView and take the intent an activity started.
 */
package com.tortelin.e5student.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.circle.NoteDetailActivity;
import com.tortelin.e5student.ui.mine.ContractCourseActivity;
import com.tortelin.e5student.ui.mine.MyMsgActivity;
import com.tortelin.e5student.ui.mine.MyMsgListActivity;
import com.tortelin.e5student.ui.mine.OnlineCourseDetailActivity;
import com.tortelin.e5student.ui.mine.PrivateConversationActivity;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import org.junit.Test;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine → the message icon: the hub's three rows, the notice lists and their targets, private chat. */
public class MessagesTest extends MessageTestBase {

    @Test
    public void hubOpensNoticeListsWhoseNoticesOpenTheirTargets() {
        Activity main = (Activity) mine().getContext();
        main.findViewById(R.id.toolbar_iv_message).performClick();
        MyMsgActivity hub = (MyMsgActivity) openNext(main);
        assertTrue(visibleTexts(hub).containsAll(java.util.Arrays.asList("私信", "课程通知", "系统通知")));

        // Hub rows are chosen by position: the tests use 0 for private messages, 1 for course
        // notices and 2 for system notices, so reordering the hub's rows breaks them.
        tapRow(rows(hub), 1);
        MyMsgListActivity course = (MyMsgListActivity) openNext(hub);
        // The notices arrive asynchronously, so the test waits for the two course notices before
        // it reads any text.
        waitFor(() -> rows(course).getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(course).containsAll(java.util.Arrays.asList("课程通知", "合同已生效", "新作业")));
        tapRow(rows(course), 0);
        // next() only takes the started intent and compares its class name; the contract screen is
        // never created.
        assertEquals(ContractCourseActivity.class.getName(), next(course).getComponent().getClassName());

        pause();
        tapRow(rows(hub), 2);
        MyMsgListActivity system = (MyMsgListActivity) openNext(hub);
        waitFor(() -> rows(system).getAdapter().getItemCount() == 3);
        assertTrue(visibleTexts(system).containsAll(java.util.Arrays.asList("系统通知", "您的帖子有新评论", "系统维护通知")));
        tapRow(rows(system), 0);
        Activity post = openNext(system);
        assertTrue(post instanceof NoteDetailActivity);
        // The post's content is loaded after the screen opens, so its text is awaited rather than
        // read at once.
        waitFor(() -> visibleTexts(post).contains("今天学会了第一个街舞动作"));
        tapRow(rows(system), 1);
        Activity online = openNext(system);
        assertTrue(online instanceof OnlineCourseDetailActivity);
        waitFor(() -> visibleTexts(online).contains("街舞基础律动"));
        // a notice without a target opens nothing
        tapRow(rows(system), 2);
        assertNull(shadowOf(system).getNextStartedActivity());
    }

    @Test
    public void privateRowConnectsToImAndOpensChats() {
        Activity main = (Activity) mine().getContext();
        main.findViewById(R.id.toolbar_iv_message).performClick();
        MyMsgActivity hub = (MyMsgActivity) openNext(main);
        tapRow(rows(hub), 0);
        // peekNextStartedActivity leaves the intent queued, so next(hub) below still takes it; the
        // IM kit opens its conversation list through a URI, which is why the data string is
        // checked.
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent list = next(hub);
        assertEquals("rong://com.tortelin.e5student/conversationlist?private=false", list.getDataString());

        // a conversation of the list opens the private chat under the other person's name
        RongIM.getInstance().startPrivateChat(hub, "2", "李教练");
        PrivateConversationActivity chat = (PrivateConversationActivity) openNext(hub);
        assertEquals("2", chat.getIntent().getData().getQueryParameter("targetId"));
        assertEquals("李教练", ((android.widget.TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
    }

    private static RecyclerView rows(Activity a) {
        return ((MultiRecycleView) a.findViewById(R.id.multi_rv)).getRecyclerView();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be taken
     * once; throwing here makes a missing start fail with a clear message instead of a
     * NullPointerException in the caller.
     */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) {
            throw new AssertionError("nothing opened");
        }
        return i;
    }
}
