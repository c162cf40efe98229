/*
 * Checks two screens opened from the Mine tab while logged in as 801. The points screen must show
 * the server's integral total, a rank line and its records, and the tasks screen's profile-reward
 * line must match 801's record.
 */
package com.tortelin.e5student.mine;

import android.app.Activity;
import android.view.View;

import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.mine.QRCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Points (total, rank, records) and my tasks. */
public class PointsAndTasksTest extends MineTestBase {

    @Test
    public void pointsShowTotalRankAndRecords() {
        // mineTab(true) logs in before opening the tab, and tapOpen waits past the half-second tap
        // throttle before clicking.
        Activity points = tapOpen(mineTab(true), R.id.ll_my_integral);
        // the total and the records come in two replies
        String total = "" + member().get("integral").getAsInt();
        // The two replies can arrive in either order, so the wait covers both parts; the total is
        // read from the server rather than fixed.
        waitFor(() -> visibleTexts(points).contains("提交作业") && text(points, R.id.tv_integral).equals(total));
        assertTrue(text(points, R.id.tv_defaeat).matches("打败了\\d+%学员"));
        assertTrue(visibleTexts(points).contains("上课签到"));
        assertTrue(visibleTexts(points).contains("分"));
    }

    @Test
    public void tasksOfferTheProfileRewardAndTheRecommendCode() {
        Activity tasks = tapOpen(mineTab(true), R.id.tv_my_task);
        waitFor(() -> text(tasks, R.id.tv_recommend).equals("* 推荐客户消费,获得10元优惠券,客户也获得10元优惠券!"));
        // Either branch can hold: only whether 801's record carries perfectInfoRewarded is
        // checked, not its value.
        if (member().has("perfectInfoRewarded")) {
            assertEquals(View.GONE, tasks.findViewById(R.id.tv_info).getVisibility());
        } else {
            assertEquals("* 完善个人资料即可获得20E豆,马上去完成!", text(tasks, R.id.tv_info));
        }
        // The recommend line is itself the way into the QR code screen.
        assertTrue(tapOpen(tasks, R.id.tv_recommend) instanceof QRCodeActivity);
    }
}
