/*
 * Works the sub-account screen from the Mine tab, logged in as 801. The add dialog is tried with
 * an empty name, a new name and the same name again. The test then taps the first row to log in as
 * that sub-account, and checks the new member's parentId in the server state and the switched uid
 * and token in UserInfoUtil.
 */
package com.tortelin.e5student.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.view.widget.recycleview.MultiRecycleView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sub-accounts, added (with the name checks) and switched to. */
public class SubAccountTest extends MineTestBase {

    @Test
    public void addsASubAccountAndSwitchesToIt() {
        Activity accounts = tapOpen(mineTab(true), R.id.tv_my_account);

        tap(accounts, R.id.btn_publish_topic);
        // An empty string typed into the dialog must be refused with the empty-name toast.
        confirmDialog("");
        waitForToast("账户名不能为空");

        tap(accounts, R.id.btn_publish_topic);
        confirmDialog("小小八");
        waitForToast("添加成功,下拉刷新");
        waitFor(() -> visibleTexts(accounts).contains("小小八"));
        JsonObject son = server.state.find("members", "nickName", "小小八");
        // The new member hangs under 801 through parentId; son is kept for the oid and token
        // checks after the switch.
        assertEquals("801", son.get("parentId").getAsString());

        tap(accounts, R.id.btn_publish_topic);
        // The duplicate-name case only holds because the add just before it succeeded.
        confirmDialog("小小八");
        waitForToast("账户名已存在");

        RecyclerView rows = ((MultiRecycleView) accounts.findViewById(R.id.multi_rv)).getRecyclerView();
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is tapped, not a row found by name, so the oid and token checks expect the new
        // sub-account to be listed first.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        waitForToast("登录成功");
        assertEquals(son.get("oid").getAsString(), UserInfoUtil.getUid());
        assertEquals(son.get("token").getAsString(), UserInfoUtil.getToken());
        // The switch finishes the accounts screen and starts MainActivity.
        assertTrue(accounts.isFinishing());
        assertTrue(openNext(accounts) instanceof MainActivity);
    }
}
