/*
 * Drives the publisher, opened from the Circle tab's publish icon and action sheet (item 0 for
 * pictures, item 1 for a short video), then checks the stored post, the uploaded bytes and the
 * refreshed feed. The picture test walks the send checks in the order the publisher applies them:
 * agreement, text, tag, then media. Each is refused with its own toast until its field is filled.
 * The file the gallery returns is preset with PictureConfig.setTestSelection before the add tile
 * is tapped. Search runs logged out at first, then logs in to like and collect found posts.
 */
package com.tortelin.e5student.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.model.PictureConfig;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.circle.PublishCircleActivity;
import com.tortelin.e5student.ui.circle.SearchNoteActivity;
import com.tortelin.e5student.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Circle › publish (a picture post and a short video) with its checks, and search posts.
 */
public class PublishTest extends CircleTestBase {

    @Test
    public void publishPicturePostWithItsChecks() throws Exception {
        logIn();
        MainActivity main = circleTab();
        PublishCircleActivity publish = openPublisher(main, 0);
        // Send is the toolbar's right-hand text view, and it is tapped repeatedly, so each retap
        // follows a pause.
        View send = publish.findViewById(R.id.toolbar_tv_right);
        send.performClick();
        waitForToast("请阅读并同意《示例平台用户发帖规范》");
        ((CheckBox) publish.findViewById(R.id.cb_agree)).setChecked(true);
        pause();
        send.performClick();
        waitForToast("帖子内容不能为空");
        ((EditText) publish.findViewById(R.id.et_content)).setText("周末的街舞练习");
        pause();
        send.performClick();
        waitForToast("请选择兴趣标签");
        pickFirstTag(publish);
        pause();
        send.performClick();
        waitForToast("请上传图片或者视频");

        // the gallery hands back a picture; it is compressed and uploaded
        PictureConfig.setTestSelection(Collections.singletonList(pictureFile(publish, "dance.png")));
        // The list starts with only the add tile at child 0; tapping its image opens the gallery.
        RecyclerView pics = publish.findViewById(R.id.rv_note_pic);
        pics.getChildAt(0).findViewById(R.id.item_iv_pic).performClick();
        // Two items: the picture plus the add tile, which stays because more pictures may be added
        // (unlike the video below).
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        pause();
        send.performClick();
        waitForToast("帖子上传成功");
        // The publisher closes itself after a successful upload.
        assertTrue(publish.isFinishing());

        // The new post sits at index 0 of the server's posts; it is then looked up again by its
        // oid.
        JsonObject post = serverPost(server.state.list("posts").get(0).getAsJsonObject().get("oid").getAsString());
        assertEquals("周末的街舞练习", post.get("content").getAsString());
        assertEquals("pic", post.get("picOrVideo").getAsString());
        assertEquals("1", post.getAsJsonArray("labelIds").get(0).getAsString());
        String url = post.getAsJsonArray("picOrVideos").get(0).getAsString();
        // The URL's last path segment is the file name the test server recorded, so a non-null
        // lookup means the picture actually reached it.
        assertNotNull(server.uploaded(url.substring(url.lastIndexOf('/') + 1)));
        // Member 1 starts with 50 E-beans (the course test below still has 50 after declining), so
        // publishing adds 5.
        assertEquals(55, member("1").get("ebean").getAsInt());

        // pulled down, the feed shows it first among the posts
        refresh(main);
        // The new post lands at postRow("1", 0), right after label 1's online courses.
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 0)), R.id.item_tv_info).equals("周末的街舞练习"));
    }

    @Test
    public void publishShortVideo() throws Exception {
        logIn();
        MainActivity main = circleTab();
        PublishCircleActivity publish = openPublisher(main, 1);
        ((CheckBox) publish.findViewById(R.id.cb_agree)).setChecked(true);
        ((EditText) publish.findViewById(R.id.et_content)).setText("我的第一个小视频");
        pickFirstTag(publish);
        // The bytes are not a real video; the test only compares them with what the server stored.
        File clip = new File(publish.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write("not really a video".getBytes("UTF-8"));
        }
        PictureConfig.setTestSelection(Collections.singletonList(clip.getAbsolutePath()));
        RecyclerView videos = publish.findViewById(R.id.rv_note_pic);
        videos.getChildAt(0).findViewById(R.id.item_iv_pic).performClick();
        // one video at most: the add tile turns into the uploaded video
        waitFor(() -> videos.getChildAt(0).findViewById(R.id.item_iv_del).getVisibility() == View.VISIBLE);
        // No pause is needed because this send view has not been tapped before in this test.
        publish.findViewById(R.id.toolbar_tv_right).performClick();
        waitForToast("帖子上传成功");

        JsonObject post = server.state.list("posts").get(0).getAsJsonObject();
        assertEquals("video", post.get("picOrVideo").getAsString());
        String url = post.getAsJsonArray("picOrVideos").get(0).getAsString();
        // The server holds the upload byte for byte, so it decodes back to the same text.
        assertEquals("not really a video", new String(server.uploaded(url.substring(url.lastIndexOf('/') + 1)), "UTF-8"));
        refresh(main);
        waitFor(() -> text(rows(main).getChildAt(postRow("1", 0)), R.id.item_tv_info).equals("我的第一个小视频"));
        assertEquals(View.VISIBLE, row(main, postRow("1", 0), R.id.item_videoplayer).getVisibility());
    }

    @Test
    public void searchPosts() {
        MainActivity main = circleTab();
        // The search box belongs to the parent CircleFragment's view, not to the label page.
        page(main).getParentFragment().getView().findViewById(R.id.et_search).performClick();
        SearchNoteActivity search = (SearchNoteActivity) openNext(main);
        EditText keyword = search.findViewById(R.id.et_search);
        // The send editor action starts a search; an empty keyword is refused with a toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForToast("请输入搜索的内容!");

        keyword.setText("基础步伐");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView found = search.findViewById(R.id.rv_content);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals("街舞基础步伐示范", text(found.getChildAt(0), R.id.item_tv_info));
        assertEquals("李教练", text(found.getChildAt(0), R.id.item_tv_name));

        keyword.setText("芭蕾");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // With no match, the page shows the empty-state text and the adapter is empty.
        waitFor(() -> visibleTexts(search).contains("暂无数据"));
        assertEquals(0, found.getAdapter().getItemCount());

        // logged in: a like on one found post and a collect on another, both sent before either reply
        logIn();
        keyword.setText("练习第1");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> found.getChildCount() == 2);
        // Both taps are made while the test holds server.state's lock. The checks after show that
        // each row took only its own reply.
        synchronized (server.state) {
            found.getChildAt(1).findViewById(R.id.item_cb_zan).performClick();
            found.getChildAt(0).findViewById(R.id.item_cb_colle).performClick();
        }
        waitFor(() -> text(found.getChildAt(1), R.id.item_cb_zan).equals("1")
                && text(found.getChildAt(0), R.id.item_cb_colle).equals("1"));
        // The post that was only collected keeps a like count of 0.
        assertEquals("0", text(found.getChildAt(0), R.id.item_cb_zan));
    }

    /** Circle › publish icon › the sheet's item. */
    private static PublishCircleActivity openPublisher(MainActivity main, int item) {
        // The publish icon lives on the parent fragment's view; the sheet item chooses pictures or
        // video.
        page(main).getParentFragment().getView().findViewById(R.id.iv_publish).performClick();
        pickSheetItem(item);
        return (PublishCircleActivity) openNext(main);
    }

    /** The tag picker: the first tag (街舞), done. */
    private static void pickFirstTag(PublishCircleActivity publish) {
        publish.findViewById(R.id.ll_tag).performClick();
        // The request intent is kept so the tag screen's result can be fed back against it.
        Intent asked = Shadows.shadowOf(publish).peekNextStartedActivityForResult().intent;
        Activity tags = openNext(publish);
        RecyclerView list = tags.findViewById(R.id.rv_tag);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        tags.findViewById(R.id.btn_select_done).performClick();
        // The tag screen's result intent is passed to the publisher by hand, after which the
        // publisher shows the chosen tag's name.
        Shadows.shadowOf(publish).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(tags).getResultIntent());
        assertEquals("街舞", text(publish.getWindow().getDecorView(), R.id.tv_tag_name));
    }

    private static void refresh(MainActivity main) {
        // This calls the listener stored in SwipeRefreshLayout's mListener field directly instead
        // of making a pull gesture.
        SwipeRefreshLayout swipe = page(main).getView().findViewById(R.id.swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }
}
