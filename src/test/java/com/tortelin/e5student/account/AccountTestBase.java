package com.tortelin.e5student.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.MineFragment;
import com.tortelin.e5student.view.dialog.IdentityDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Account helpers: reaching the login screen from the Mine tab, typing, dialogs, SMS codes. */
abstract class AccountTestBase extends AppTest {

    /** App start → Mine tab → a login-gated entry (my coupons) → the login dialog → LoginActivity. */
    static LoginActivity loginFromMine() {
        MainActivity main = startApp();
        View mine = openMine(main);
        // My coupons needs a login, and @Before logged out, so the login dialog appears.
        mine.findViewById(R.id.tv_my_coupon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未登录,是否去登录?", message(dialog));
        confirm(dialog);
        // The confirm button starts LoginActivity from main, so that is where the Intent is read.
        return (LoginActivity) openNext(main);
    }

    /** Taps the Mine tab; returns its view (the tabs' layouts share ids such as toolbar). */
    static View openMine(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        // The fragment is found by type because the tabs share ids: looking up by id from main
        // could hit another tab's view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("the Mine tab is not open");
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a control the way a person taps it again (see tapAgain). */
    static void tap(Activity a, int id) {
        tapAgain(a.findViewById(id));
    }

    /** Taps a control and waits for the toast that answers it. */
    static void tapFor(Activity a, int id, String toast) {
        // Clears the last toast, so a repeat of the same message from an earlier tap is not taken
        // as this one's answer.
        ShadowToast.reset();
        tap(a, id);
        waitForToast(toast);
    }

    /** Logs in through the login screen with the given phone and password (a member who chose an identity). */
    static LoginActivity logInAs(String mobile, String pwd) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, pwd);
        tapFor(login, R.id.btn_login, "登录成功");
        return login;
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The identity dialog on screen: picks child or adult and confirms. */
    static void chooseIdentity(boolean child) {
        // The identity dialog appears after a server reply, so it is awaited. It must be both the
        // latest dialog and still showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdentityDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(child ? R.id.rb_child : R.id.rb_adult).performClick();
        dialog.findViewById(R.id.btn_done).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the interest tags of FillInfoActivity and taps the tile at the position. */
    static void tapTag(Activity fill, int position) {
        RecyclerView rv = fill.findViewById(R.id.rv_tag);
        // Items may have loaded before the row is laid out. findViewHolderForAdapterPosition stays
        // null until then, so both are awaited.
        waitFor(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        View tile = rv.findViewHolderForAdapterPosition(position).itemView;
        tile.performClick();
    }

    /** The SMS code the server sent to the phone for the template (1 register, 3 reset, 6 bind). */
    static String smsCode(String path, String mobile) {
        // Codes are stored under "template:mobile". If no code was sent, get returns null and this
        // throws.
        return server.state.db.getAsJsonObject("authCodes").get(path + ":" + mobile).getAsString();
    }

    static JsonObject member(String mobile) {
        return server.state.find("members", "mobileTel", mobile);
    }
}
