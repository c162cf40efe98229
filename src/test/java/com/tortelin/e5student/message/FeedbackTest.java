/*
 * Tests the feedback screen opened from settings. An empty text only shows a toast: nothing is
 * stored and the screen stays open. A real text is sent, stored on the server under the seeded
 * student and closes the screen. The size of the server's feedbacks list before the test shows
 * exactly where the new entry lands.
 */
package com.tortelin.e5student.message;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.mine.FeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings → 意见反馈: an empty text is refused on the phone, a text is stored by the server. */
public class FeedbackTest extends MessageTestBase {

    @Test
    public void feedbackIsCheckedThenStored() {
        Activity settings = settings();
        settings.findViewById(R.id.tv_feedback).performClick();
        FeedBackActivity feedback = (FeedBackActivity) openNext(settings);
        // The list's size before sending is the index the new entry should take.
        int stored = server.state.list("feedbacks").size();

        // Clearing old toasts ensures the message checked below comes from this tap.
        ShadowToast.reset();
        feedback.findViewById(R.id.btn_done).performClick();
        assertEquals("输入的意见反馈不能为空", ShadowToast.getTextOfLatestToast());
        // The empty text never reaches the server, so the stored count is unchanged.
        assertEquals(stored, server.state.list("feedbacks").size());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望多开周末的课");
        pause();
        feedback.findViewById(R.id.btn_done).performClick();
        waitForToast("发布意见反馈成功");
        assertTrue(feedback.isFinishing());
        // The new feedback is appended, so it sits at the index of the old size.
        JsonElement last = server.state.list("feedbacks").get(stored);
        assertEquals("1", last.getAsJsonObject().get("memberId").getAsString());
        assertEquals("希望多开周末的课", last.getAsJsonObject().get("content").getAsString());
    }
}
