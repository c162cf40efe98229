/*
 * Exercises the post detail screen opened from a Circle feed row: its like count and liker
 * avatars, its comments, sending a comment, and replying through a separate reply screen. The
 * result of that reply screen makes the detail reload. Comments load ten at a time behind a "more"
 * link, which the second test covers by padding the server's comments. The last test opens a post
 * picture in the photo preview and follows its page indicator. Only the first test logs in; logged
 * out, sending a comment raises the login alert instead.
 */
package com.tortelin.e5student.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.circle.NoteDetailActivity;
import com.tortelin.e5student.ui.circle.ReplyCommentActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.preview.PhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Circle › a post: its detail with likers and comments, adding a comment, replying to one, paging
 * the comments; a picture of a post in the photo preview.
 */
public class NoteDetailTest extends CircleTestBase {

    @Test
    public void postDetailWithCommentsAddAndReply() {
        logIn();
        MainActivity main = circleTab();
        // postRow("1", 0) skips label 1's online courses and lands on the user's picture post.
        rows(main).findViewHolderForAdapterPosition(postRow("1", 0)).itemView.performClick();
        NoteDetailActivity detail = (NoteDetailActivity) openNext(main);
        RecyclerView comments = detail.findViewById(R.id.rv_comment_content);
        // Waits until the single seeded comment and the like count of 1 are both on screen.
        waitFor(() -> comments.getChildCount() == 1 && text(detail.getWindow().getDecorView(), R.id.tv_zan_num).equals("1"));
        assertEquals("今天学会了第一个街舞动作", text(detail.getWindow().getDecorView(), R.id.item_tv_info));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_zan_avatar)).getChildCount());
        assertEquals("李教练", text(comments.getChildAt(0), R.id.item_tv_first_name));
        assertEquals("动作很标准,继续加油", text(comments.getChildAt(0), R.id.item_tv_content));

        // like it: the likers grow
        detail.findViewById(R.id.item_cb_zan).performClick();
        // The like goes to the server; the count and the avatar list are checked only once they
        // show 2.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_zan_num).equals("2"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_zan_avatar)).getChildCount());

        // a comment: empty text is refused, then sent
        detail.findViewById(R.id.iv_send).performClick();
        waitForToast("请输入评论内容");
        ((EditText) detail.findViewById(R.id.et_input)).setText("谢谢教练");
        // The same send view was just tapped, so without this wait the click throttle would drop
        // the next tap.
        pause();
        detail.findViewById(R.id.iv_send).performClick();
        waitForToast("发表评论成功");
        waitFor(() -> comments.getChildCount() == 2);
        // The new comment is listed first, which pushes the coach's comment down to child 1; the
        // reply below taps child 1 for that reason.
        assertEquals("谢谢教练", text(comments.getChildAt(0), R.id.item_tv_content));
        // A count of 2 is the seeded comment plus the one just sent.
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tv_comment_num));

        // reply to the coach's comment
        comments.getChildAt(1).performClick();
        // The intent is captured before openNext so that receiveResult below can hand the result
        // back against the same request.
        Intent replyIntent = Shadows.shadowOf(detail).peekNextStartedActivityForResult().intent;
        ReplyCommentActivity reply = (ReplyCommentActivity) openNext(detail);
        assertEquals("动作很标准,继续加油", text(reply.getWindow().getDecorView(), R.id.item_tv_content));
        reply.findViewById(R.id.iv_send).performClick();
        waitForToast("请输入评论内容");
        ((EditText) reply.findViewById(R.id.et_input)).setText("好的");
        pause();
        reply.findViewById(R.id.iv_send).performClick();
        // The reply screen finishes itself once the reply is accepted.
        waitFor(reply::isFinishing);
        JsonObject saved = last("comments");
        // The stored reply names the coach's comment as its parent and the post as its target.
        assertEquals("601", saved.get("parentId").getAsString());
        assertEquals("301", saved.get("targetId").getAsString());

        // Robolectric delivers no result by itself; passing RESULT_OK here is what makes the
        // detail show the third comment.
        Shadows.shadowOf(detail).receiveResult(replyIntent, Activity.RESULT_OK, null);
        waitFor(() -> comments.getChildCount() == 3);
        // A reply is shown first, with a header naming both the replier and the person replied to.
        assertEquals("小舞 回复 李教练", text(comments.getChildAt(0), R.id.item_tv_first_name));
        assertEquals("好的", text(comments.getChildAt(0), R.id.item_tv_content));
    }

    @Test
    public void commentsComeTenAPage() {
        // Eleven added comments plus the seeded one make 12, so the first page shows 10 and the
        // "more" link fetches the last 2.
        for (int i = 0; i < 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("commentId", "c" + i);
            c.addProperty("commentType", "POST");
            c.addProperty("targetId", "301");
            c.addProperty("memberId", "2");
            c.addProperty("parentId", "");
            c.addProperty("content", "第" + i + "条");
            c.addProperty("time", System.currentTimeMillis());
            server.state.list("comments").add(c);
        }
        MainActivity main = circleTab();
        // Logged out, postRow("3", 0) is the same post 301 that the added comments target.
        rows(main).findViewHolderForAdapterPosition(postRow("3", 0)).itemView.performClick();
        NoteDetailActivity detail = (NoteDetailActivity) openNext(main);
        RecyclerView comments = detail.findViewById(R.id.rv_comment_content);
        waitFor(() -> comments.getChildCount() == 10);
        View more = detail.findViewById(R.id.tv_more_evaluate);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("12", text(detail.getWindow().getDecorView(), R.id.tv_comment_num));
        more.performClick();
        waitFor(() -> comments.getChildCount() == 12);
        // Once every comment is loaded, the "more" link hides.
        assertEquals(View.GONE, more.getVisibility());
        // The seeded comment comes last, after all eleven added ones.
        assertEquals("动作很标准,继续加油", text(comments.getChildAt(11), R.id.item_tv_content));

        // logged out: a comment asks to log in first
        ((EditText) detail.findViewById(R.id.et_input)).setText("你好");
        detail.findViewById(R.id.iv_send).performClick();
        // Nobody is logged in in this test, so sending asks to log in.
        assertEquals("您还未登录,是否去登录?", alertMessage());
    }

    @Test
    public void photoPreviewOfAPostPicture() {
        MainActivity main = circleTab();
        android.view.ViewGroup grid = row(main, postRow("3", 0), R.id.item_multi_photos);
        // Child 1 of the three-picture grid is the second picture, so the 1-based indicator reads
        // 2/3.
        grid.getChildAt(1).performClick();
        PhotoPreviewActivity preview = (PhotoPreviewActivity) openNext(main);
        ShadowLooper.idleMainLooper();
        assertTrue(visibleTexts(preview).contains("预览"));
        assertEquals("2/3", text(preview.getWindow().getDecorView(), R.id.tv_indicator));
        ((android.support.v4.view.ViewPager) preview.findViewById(R.id.vp_pager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", text(preview.getWindow().getDecorView(), R.id.tv_indicator));
    }

    /**
     * Returns the last element of the named server list; on an empty list the index is -1 and the
     * get throws.
     */
    private static JsonObject last(String list) {
        return server.state.list(list).get(server.state.list(list).size() - 1).getAsJsonObject();
    }
}
