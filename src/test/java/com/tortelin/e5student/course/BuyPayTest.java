/*
 * Drives a logged-in student from a course's detail screen through the buy screen and on to the
 * contract confirmation and payment. On the buy screen, E-beans, balance, the level discount,
 * coupons and discount cards lower the amount to pay. Each test reaches a loaded buy screen
 * through buy() and checks the shown amounts against worked prices. It then reads the server's
 * stored contracts, coupons and member to see what the order left behind. Coupons are picked on a
 * selection screen opened from the buy screen, and holdServer lets a test keep the server's state
 * locked while the app waits on a reply.
 */
package com.tortelin.e5student.course;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.coursedetail.ConfirmContractActivity;
import com.tortelin.e5student.ui.mine.MyOrderActivity;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course (E-beans, balance, coupons) and confirming the contract and paying. */
public class BuyPayTest extends CourseTestBase {

    /**
     * lastClickTime is static (setLong is given a null target), so a value set by a click in one
     * test would carry into the next test in the same class loader; zeroing it before each test
     * gives every test the same start.
     */
    @Before
    public void unlockConfirm() throws Exception {
        Field last = ConfirmContractActivity.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Logged in: Find → course row → 购买 → the buy screen, loaded. */
    private static Activity buy(String row) {
        // Logging in first keeps the buy button from asking for a login, the prompt that
        // buyInputChecks meets while logged out.
        logIn();
        Activity detail = fromFind(row);
        click(detail, R.id.btn_buy);
        Activity buy = openNext(detail);
        // The contract number's prefix is taken as the sign that the screen has loaded, so no
        // amount is read before it is filled in.
        waitFor(() -> text(buy, R.id.tv_contract_num).startsWith("合约号:E5"));
        return buy;
    }

    private static void pickCoupon(Activity buy, int control, int position) {
        pickCoupon(buy, control, position, () -> { });
    }

    /** Picks a coupon; beforeTap runs once the coupons have loaded, just before the tap. */
    private static void pickCoupon(Activity buy, int control, int position, Runnable beforeTap) {
        click(buy, control);
        pickFor(buy, select -> {
            RecyclerView rv = select.<MultiRecycleView>findViewById(R.id.multi_rv).getRecyclerView();
            // The row at position exists only once the item count is above position, so it is
            // waited for before the tap.
            waitFor(() -> rv.getAdapter().getItemCount() > position);
            // Running beforeTap after the list has loaded means a held server delays only the
            // reply to the pick, not the coupon list itself.
            beforeTap.run();
            tapRow(rv, position);
        });
    }

    /** Holds the server (its state's lock) from another thread until release counts down. */
    private static void holdServer(CountDownLatch release) {
        // held lets this method return only after the other thread owns the lock, so the caller's
        // next step already meets a held server.
        CountDownLatch held = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server.state) {
                held.countDown();
                try {
                    // The lock stays held while this waits; an interrupt ends the wait early, and
                    // leaving the synchronized block releases the lock either way.
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }).start();
        try {
            held.await();
        } catch (InterruptedException e) {
            // An interrupt of the waiting test thread becomes an unchecked failure, so callers
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void buyWithEBeansBalanceCouponAndDiscount() {
        Activity buy = buy("零基础入门");
        // A price of 199 at the level's 9.00折 gives 199 × 0.9 = 179.10 before any deduction.
        assertEquals("9.00折", text(buy, R.id.tv_level_discount));
        assertEquals("可使用E豆:50个;100E豆可换1.00元,最多折扣0.50元", text(buy, R.id.tv_ebean_total));
        assertEquals("¥179.10", text(buy, R.id.tv_should_pay));

        buy.<EditText>findViewById(R.id.et_ebean_use).setText("30");
        // 30 beans at 100 beans per yuan: 30 / 100 = 0.30 off.
        assertEquals("减 ¥0.30", text(buy, R.id.tv_ebean_discount));
        buy.<EditText>findViewById(R.id.et_balance_use).setText("10");
        // 179.10 − 0.30 − 10 = 168.80.
        assertEquals("¥168.80", text(buy, R.id.tv_should_pay));

        pickCoupon(buy, R.id.ll_coupon, 0);             // 20 yuan off (the expired one is not offered)
        assertEquals("减¥20", text(buy, R.id.tv_coupon));
        pause();
        pickCoupon(buy, R.id.ll_discount, 0);           // 8折
        // The total checked next, worked through: 199 × 0.8 = 159.20, minus 20 = 139.20, × 0.9 =
        // 125.28, minus 10.30 = 114.98.
        assertEquals("8.0折", text(buy, R.id.tv_discount));
        // (199 × 0.8 − 20) × 0.9 − 0.30 − 10
        assertEquals("¥114.98", text(buy, R.id.tv_should_pay));

        click(buy, R.id.rb_invoice_company);
        buy.<EditText>findViewById(R.id.et_invoice_title).setText("某某舞蹈工作室");
        // Submitting closes the buy screen and opens the confirmation screen, which must carry the
        // same 114.98.
        click(buy, R.id.btn_submit);
        assertTrue(buy.isFinishing());
        Activity confirm = openNext(buy);
        assertEquals("¥114.98", text(confirm, R.id.tv_should_pay));
    }

    @Test
    public void buyInputChecks() throws InterruptedException {
        // This check comes before buy(), because buy() logs in and the prompt appears only while
        // logged out.
        Activity loggedOut = fromFind("零基础入门");
        click(loggedOut, R.id.btn_buy);
        assertEquals("您还未登录,是否去登录?", dialogMessage());

        Activity buy = buy("零基础入门");
        EditText beans = buy.findViewById(R.id.et_ebean_use);
        beans.setText("999");                             // more than owned: set back to all 50
        assertEquals("50", beans.getText().toString());
        // All 50 beans at 100 per yuan: 0.50 off.
        assertEquals("减 ¥0.50", text(buy, R.id.tv_ebean_discount));
        beans.setText("123456789012");                    // too long for a count: cut at 9 digits
        assertEquals("50", beans.getText().toString());
        EditText balance = buy.findViewById(R.id.et_balance_use);
        balance.setText(".");                             // a lone point counts as nothing
        // 179.10 − 0.50 for beans − 0 for balance = 178.60.
        assertEquals("¥178.60", text(buy, R.id.tv_should_pay));
        balance.setText("500");                           // more than the balance: capped at 100
        // 178.60 − 100 = 78.60.
        assertEquals("¥78.60", text(buy, R.id.tv_should_pay));

        // the renewal coupon only fits a course with classes left (the private course bought before)
        Activity priv = fromFind("一对一私教");
        click(priv, R.id.btn_buy);
        // A course bought before asks first, and the positive button goes on to a fresh buy
        // screen.
        assertEquals("您已购买过该课程,是否还要再次购买?", dialogMessage());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        Activity renew = openNext(priv);
        waitFor(() -> text(renew, R.id.tv_contract_num).startsWith("合约号:E5"));
        // Row 1 of the coupon list is the renewal coupon here; picking it loads the renewal rows
        // and the rights price.
        pickCoupon(renew, R.id.ll_coupon, 1);
        waitFor(() -> text(renew, R.id.tv_PurchasePrice).length() > 0);
        assertEquals("已使用", text(renew, R.id.tv_renew));
        // The formula below, worked through: 3000 / 10 = 300 per class, × 6 classes left = 1800,
        // the rights price shown here, then × 0.9 = 1620.
        assertEquals("购买权益价格：1800.00", text(renew, R.id.tv_PurchasePrice));
        // 3000 / 10 × (10 − 4) × 0.9
        assertEquals("¥1620.00", text(renew, R.id.tv_should_pay));
        ListView rows = renew.findViewById(R.id.lv_RenowInfo);
        // The adapter shown before the held pick is kept, to prove that the failed reply leaves it
        // in place.
        ListAdapter first = rows.getAdapter();
        // picked again while the server keeps the reply back: the rows shown stay, and the
        // failure is shown once the request gives up (OkHttp waits 10 s for a reply)
        CountDownLatch release = new CountDownLatch(1);
        pause();
        pickCoupon(renew, R.id.ll_coupon, 1, () -> holdServer(release));
        try {
            // While the reply is held, the one row from the first pick is still shown.
            assertEquals(1, rows.getAdapter().getCount());
            Thread.sleep(10000);
            waitForToast("网络连接失败,请稍后重试");
        } finally {
            // Counting down in finally frees the lock even when an assertion fails, so later
            // requests and tests are not blocked on server.state.
            release.countDown();
        }
        assertEquals(first, rows.getAdapter());
        pause();
        pickCoupon(renew, R.id.ll_coupon, 1);             // picked again: one row, not two
        // A new adapter marks the reply to this pick as handled.
        waitFor(() -> rows.getAdapter() != first);
        assertEquals(1, rows.getAdapter().getCount());
    }

    @Test
    public void zeroAmountIsSettledByDeduction() {
        Activity buy = buy("零基础入门");
        // 20 beans are entered, yet the coupon alone already takes the amount to zero.
        buy.<EditText>findViewById(R.id.et_ebean_use).setText("20");
        pickCoupon(buy, R.id.ll_coupon, 2);             // 300 off a 199 course
        // 179.10 − 300 is below zero, and the amount shown stops at 0.00.
        assertEquals("¥0.00", text(buy, R.id.tv_should_pay));
        click(buy, R.id.btn_submit);
        // With nothing to pay, submit asks for a confirmation and does not open the confirmation
        // screen.
        assertEquals("是否提交订单?", dialogMessage());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("课程下单成功!");
        assertTrue(buy.isFinishing());

        // The order for course 101 is stored as paid and settled by deduction, and coupon 503 is
        // marked used.
        JsonObject c = contracts("101").get(0);
        assertTrue(c.get("isPay").getAsBoolean());
        assertEquals("DEDUCTION", c.get("payMethod").getAsString());
        assertEquals("ISUSED", server.state.find("coupons", "oid", "503").get("typeFlag").getAsString());
        assertEquals(50, member().get("ebean").getAsInt());  // the coupon covers it all: no E-beans taken
        // A paid order blocks a second purchase outright, unlike the renewal prompt in
        // buyInputChecks.
        Activity again = fromFind("零基础入门");
        click(again, R.id.btn_buy);
        assertEquals("您已购买过该课程!", dialogMessage());
    }

    @Test
    public void alipayUnpaidOpensMyOrdersAndLeavesAnUnpaidOrder() {
        Activity buy = buy("零基础入门");
        click(buy, R.id.btn_submit);
        Activity confirm = openNext(buy);
        // Paying before ticking the agreement only shows a toast.
        click(confirm, R.id.btn_confirm_pay);
        assertEquals("请先阅读并同意合同信息", ShadowToast.getTextOfLatestToast());

        click(confirm, R.id.cb_agree_contract);
        pause();
        // With the agreement ticked, the pay task reports failure here, so the app opens My orders
        // and closes this screen.
        click(confirm, R.id.btn_confirm_pay);
        waitForToast("支付失败!");
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(confirm.isFinishing());

        List<JsonObject> orders = contracts("101");
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).get("isPay").getAsBoolean());
        // 179.10 is the level price with no beans, balance or coupon used.
        assertEquals("179.10", orders.get(0).get("realityPrice").getAsString());
        List<String> paid = PayTask.getOrders();
        // The last order string handed to PayTask names this contract's number as its
        // out_trade_no.
        assertTrue(paid.get(paid.size() - 1).contains("out_trade_no=" + orders.get(0).get("contractNo").getAsString()));
    }

    @Test
    public void wechatPayRequestAndTheTenSecondLock() {
        Activity buy = buy("零基础入门");
        click(buy, R.id.btn_submit);
        Activity confirm = openNext(buy);
        click(confirm, R.id.cb_agree_contract);
        click(confirm, R.id.rb_wechat);
        // The count before paying tells the new request apart from any sent earlier in the run.
        int before = WXAPIFactory.getSent().size();
        click(confirm, R.id.btn_confirm_pay);
        waitFor(() -> WXAPIFactory.getSent().size() > before);
        List<?> sent = WXAPIFactory.getSent();
        PayReq req = (PayReq) sent.get(sent.size() - 1);
        // The prepay id the server returns for this order is "wx" followed by the contract id.
        assertEquals("wx" + contracts("101").get(0).get("contractId").getAsString(), req.prepayId);
        assertFalse(confirm.isFinishing());             // WeChat never answers here: the screen stays, unpaid

        pause();
        // A second tap while the order is locked shows the lock toast, and the button shows the
        // time left.
        click(confirm, R.id.btn_confirm_pay);
        assertEquals("当前订单已经被锁定,请不要重复操作,请到“我的→我的订单”界面进行操作", ShadowToast.getTextOfLatestToast());
        assertTrue(text(confirm, R.id.btn_confirm_pay).startsWith("还剩"));
        // The locked tap sent no new order, so there is still one contract.
        assertEquals(1, contracts("101").size());
    }
}
