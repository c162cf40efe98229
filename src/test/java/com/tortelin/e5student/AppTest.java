package com.tortelin.e5student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.model.PictureConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.login.LoginActivity;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.splash.SplashAty;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import e5server.StubServer;

/**
 * Base of the app's tests: one server stand-in for the run, which the app reaches through
 * e5.baseurl, and helpers to drive screens as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the server and the e5.baseurl property are set up once per JVM, before any test
     * of any subclass runs.
     */
    protected static StubServer server;
    /** The server's state as this test began. */
    protected JsonObject serverState;

    static {
        try {
            server = new StubServer();
            System.setProperty("e5.baseurl", server.start());
        } catch (Exception e) {
            // A failed server start fails loading of this class, and so every test.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test starts logged out (the session is also kept in a static field). Bugly's crash
     * handler would end the test JVM on a background thread's exception; the default one prints it.
     */
    @Before
    public void logOut() throws ReflectiveOperationException {
        Thread.setDefaultUncaughtExceptionHandler(null);
        UserInfoUtil.logout();
        // the gallery stand-in hands back nothing unless this test gives it files
        PictureConfig.setTestSelection(null);
        // screens of earlier tests are never destroyed: a fresh event bus keeps them from reacting
        Field bus = RxBusUtil.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
        // Reads and writes of db go through this lock, because the server's threads change the
        // same state. The deep copy keeps later changes out of the snapshot.
        synchronized (server.state) {
            serverState = server.state.db.deepCopy();
        }
    }

    /** Every test starts from the seeded server state: undo what this one changed. */
    @After
    public void restoreServer() {
        synchronized (server.state) {
            // Keys are copied first because removing from db while iterating its keySet would
            // break the iteration.
            for (String key : new ArrayList<>(server.state.db.keySet())) {
                if (!serverState.has(key)) {
                    server.state.db.remove(key);
                }
            }
            for (Map.Entry<String, JsonElement> e : serverState.entrySet()) {
                JsonElement now = server.state.db.get(e.getKey());
                // Only an array on both sides is refilled. Any other entry is replaced by the
                // snapshot's element, and the next test's logOut takes a fresh deep copy, so no
                // snapshot is reused.
                if (now != null && now.isJsonArray() && e.getValue().isJsonArray()) {
                    // lists are refilled in place: an endpoint may hold on to one
                    while (now.getAsJsonArray().size() > 0) {
                        now.getAsJsonArray().remove(0);
                    }
                    now.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                } else {
                    server.state.db.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /**
     * Starts the app as a phone does, past the guide: SplashAty, its 2 s delay, then the main
     * screen it opens (on the Find tab).
     */
    protected static MainActivity startApp() {
        // Marks the guide as seen, so the splash routes to MainActivity.
        SPUtils.getInstance().setBoolean("isFirstOpen", false);
        Activity splash = open(SplashAty.class);
        // Advances the looper clock past the splash's 2 s delay; no real time passes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return (MainActivity) openNext(splash);
    }

    /** Logs in through the login screen as the seeded student 13800000000 / 123456. */
    protected static void logIn() {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("登录成功");
    }

    /**
     * Taps a view the way a person taps it again: the app drops a tap within half a second of the
     * one before (throttleFirst on the wall clock), so that time passes first.
     */
    protected static void tapAgain(View view) {
        pause();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the half-second pass in which the app drops a second tap. */
    protected static void pause() {
        try {
            // 520 ms is the 500 ms window plus 20 ms of margin. It is real sleep, because the
            // throttle uses the wall clock and not the looper clock.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of the latest dialog. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (replies from the IO thread arrive). */
    protected static void waitFor(BooleanSupplier condition) {
        // Wall clock with real sleeps, because replies come from other threads. The wait gives up
        // after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle, so that work posted by the reply that met the condition runs before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    protected static void waitForToast(String text) {
        // Only the latest toast counts. An earlier toast with the same text passes at once unless
        // ShadowToast was reset (see tapFor).
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the activity that the given one started last. */
    protected static Activity openNext(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Built with the started Intent, so its extras reach the new activity.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews (buttons included) of an activity, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The same, of a view and the views inside it. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with everything inside it. TextViews with
        // empty text are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
