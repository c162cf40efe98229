/*
 * Checks the basic info screen reached from the Mine tab's avatar: avatar upload, sex, birthday,
 * region and the text edits, then the level screen. Each change is made through the real screen
 * and confirmed by its toast, then checked against the server's member record and, where shown,
 * the screen's text. Text fields are edited in ModifyInfoActivity and saved from its toolbar
 * button; edit() runs that sequence. find() and pick() reach into dialogs: find() does a
 * depth-first search of a view tree, and pick() taps a region once it has loaded.
 */
package com.tortelin.e5student.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.luck.picture.lib.model.PictureConfig;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.ui.mine.EBeanLevelActivity;
import com.tortelin.e5student.ui.mine.ModifyInfoActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Basic info (avatar, sex, birthday, address), the text edits with their checks, my level. */
public class BasicInfoTest extends MineTestBase {

    /** Mine tab → avatar → BasicInfoActivity, once the member's info has arrived. */
    private static Activity basicInfo() {
        Activity info = tapOpen(mineTab(true), R.id.iv_avatar);
        // The screen opens before the member info arrives, so it is ready only once the shown
        // nickname matches the server's.
        waitFor(() -> text(info, R.id.tv_nickName).equals(member().get("nickName").getAsString()));
        return info;
    }

    @Test
    public void avatarSexBirthdayAndAddressReachTheServer() throws IOException {
        Activity info = basicInfo();

        File pic = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // A real 40×30 PNG is written so the image picker's test selection points at a
            // decodable file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureConfig.setTestSelection(Collections.singletonList(pic.getPath()));
        tap(info, R.id.ll_avatar);
        waitForToast("修改头像成功");
        // The test selection is cleared so later image picks in other tests are not answered with
        // this file.
        PictureConfig.setTestSelection(null);
        String key = member().get("headImgId").getAsString();
        assertNotNull(server.uploaded(key));
        assertEquals(server.fileUrl(key), member().get("headImgUrl").getAsString());
        // The new URL is also stored in the app's shared preferences, which is written
        // asynchronously, hence the wait.
        waitFor(() -> server.fileUrl(key).equals(SPUtils.getInstance().getString("headImgUrl", "")));

        tap(info, R.id.rb_female);
        waitForToast("修改资料成功");
        assertEquals("FEMALE", member().get("sex").getAsString());

        // A kid born in 2020 can be entered (the picker used to end at 2017).
        tap(info, R.id.ll_birth);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found in the dialog is taken as the year picker; the test expects
        // 2020 with the other pickers left at 01-01.
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        year.setValue(2020);
        find(picker.getWindow().getDecorView(), Button.class, "确定").performClick();
        waitForToast("修改资料成功");
        assertEquals("2020-01-01", member().get("birthday").getAsString());
        waitFor(() -> text(info, R.id.tv_birth).equals("2020-01-01"));

        tap(info, R.id.ll_city);
        // The region dialog reuses one ListView for province, city and district, so the same list
        // is picked from three times.
        ListView regions = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
        pick(regions, "浙江省");
        pick(regions, "杭州市");
        pick(regions, "拱墅区");
        waitForToast("修改城市成功");
        waitFor(() -> text(info, R.id.tv_city).equals("浙江省 杭州市 拱墅区"));
        assertEquals("拱墅区", member().get("district").getAsString());
    }

    @Test
    public void textEditsWithTheirChecksAndTheProfileReward() {
        Activity info = basicInfo();
        int ebeans = member().get("ebean").getAsInt();

        ModifyInfoActivity modify = (ModifyInfoActivity) tapOpen(info, R.id.ll_nickName);
        EditText input = modify.findViewById(R.id.et_input);
        assertEquals(member().get("nickName").getAsString(), input.getText().toString());
        input.setText("");
        tap(modify, R.id.toolbar_tv_right);
        waitForToast("输入内容不能为空");
        input.setText("一二三四五六七八九十十一");
        // The input holds ten characters at most: the twelve-character text is cut to its first
        // ten.
        assertEquals("一二三四五六七八九十", input.getText().toString());
        input.setText("小八");
        tap(modify, R.id.toolbar_tv_right);
        waitForToast("修改资料成功");
        assertTrue(modify.isFinishing());
        assertEquals("小八", member().get("nickName").getAsString());
        // The returning result is fed to the info screen by hand, since the modify screen's finish
        // does not deliver it here; RESULT_OK makes it show the new nickname.
        Shadows.shadowOf(info).receiveResult(new Intent(info, ModifyInfoActivity.class), Activity.RESULT_OK, null);
        waitFor(() -> text(info, R.id.tv_nickName).equals("小八"));

        edit(info, R.id.ll_detailAddr, "文一路8号");
        edit(info, R.id.ll_name, "八八");
        assertEquals("文一路8号", member().get("detailAddress").getAsString());
        assertEquals("八八", member().get("realName").getAsString());
        // The profile is now complete: the perfect-info reward is paid once.
        assertEquals(ebeans + 20, member().get("ebean").getAsInt());
        edit(info, R.id.ll_signature, "街舞");
        // A further edit to an already complete profile must not pay the reward again, so the
        // balance stays at +20.
        assertEquals(ebeans + 20, member().get("ebean").getAsInt());
    }

    @Test
    public void expRowOpensMyLevel() {
        Activity level = tapOpen(basicInfo(), R.id.ll_exp);
        waitFor(() -> text(level, R.id.tv_level).equals("Lv." + member().get("level").getAsString()));
        assertEquals("我的E豆: " + member().get("ebean").getAsInt(), text(level, R.id.tv_my_ebean));
        // The level screen shows the conversion rate of 100 E-beans per level.
        assertEquals("100 E豆=一个等级", text(level, R.id.tv_ebean_level));
        assertTrue(tapOpen(level, R.id.btn_upgrade) instanceof EBeanLevelActivity);
    }

    private static void edit(Activity info, int row, String value) {
        Activity modify = tapOpen(info, row);
        ((EditText) modify.findViewById(R.id.et_input)).setText(value);
        tap(modify, R.id.toolbar_tv_right);
        waitForToast("修改资料成功");
    }

    /**
     * Region names load asynchronously, so the name is first awaited and then found again by
     * position; performItemClick is passed no view, with the position as its id.
     */
    private static void pick(ListView list, String name) {
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(list.getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
    }

    /** The first view of the type (and text, for buttons) under root. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // A text can only be given when type is Button, since it is read through a Button cast;
        // the first match in pre-order is returned and null when nothing matches.
        if (type.isInstance(root) && (text == null || text.equals(((Button) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
