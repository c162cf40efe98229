/*
 * Checks the E-bean screens reached from the Mine tab: totals and history, ways to earn,
 * converting E-beans to a level, and buying E-beans. Expected totals are worked out from the
 * server's own E-bean records, and each change is checked against the member record. Buying goes
 * through the payment SDK, which fails, so the order must stay unpaid and add no E-beans. The
 * nested JsonArrayLast holder reads the newest E-bean order the server holds.
 */
package com.tortelin.e5student.mine;

import android.app.Activity;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelin.e5student.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** E-beans overview, history, ways to earn, converting to a level, buying (unpaid). */
public class EBeanTest extends MineTestBase {

    private static Activity ebeans() {
        Activity ebean = tapOpen(mineTab(true), R.id.ll_my_ebeans);
        // The count shows as the member's E-bean total followed by 个, and only after it has
        // loaded.
        waitFor(() -> text(ebean, R.id.tv_num).equals(member().get("ebean").getAsInt() + "个"));
        return ebean;
    }

    @Test
    public void overviewHistoryAndWaysToEarn() {
        Activity ebean = ebeans();
        int in = 0;
        int out = 0;
        // Records of member 801 with incomeFlag "+" add to income and all its others to cost,
        // which must match the two totals the screen shows.
        for (JsonElement e : server.state.list("ebeanRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("memberId").getAsString().equals("801")) {
                if (r.get("incomeFlag").getAsString().equals("+")) {
                    in += r.get("number").getAsInt();
                } else {
                    out += r.get("number").getAsInt();
                }
            }
        }
        assertEquals("" + in, text(ebean, R.id.tv_income));
        assertEquals("" + out, text(ebean, R.id.tv_cost));

        Activity income = tapOpen(ebean, R.id.ll_income);
        waitFor(() -> visibleTexts(income).contains("注册赠送"));
        assertFalse(visibleTexts(income).contains("购买线上课程"));
        Activity cost = tapOpen(ebean, R.id.ll_cost);
        waitFor(() -> visibleTexts(cost).contains("购买线上课程"));

        Activity earn = tapOpen(ebean, R.id.tv_earn);
        waitFor(() -> text(earn, R.id.tv_online_course).equals("发布线上课程,每个课程可获得30个E豆"));
        assertEquals("发布帖子可获得5个E豆,发表评论可获得1个E豆", text(earn, R.id.tv_circle));
    }

    @Test
    public void convertsEBeansToALevelAfterItsChecks() {
        Activity level = tapOpen(ebeans(), R.id.tv_level);
        waitFor(() -> text(level, R.id.tv_ebean_level).equals("100E豆=一个等级"));
        EditText num = level.findViewById(R.id.et_num);
        // The checks come in order: empty input, zero, a count that is not a multiple of 100
        // (150), then a count above the member's balance.
        tap(level, R.id.btn_confirm);
        waitForToast("请输入需要兑换E豆的数量");
        num.setText("0");
        tap(level, R.id.btn_confirm);
        waitForToast("兑换数量不能是0");
        num.setText("150");
        tap(level, R.id.btn_confirm);
        waitForToast("请输入兑换一个等级需要E豆的整数倍");
        num.setText("123456789012");
        // The input keeps nine digits at most, so the twelve-digit text is cut to 123456789.
        assertEquals("123456789", num.getText().toString());
        num.setText("100000000");
        tap(level, R.id.btn_confirm);
        waitForToast("E豆不足");

        int beans = member().get("ebean").getAsInt();
        int lv = member().get("level").getAsInt();
        num.setText("100");
        // Converting 100 E-beans costs exactly 100 and raises the level by one, and the screen
        // closes on success.
        tap(level, R.id.btn_confirm);
        waitForToast("等级兑换成功!");
        assertTrue(level.isFinishing());
        assertEquals(beans - 100, member().get("ebean").getAsInt());
        assertEquals(lv + 1, member().get("level").getAsInt());
    }

    @Test
    public void buyingIsOrderedButUnpaidAddsNoEBeans() {
        Activity charge = tapOpen(ebeans(), R.id.tv_charge);
        int beans = member().get("ebean").getAsInt();
        tap(charge, R.id.ll_charge_num);
        // Setting the picker to 1 selects the pack priced ¥18, which the order records as 300
        // E-beans.
        BasicInfoTest.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.NumberPicker.class, null).setValue(1);
        BasicInfoTest.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.Button.class, "确定").performClick();
        assertEquals("¥18元", text(charge, R.id.tv_charge_num));
        tap(charge, R.id.btn_confirm);
        waitForToast("支付失败!");

        JsonArrayLast order = new JsonArrayLast();
        assertEquals("801", order.o.get("memberId").getAsString());
        assertEquals(300, order.o.get("eBeans").getAsInt());
        assertEquals("ALIPAY", order.o.get("payMethod").getAsString());
        assertEquals("UNPAID", order.o.get("status").getAsString());
        String sent = PayTask.getOrders().get(PayTask.getOrders().size() - 1);
        // The last string handed to PayTask begins with this order's oid as out_trade_no and 18 as
        // the amount.
        assertTrue(sent.startsWith("out_trade_no=" + order.o.get("oid").getAsString() + "&total_amount=18"));
        assertEquals(beans, member().get("ebean").getAsInt());
        assertFalse(charge.isFinishing());
    }

    /** The last E-bean order the server holds. */
    private static class JsonArrayLast {
        /**
         * The server's order list is read once, when the holder is created, so it must be created
         * after the order was placed.
         */
        final JsonObject o = server.state.list("ebeanOrders").get(server.state.list("ebeanOrders").size() - 1).getAsJsonObject();
    }
}
