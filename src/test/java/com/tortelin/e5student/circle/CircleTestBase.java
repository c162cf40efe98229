package com.tortelin.e5student.circle;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.ui.circle.CircleContentFragment;
import com.tortelin.e5student.ui.circle.CircleFragment;
import com.tortelin.e5student.ui.main.MainActivity;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for the circle and member home page tests: the Circle tab's current feed page, its rows,
 * sheets, and the seeded server state.
 */
public abstract class CircleTestBase extends AppTest {

    /** The feed position of a label's k-th post: the label's online courses come first. */
    protected static int postRow(String label, int k) {
        // Labels are wrapped in commas so "1" matches ",1,12," but not "11" or "21". Example: two
        // courses tagged with label 1 put post k at row 2 + k.
        int courses = 0;
        for (JsonElement e : server.state.list("onlineCourses")) {
            courses += ("," + e.getAsJsonObject().get("labelIds").getAsString() + ",").contains("," + label + ",") ? 1 : 0;
        }
        return courses + k;
    }

    /** The number of collections of posts made in this test. */
    protected int postCollects() {
        // The posts now on the server minus those in the seeded state, so seeded collects don't
        // count.
        int n = 0;
        for (JsonElement e : server.state.list("collects")) {
            n += "POST".equals(e.getAsJsonObject().get("collectType").getAsString()) ? 1 : 0;
        }
        for (JsonElement e : serverState.getAsJsonArray("collects")) {
            n -= "POST".equals(e.getAsJsonObject().get("collectType").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The app started on the Circle tab, once the first label's feed has arrived. */
    protected static MainActivity circleTab() {
        MainActivity main = startApp();
        main.findViewById(R.id.rb_circle).performClick();
        // page() stays null until the Circle fragment and a visible page with a view exist, and
        // rows() would throw before then.
        waitFor(() -> page(main) != null && rows(main).getAdapter().getItemCount() > 0);
        return main;
    }

    protected static CircleContentFragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    // The pager keeps neighbouring pages alive. Only the one with the visible hint
                    // is the selected tab.
                    if (p instanceof CircleContentFragment && p.getUserVisibleHint() && p.getView() != null) {
                        return (CircleContentFragment) p;
                    }
                }
            }
        }
        // Null before the Circle tab or its first page is laid out. Callers wait on this, not on
        // rows().
        return null;
    }

    protected static RecyclerView rows(MainActivity main) {
        return page(main).getView().findViewById(R.id.rv_content);
    }

    /** A view of the feed's row at the position. */
    protected static <V extends View> V row(MainActivity main, int position, int id) {
        // The holder is null for a position not laid out yet, and this throws. Positions must be
        // on screen.
        return rows(main).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The alert dialog shown last (support library). */
    protected static android.support.v7.app.AlertDialog alert() {
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String alertMessage() {
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks an item of the action sheet shown last. */
    protected static void pickSheetItem(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = find(sheet.getWindow().getDecorView(), ListView.class);
        // A fresh item view is built just to be passed to the click listener. The position doubles
        // as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs what the item's handler posted, such as starting an activity, before the caller
        // goes on.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> cls) {
        // Depth-first, root included. The first match in child order wins, and null means none.
        if (cls.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V v = find(((android.view.ViewGroup) root).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Waits past the half-second throttle of the app's click handlers before the same view is tapped again. */
    protected static void pause() {
        try {
            // Sleeps on the wall clock for throttles timed by real time, then advances the
            // looper's clock the same 600 ms for posted work. 600 ms clears a 500 ms throttle.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** A small real PNG file, for the gallery stand-in to hand back. */
    protected static String pictureFile(Activity activity, String name) throws IOException {
        // A 40×30 bitmap in one colour, enough for a valid PNG that the compressor accepts.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    protected static JsonObject serverPost(String oid) {
        return server.state.find("posts", "oid", oid);
    }

    protected static JsonObject member(String oid) {
        return server.state.find("members", "oid", oid);
    }

    /** Whether member follows other on the server. */
    protected static boolean follows(String member, String other) {
        // Direction matters: memberId is the follower and concernById the one followed.
        for (JsonElement e : server.state.list("concerns")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(member) && c.get("concernById").getAsString().equals(other)) {
                return true;
            }
        }
        return false;
    }
}
