package com.tortelin.e5student;

import android.app.Activity;

import com.tortelin.e5student.ui.splash.SplashAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a phone would (`mvn -q test -Dtest=Start`): App and the launcher SplashAty
 * from the manifest, the splash delay, then prints the screen it routes to. Not part of the
 * test run.
 */
public class Start extends AppTest {
    @Test
    public void start() {
        // Unlike startApp, isFirstOpen is not set here, so the splash routes on whatever the
        // stored state is.
        Activity splash = open(SplashAty.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity screen = openNext(splash);
        // The condition is already true, so this only idles the main looper once, letting queued
        // work run before printing.
        waitFor(() -> true);
        System.out.println("activity: " + screen.getClass().getName());
        System.out.println("title: " + screen.getTitle());
        System.out.println("texts: " + visibleTexts(screen));
    }
}
