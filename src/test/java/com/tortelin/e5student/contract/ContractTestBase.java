/*
 * Helpers that the contract-area tests share; they read the seeded student's rows from the
 * server's state and drive the app's screens. The screen helpers chain together: mine logs in,
 * starts the app and switches to the Mine tab. myCourses then opens 我的课程 and waits for its 常规
 * page. list and row find a status page's RecyclerView and one of its rows. Reads of the server's
 * lists are done while holding server.state, the same lock the other helpers use.
 */
package com.tortelin.e5student.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.ContractCourseFragment;
import com.tortelin.e5student.ui.mine.MineFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the contract area's tests. */
abstract class ContractTestBase extends AppTest {
    /**
     * The seeded student is the members row whose oid is "1".
     */
    static JsonObject member() {
        return server.state.find("members", "oid", "1");
    }

    static JsonObject contract(String id) {
        return server.state.find("contracts", "contractId", id);
    }

    /** The seeded student's state of a class (NOAPPOINTMENT when none). */
    static String status(String tableId) {
        // Holding the lock keeps the server from changing tableStatuses while the loop walks it.
        synchronized (server.state) {
            for (JsonElement e : server.state.list("tableStatuses")) {
                JsonObject row = e.getAsJsonObject();
                // Only the seeded student's rows (memberId "1") count; the first row for that
                // class wins.
                if ("1".equals(row.get("memberId").getAsString()) && tableId.equals(row.get("courseTableId").getAsString())) {
                    return row.get("status").getAsString();
                }
            }
        }
        // A class with no status row for the student was never booked.
        return "NOAPPOINTMENT";
    }

    /** Logs in as the seeded student, starts the app and opens the Mine tab. */
    static View mine() {
        logIn();
        MainActivity main = startApp();
        main.findViewById(R.id.rb_mine).performClick();
        // Runs the queued tab switch, so the Mine fragment exists before the fragments are
        // searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Mine → 我的课程, with the 常规 page loaded. */
    static Activity myCourses() {
        View mine = mine();
        mine.findViewById(R.id.ll_my_course).performClick();
        Activity courses = openNext((Activity) mine.getContext());
        // The page counts as loaded only once its adapter holds more than one item.
        waitFor(() -> list(courses, "NORMAL").getAdapter().getItemCount() > 1);
        return courses;
    }

    /** The list of one status page of the contract screen. */
    static RecyclerView list(Activity courses, String status) {
        for (Fragment f : ((FragmentActivity) courses).getSupportFragmentManager().getFragments()) {
            // The status pages are told apart only by their STATUS argument, for example "NORMAL"
            // for the 常规 page.
            if (f instanceof ContractCourseFragment && status.equals(f.getArguments().getString(ContractCourseFragment.STATUS))) {
                return f.getView().findViewById(R.id.rv_content);
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** The row of a list, laid out as the screen would show it, that shows the given text. */
    static View row(RecyclerView rv, String text) {
        // Without a measure and layout the RecyclerView has no child views, so getChildCount would
        // be 0 and no row could match.
        layout(rv);
        List<List<String>> seen = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = visibleTexts(rv.getChildAt(i));
            if (texts.contains(text)) {
                return rv.getChildAt(i);
            }
            // The texts of rows that did not match go into the failure message.
            seen.add(texts);
        }
        throw new AssertionError("no row with " + text + " in " + seen);
    }

    static void layout(View v) {
        // The 8000-pixel height lays out many more rows at once than a 1920-pixel screen would, so
        // rows far down the list still get views.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }



    /**
     * Presses the positive button of the newest dialog, then runs the work that the press posts to
     * the main thread.
     */
    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
