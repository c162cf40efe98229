/*
 * Checks the Mine tab's order screen, MyOrderActivity, which has a paid list and an unpaid list on
 * two pages. The tests find unpaid orders by contract number, tap or long-press their rows and
 * then read the fixture server's contract records to check what reached the server. Paying goes
 * through the payment SDK's PayTask, whose recorded order strings are counted. Tests that change a
 * fixture contract restore it in a finally block, because that server state is shared with later
 * tests.
 */
package com.tortelin.e5student.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.mine.MyOrderActivity;
import com.tortelin.e5student.ui.mine.MyOrderCourseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Mine → 我的订单: paid and unpaid orders, paying an unpaid order, cancelling one. */
public class OrdersTest extends MessageTestBase {

    /** Mine → tv_my_order → MyOrderActivity, with both tabs' lists loaded. */
    private static MyOrderActivity orders() {
        Activity main = (Activity) mine().getContext();
        main.findViewById(R.id.tv_my_order).performClick();
        MyOrderActivity orders = (MyOrderActivity) openNext(main);
        // Both lists get their adapter once loaded, so a non-null adapter on each is the sign that
        // both pages have data.
        waitFor(() -> paid(orders).getAdapter() != null && unpaid(orders).getAdapter() != null);
        return orders;
    }

    private static ListView paid(Activity a) {
        return a.findViewById(R.id.listView_order);
    }

    private static ListView unpaid(Activity a) {
        return a.findViewById(R.id.listview_unOrder);
    }

    /** The position of the unpaid order with this contract number, or -1. */
    private static int unpaidRow(ListView list, String contractNo) {
        // Each list item is a map keyed by "contractNo"; the first match is returned, and -1
        // serves both to report absence and, in a test, to assert it.
        for (int i = 0; i < list.getCount(); i++) {
            if (contractNo.equals(((Map<?, ?>) list.getItemAtPosition(i)).get("contractNo"))) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject contract(String contractNo) {
        // This reads the server's live state rather than a copy, so addProperty on the result
        // changes what the server answers next.
        return server.state.find("contracts", "contractNo", contractNo);
    }

    @Test
    public void paidAndUnpaidTabsShowOrdersWithCountdown() {
        MyOrderActivity orders = orders();
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp_content)).getAdapter().getCount());
        assertTrue(texts(row(paid(orders), 0)).containsAll(java.util.Arrays.asList("街舞一对一", "教练: 李教练", "星光社：西湖店", "3000")));
        ListView unpaid = unpaid(orders);
        List<String> fresh = texts(row(unpaid, unpaidRow(unpaid, "HT20170601002")));
        // The pay button carries a two-digit countdown, for example 去支付(还剩14:59); the row's texts
        // are the failure message so a mismatch shows what was rendered.
        assertTrue(fresh.toString(), fresh.stream().anyMatch(t -> t.matches("去支付\\(还剩\\d\\d:\\d\\d\\)")));
        // The older unpaid order is past its payment window and shows the expired label instead of
        // a countdown.
        assertTrue(texts(row(unpaid, unpaidRow(unpaid, "HT20170501003"))).contains("订单已失效"));
        // another member's unpaid order is not listed
        assertEquals(-1, unpaidRow(unpaid, "HT20170601004"));
    }

    @Test
    public void unpaidOrderOpensItsDetailAndPayingLeavesItUnpaid() {
        MyOrderActivity orders = orders();
        ListView unpaid = unpaid(orders);
        int pos = unpaidRow(unpaid, "HT20170601002");
        unpaid.performItemClick(row(unpaid, pos), pos, 0);
        MyOrderCourseActivity detail = (MyOrderCourseActivity) openNext(orders);
        assertTrue(visibleTexts(detail).containsAll(java.util.Arrays.asList("爵士舞暑期班", "HT20170601002", "¥1080.00")));

        // PayTask records every order string handed to it, so exactly one more after the tap shows
        // one payment attempt; its failure must leave isPay false and the detail screen open.
        int before = PayTask.getOrders().size();
        ShadowToast.reset();
        detail.findViewById(R.id.btn_confirm_pay).performClick();
        waitForToast("支付失败!");
        assertEquals(before + 1, PayTask.getOrders().size());
        assertFalse(contract("HT20170601002").get("isPay").getAsBoolean());
        assertFalse(detail.isFinishing());

        // the same order, paid again, is still the list's order: cancelling it works
        detail.finish();
        int count = unpaid.getCount();
        // The row is looked up again by contract number after the detail closes instead of reusing
        // pos from before.
        longPressRow(unpaid, unpaidRow(unpaid, "HT20170601002"));
        confirmDialog();
        waitFor(() -> unpaid.getAdapter().getCount() == count - 1);
        assertEquals("CANCEL", contract("HT20170601002").get("typeFlag").getAsString());
    }

    @Test
    public void longPressCancelsAnUnpaidOrderOnTheServer() {
        MyOrderActivity orders = orders();
        ListView unpaid = unpaid(orders);
        int count = unpaid.getCount();
        // 取消 in the dialog keeps the order
        longPressRow(unpaid, unpaidRow(unpaid, "HT20170501003"));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        // The negative button only closes the dialog: the contract keeps typeFlag NORMAL and no
        // request is checked.
        assertEquals("NORMAL", contract("HT20170501003").get("typeFlag").getAsString());

        try {
            longPressRow(unpaid, unpaidRow(unpaid, "HT20170501003"));
            confirmDialog();
            waitFor(() -> unpaid.getAdapter().getCount() == count - 1);
            assertEquals("CANCEL", contract("HT20170501003").get("typeFlag").getAsString());
            assertEquals(-1, unpaidRow(unpaid, "HT20170501003"));
        } finally {
            // Resetting in finally puts the fixture order back to NORMAL even when an assertion
            // fails, so later tests still find it unpaid.
            contract("HT20170501003").addProperty("typeFlag", "NORMAL");
        }
    }

    @Test
    public void aRefusedCancelKeepsTheRow() throws Exception {
        MyOrderActivity orders = orders();
        ListView unpaid = unpaid(orders);
        int count = unpaid.getCount();
        int pos = unpaidRow(unpaid, "HT20170601002");
        // the order was paid meanwhile (elsewhere), so the server refuses to cancel it
        contract("HT20170601002").addProperty("isPay", true);
        try {
            longPressRow(unpaid, pos);
            confirmDialog();
            // Nothing on screen signals a refused cancel, so the test sleeps a fixed half second
            // for the request and then calls waitFor with a condition true at once before
            // comparing the count.
            Thread.sleep(500);
            waitFor(() -> true);
            assertEquals(count, unpaid.getAdapter().getCount());
        } finally {
            // The order is marked unpaid again whatever happens, because other tests pay and
            // cancel this same contract.
            contract("HT20170601002").addProperty("isPay", false);
        }
    }
}
