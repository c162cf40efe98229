/*
 * Helpers for the course-area tests, built on AppTest's server and app start. tapFind starts the
 * app, waits for the Find tab's new-course list and taps a row by the start of its intro. fromFind
 * goes on to the started detail screen and waits for its title. The view helpers lay out a view at
 * 1080 by 1920, read all its TextView texts in order and tap rows. pickFor and build drive a
 * screen that is started for a result, from start to returned result.
 */
package com.tortelin.e5student.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.data.NewCourseBean;
import com.tortelin.e5student.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course area's tests. */
abstract class CourseTestBase extends AppTest {
    /**
     * The seeded student is the members row whose oid is "1".
     */
    static JsonObject member() {
        return server.state.find("members", "oid", "1");
    }

    /** The contracts (orders) of the seeded student for a course that this test made. */
    List<JsonObject> contracts(String comboId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.state) {
            for (JsonElement e : server.state.list("contracts")) {
                JsonObject c = e.getAsJsonObject();
                if ("1".equals(c.get("memberId").getAsString()) && comboId.equals(c.get("comboId").getAsString())
                        && !serverState.getAsJsonArray("contracts").contains(c)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** Starts the app, taps the Find tab's new-course row of that intro; the detail screen, loaded. */
    static Activity fromFind(String intro) {
        Activity detail = openNext(tapFind(intro));
        TextView title = detail.findViewById(R.id.tv_title);
        // An empty title means the detail reply has not arrived yet.
        waitFor(() -> title.getText().length() > 0);
        return detail;
    }

    /** Starts the app and taps the Find tab's new-course row of that intro; the main screen. */
    static MainActivity tapFind(String intro) {
        MainActivity main = startApp();
        RecyclerView rv = main.findViewById(R.id.rv_new_course);
        // The adapter is set and filled only once the server replies; at least three rows are
        // needed before searching.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3);
        // The row is picked from the adapter's data by intro prefix, because off-screen rows have
        // no views to read.
        List<?> rows = ((BaseRecyclerAdapter<?>) rv.getAdapter()).mList;
        for (int i = 0; i < rows.size(); i++) {
            if (((NewCourseBean) rows.get(i)).getIntroduct().startsWith(intro)) {
                // Scrolling first lets the layout in tapRow create the view holder for that
                // position.
                rv.scrollToPosition(i);
                tapRow(rv, i);
                return main;
            }
        }
        // On failure, every intro goes into the message so the mismatch can be seen.
        List<String> intros = new ArrayList<>();
        for (Object row : rows) {
            intros.add(((NewCourseBean) row).getIntroduct());
        }
        throw new AssertionError("no course row " + intro + " in " + intros);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void layout(View v) {
        // A fixed 1080 by 1920 layout gives a RecyclerView child views without a real window.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Walks the view tree depth-first and collects each TextView's text, a parent's before its
     * children's.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static void tapRow(RecyclerView rv, int position) {
        layout(rv);
        // findViewHolderForAdapterPosition gives null if the row was not laid out, so the click
        // would fail.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }


    static void pressDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen `from` started for a result, lets `pick` use it and hands its result back. */
    static void pickFor(Activity from, Consumer<Activity> pick) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = build(next.intent);
        pick.accept(picker);
        // the result crosses to the caller parcelled, as on a phone
        Parcel parcel = Parcel.obtain();
        shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The caller's class loader lets Parcelable extras of the app's own classes be read from
        // the copy.
        result.setExtrasClassLoader(from.getClassLoader());
        shadowOf(from).receiveResult(next.intent, shadowOf(picker).getResultCode(), result);
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    static Activity build(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

}
