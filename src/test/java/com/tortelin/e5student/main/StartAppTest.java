/*
 * Tests the app's start-up: the splash screen routes to the guide or the main screen, the guide
 * opens the main screen, and the tab buttons switch tabs. Each test opens a screen through AppTest
 * and idles the main looper so posted work runs. openNext then picks up the screen that was
 * started next. shown finds the visible tab by looking for the one BaseFragment that is not
 * hidden.
 */
package com.tortelin.e5student.main;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tortelin.e5student.AppTest;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.ui.circle.CircleFragment;
import com.tortelin.e5student.ui.find.FindFragment;
import com.tortelin.e5student.ui.main.MainActivity;
import com.tortelin.e5student.ui.mine.MineFragment;
import com.tortelin.e5student.ui.splash.GuideActivity;
import com.tortelin.e5student.ui.splash.SplashAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the splash routes to the guide on a first run and to the main screen after;
 * the guide's last page opens the main screen; the tab buttons switch the tabs.
 */
public class StartAppTest extends AppTest {
    @Test
    public void splashRoutesToGuideOnFirstRunAndToMainAfter() {
        Activity splash = open(SplashAty.class);
        // Moves the clock two seconds ahead and runs the splash's delayed work, which finishes the
        // splash and starts the next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // On a first run the splash goes to the guide.
        assertTrue(openNext(splash) instanceof GuideActivity);

        assertTrue(startApp() instanceof MainActivity);
    }

    @Test
    public void guideOpenButtonOnLastPageOpensMain() {
        GuideActivity guide = open(GuideActivity.class);
        Button open = guide.findViewById(R.id.btn_open);
        // The banner's first child is its ViewPager, which is used to turn pages directly.
        ViewPager pager = (ViewPager) ((ConvenientBanner) guide.findViewById(R.id.convenient_banner)).getChildAt(0);
        assertEquals(View.GONE, open.getVisibility());
        // Page index 2 is the guide's last page, the only one where the open button shows.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, open.getVisibility());

        open.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping open stores isFirstOpen as false; the default of true would make the check fail
        // if nothing was written.
        assertFalse(SPUtils.getInstance().getBoolean("isFirstOpen", true));
        assertTrue(openNext(guide) instanceof MainActivity);
    }

    @Test
    public void tabButtonsShowTheirFragments() {
        MainActivity main = startApp();
        assertTrue(shown(main) instanceof FindFragment);
        main.findViewById(R.id.rb_circle).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof CircleFragment);
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.rb_find).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof FindFragment);
    }

    /**
     * Returns the first BaseFragment that is not hidden, or null if every tab is hidden.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Glide adds a headless fragment of its own beside the tabs
            if (f instanceof BaseFragment && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
