package com.tortelin.e5student.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.MineFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers of the message area's tests: the Mine tab logged in, rows, dialogs, content pages. */
abstract class MessageTestBase extends AppTest {

    /** Logs in as the seeded student, starts the app and opens the Mine tab. */
    static View mine() {
        logIn();
        MainActivity main = startApp();
        main.findViewById(R.id.rb_mine).performClick();
        // The tab switch is committed on the main looper, so without idling here the Mine fragment
        // may not be added yet.
        ShadowLooper.idleMainLooper();
        // The fragment is looked up by type, so the lookup does not depend on how or in what order
        // MainActivity adds its tabs.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Mine tab → the settings icon (the toolbar's navigation button) → SettingActivity. */
    static Activity settings() {
        View mine = mine();
        Toolbar toolbar = mine.findViewById(R.id.toolbar);
        // The navigation button has no id of its own, so it is found as an ImageButton child of
        // the toolbar. Every such child gets clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The Mine view's context is MainActivity, the activity that starts SettingActivity.
        return openNext((Activity) mine.getContext());
    }

    /** Lays a list out as the screen would and taps its row. */
    static void tapRow(RecyclerView rv, int position) {
        // A RecyclerView creates its view holders only during layout. Without this call the holder
        // lookup returns null.
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View row(ListView list, int position) {
        layout(list);
        // getChildAt takes an index among the laid-out children, not an adapter position, hence
        // the offset. A row outside the 1080×1920 window gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void longPressRow(ListView list, int position) {
        // The listener is called directly, so the list must have one set.
        AdapterView.OnItemLongClickListener l = list.getOnItemLongClickListener();
        l.onItemLongClick(list, row(list, position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    static void layout(View v) {
        // Every list is laid out on a fixed 1080×1920 screen, so only rows that fit in it can be
        // reached.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Presses a button of the dialog shown last. */
    static void pressDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both support and platform AlertDialogs are handled. Any other dialog fails the cast.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    static void confirmDialog() {
        pressDialog(DialogInterface.BUTTON_POSITIVE);
    }


    /** The texts of a view and the views inside it. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Empty TextViews are skipped. A TextView with text is not searched further, and texts
        // come out depth-first.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** GETs a page the way the web view loads it: its status and body. */
    static String[] get(String url) throws IOException {
        // Each call uses a fresh client. Try-with-resources closes the response once its body has
        // been read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new String[]{String.valueOf(r.code()), r.body().string()};
        }
    }
}
