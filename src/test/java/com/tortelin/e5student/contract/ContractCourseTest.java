/*
 * Robolectric contract tests of the contract rows on the my-courses screen. They cover the NORMAL
 * page's texts and buttons, the contract detail, confirming a private timetable, cancelling a
 * booked lesson and the SUCCESS page. Switching class is checked for a dearer class paid first by
 * Alipay (unpaid) and then by WeChat, for an application still being processed, and for a cheaper
 * class whose surplus goes to the balance. Each step is checked on screen and against
 * server.state's records, PayTask's sent orders or WXAPIFactory's sent requests.
 */
package com.tortelin.e5student.contract;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.ui.mine.ConfirmTableActivity;
import com.tortelin.e5student.ui.mine.ContractDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My contract courses, the contract detail, confirming a private timetable, switching class. */
public class ContractCourseTest extends ContractTestBase {

    @Test
    public void contractCoursesDetailAndConfirmTable() {
        Activity courses = myCourses();
        RecyclerView normal = list(courses, "NORMAL");
        View closed = row(normal, "上课时间：周日10:00");
        // The closed contract row shows the course, coach, store and state, and offers attending
        // and switching class; the every-day row offers leave instead.
        assertTrue(visibleTexts(closed).containsAll(asList("街舞初级", "教练：李教练", "西湖店", "正在上课", "上课", "我要调班")));
        assertTrue(visibleTexts(row(normal, "上课时间：每天")).containsAll(asList("正在上课", "上课", "我要请假")));

        // Tapping the row body opens the contract detail, which shows the contract number, state,
        // price, WeChat trade number and hour counts.
        closed.performClick();
        Activity detail = openNext(courses);
        assertTrue(detail instanceof ContractDetailActivity);
        assertTrue(visibleTexts(detail).containsAll(asList("E5201707010804", "正在上课", "¥960", "微信交易号:",
                "4200E5201707010804", "24课时", "20课时", "4课时", "街舞初级")));

        // a private course waits for its timetable to be confirmed; then it can be attended
        View priv = row(normal, "上课时间：预约制");
        // The private contract's first bottom button confirms the timetable first. After
        // confirming, table 971 is confirmed and in APPOINTMENT, and the same button then reads as
        // attend.
        assertTrue(visibleTexts(priv).contains("确认课表"));
        tapAgain(priv.findViewById(R.id.btn_bottom1));
        Activity confirm = openNext(courses);
        assertTrue(confirm instanceof ConfirmTableActivity);
        waitFor(() -> visibleTexts(confirm).contains("上课时间：2099-07-08 15:00"));
        tapAgain(confirm.findViewById(R.id.btn_confirm));
        waitForToast("确认课表成功");
        assertTrue(confirm.isFinishing());
        assertTrue(server.state.find("courseTables", "courseTableId", "971").get("confirmed").getAsBoolean());
        assertEquals("APPOINTMENT", status("971"));
        // The row is fetched again, since the list has changed.
        priv = row(normal, "上课时间：预约制");
        assertEquals("上课", ((TextView) priv.findViewById(R.id.btn_bottom1)).getText().toString());

        // attending it: a booked class is cancelled
        tapAgain(priv.findViewById(R.id.btn_bottom1));
        Activity go = openNext(courses);
        RecyclerView tables = go.findViewById(R.id.rv_content);
        // The private class has three lessons. Cancelling lesson 2 asks first, and after
        // confirming, table 972 becomes NOAPPOINTMENT and the row shows it as cancelled.
        waitFor(() -> tables.getAdapter().getItemCount() == 3);
        View booked = row(tables, "街舞私教·第2课");
        assertTrue(visibleTexts(booked).containsAll(asList("已预约", "取消预约")));
        tapAgain(booked.findViewById(R.id.item_btn_cancel_appointment));
        assertEquals("是否取消预约该课程", dialogMessage());
        confirmDialog();
        waitFor(() -> "NOAPPOINTMENT".equals(status("972")));
        waitFor(() -> visibleTexts(row(tables, "街舞私教·第2课")).contains("已取消"));

        // the finished contracts' page
        ((ViewPager) courses.findViewById(R.id.vp_content)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView done = list(courses, "SUCCESS");
        waitFor(() -> done.getAdapter().getItemCount() > 1);
        View old = row(done, "上课时间：周日10:00");
        assertTrue(visibleTexts(old).contains("已完成"));
        // A finished contract shows as done and offers no attend button.
        assertFalse(visibleTexts(old).contains("上课"));
    }

    @Test
    public void switchClassPaysTheDifferenceUnpaid() {
        Activity courses = myCourses();
        View row = row(list(courses, "NORMAL"), "上课时间：周六14:00");
        // The Saturday 14:00 contract's second button is labelled for viewing a switch, and it
        // opens the list of classes to switch to.
        assertEquals("查看调班", ((TextView) row.findViewById(R.id.btn_bottom2)).getText().toString());
        tapAgain(row.findViewById(R.id.btn_bottom2));
        Activity apply = openNext(courses);
        RecyclerView classes = apply.findViewById(R.id.rv_content);
        waitFor(() -> classes.getAdapter().getItemCount() > 1);
        tapAgain(row(classes, "爵士舞晚间班").findViewById(R.id.btn_bottom2));
        // Switching to the dearer class asks for a difference of 1400.0.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogMessage().contains("您还需要补差价1400.0元"));
        confirmDialog();

        Activity confirm = openNext(apply);
        // The member has 50 E beans, at 100 beans per yuan and capped at 0.50 yuan off.
        waitFor(() -> visibleTexts(confirm).contains("可使用E豆:50个;100E豆可换1.00元,最多折扣0.50元"));
        ((EditText) confirm.findViewById(R.id.et_ebean_use)).setText("80");
        ((EditText) confirm.findViewById(R.id.et_balance_use)).setText("100");
        ShadowLooper.idleMainLooper();
        // The 80 beans typed are cut back to the 50 available, so 1400 − 0.50 for beans − 100 from
        // the balance leaves 1299.50 to pay.
        assertEquals("50", ((EditText) confirm.findViewById(R.id.et_ebean_use)).getText().toString());
        assertEquals("¥1299.50", ((TextView) confirm.findViewById(R.id.tv_should_pay)).getText().toString());
        tapAgain(confirm.findViewById(R.id.btn_submit));
        Activity pay = openNext(confirm);
        assertTrue(visibleTexts(pay).contains("¥1299.5"));

        // Alipay answers unpaid: the order waits, nothing is switched or spent
        int paid = PayTask.getOrders().size();
        tapAgain(pay.findViewById(R.id.btn_confirm_pay));
        waitForToast("支付失败!");
        JsonArray orders = server.state.list("adjustOrders");
        // The last adjustOrders entry is the new unpaid order: 1299.50 to pay, with 50 beans used.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1299.50", order.get("payMoney").getAsString());
        assertEquals(50, order.get("usedeBeans").getAsInt());
        assertFalse(order.get("isPay").getAsBoolean());
        List<String> sent = PayTask.getOrders();
        assertEquals(paid + 1, sent.size());
        assertTrue(sent.get(paid).contains("out_trade_no=" + order.get("orderNo").getAsString() + "&total_amount=1299.50"));
        // An unpaid order changes nothing: contract 961 stays NORMAL, and the member keeps 50
        // beans and a balance of 100.
        assertEquals("NORMAL", contract("961").get("typeFlag").getAsString());
        assertEquals(50, member().get("ebean").getAsInt());
        assertEquals(100.0, member().get("balance").getAsDouble(), 0.001);
        assertFalse(pay.isFinishing());

        // WeChat: the request goes to WeChat, and its answer (event 1012) closes the pay screens
        int wx = WXAPIFactory.getSent().size();
        ((RadioButton) pay.findViewById(R.id.rb_wechat)).setChecked(true);
        tapAgain(pay.findViewById(R.id.btn_confirm_pay));
        waitFor(() -> WXAPIFactory.getSent().size() == wx + 1);
        // The last order now records WECHATPAY, and the request's prepayId is wx followed by its
        // order number.
        JsonObject wxOrder = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("WECHATPAY", wxOrder.get("payMethod").getAsString());
        assertEquals("wx" + wxOrder.get("orderNo").getAsString(), ((PayReq) WXAPIFactory.getSent().get(wx)).prepayId);
        RxBusUtil.getDefault().post(new Event(1012));
        // The looper is idled so that the posted event is delivered before the screens are
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(pay.isFinishing());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void applyingAndRefundedSwitch() {
        Activity courses = myCourses();
        RecyclerView normal = list(courses, "NORMAL");
        // applying: the contract's warning first, then the question
        View row = row(normal, "上课时间：周日10:00");
        tapAgain(row.findViewById(R.id.btn_bottom2));
        // The first tap shows the contract's warning and the second asks the question. Confirming
        // sets passChangeShift to 1 on contract 962, and the button then reads as viewing the
        // switch.
        assertTrue(dialogMessage().startsWith("“重要提示"));
        tapAgain(row.findViewById(R.id.btn_bottom2));
        assertEquals("是否确定发起调班申请?", dialogMessage());
        confirmDialog();
        waitForToast("申请调班成功!");
        assertEquals(1, contract("962").get("passChangeShift").getAsInt());
        waitFor(() -> visibleTexts(row(normal, "上课时间：周日10:00")).contains("查看调班"));
        // while the office checks it, neither switching nor attending class opens
        View waiting = row(normal, "上课时间：周日10:00");
        // While the application is processed, both bottom buttons only show the processing message
        // and start no activity.
        tapAgain(waiting.findViewById(R.id.btn_bottom2));
        assertEquals("后台处理中,请稍等", dialogMessage());
        tapAgain(waiting.findViewById(R.id.btn_bottom1));
        assertEquals("后台处理中,请稍等", dialogMessage());
        assertNull(shadowOf(courses).getNextStartedActivity());

        // an approved switch to a cheaper class: what is left goes to the balance
        tapAgain(row(normal, "上课时间：周六14:00").findViewById(R.id.btn_bottom2));
        Activity apply = openNext(courses);
        RecyclerView classes = apply.findViewById(R.id.rv_content);
        waitFor(() -> classes.getAdapter().getItemCount() > 1);
        tapAgain(row(classes, "爵士舞早间班").findViewById(R.id.btn_bottom2));
        // The cheaper class leaves 300.0 over. Confirming finishes the list, marks contract 961
        // SUCCESS and appends a NORMAL contract for combo 954.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogMessage().contains("多出的余额300.0元会进入我的余额"));
        confirmDialog();
        waitForToast("调课成功!");
        assertTrue(apply.isFinishing());
        assertEquals("SUCCESS", contract("961").get("typeFlag").getAsString());
        JsonArray all = server.state.list("contracts");
        JsonObject switched = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("954", switched.get("comboId").getAsString());
        assertEquals("NORMAL", switched.get("typeFlag").getAsString());
        // The balance is the earlier 100 plus the 300 surplus, giving 400.
        assertEquals(400.0, member().get("balance").getAsDouble(), 0.001);
    }
}
