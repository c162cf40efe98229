package com.tortelin.e5student.mine;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.MineFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the Mine tab tests. They log in as the Mine area's own seeded student (801, 舞者八号),
 * so that their edits of the server state leave the other areas' student alone.
 */
abstract class MineTestBase extends AppTest {
    /**
     * The login of student 801, the record member() reads.
     */
    static final String MOBILE = "13900000801";

    /** Starts the app and opens the Mine tab, logged in as 801 or logged out. */
    static View mineTab(boolean loggedIn) {
        if (loggedIn) {
            LoginActivity login = open(LoginActivity.class);
            ((EditText) login.findViewById(R.id.et_mobile)).setText(MOBILE);
            ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
            login.findViewById(R.id.btn_login).performClick();
            // The login reply must be in before the app starts below, or the Mine tab opens logged
            // out.
            waitForToast("登录成功");
        }
        MainActivity main = startApp();
        main.findViewById(R.id.rb_mine).performClick();
        // Runs the tab switch so that MineFragment is attached and has a view.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                View mine = f.getView();
                if (loggedIn) {
                    // The name arrives by request and is read live from the server, since other
                    // Mine tests edit 801's profile.
                    waitFor(() -> text(mine, R.id.tv_name).equals(member().get("nickName").getAsString()));
                }
                return mine;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps a control of a screen (or the Mine tab) and opens the screen it starts. */
    static Activity tapOpen(View screen, int id) {
        tap(screen.findViewById(id));
        return openNext((Activity) screen.getContext());
    }

    static Activity tapOpen(Activity screen, int id) {
        tap(screen.findViewById(id));
        return openNext(screen);
    }

    /** Taps as a person taps again: the app drops taps within half a second of the previous one. */
    static void tap(View v) {
        try {
            // 520 ms clears the app's half-second tap throttle. A second tap on the same control
            // would otherwise be dropped.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Cleared so that a toast waited for afterwards is this tap's own.
        ShadowToast.reset();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The latest AlertDialog: types into its EditText (if any) and presses its positive button. */
    static void confirmDialog(String input) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (input != null) {
            findEditText(dialog.getWindow().getDecorView()).setText(input);
        }
        // button1 is an AlertDialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
    }


    /**
     * Depth-first: the first EditText under v, or null. A non-null input to confirmDialog needs a
     * dialog that holds one.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The server's record of the Mine area's student. */
    static JsonObject member() {
        return server.state.find("members", "oid", "801");
    }
}
