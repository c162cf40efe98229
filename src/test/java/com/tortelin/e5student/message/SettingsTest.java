/*
 * Checks the settings screen opened from the Mine tab's toolbar icon: the version row, clearing
 * the cache, calling customer service and the about-us page. Each test starts from a fresh
 * settings screen and drives it by clicks, confirming or refusing dialogs through the shared
 * helpers. Customer service is run once with CALL_PHONE granted and once with it denied, and the
 * about-us page is fetched over HTTP as well as checked in the web view.
 */
package com.tortelin.e5student.message;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.net.RetrofitManager;
import com.tortelin.e5student.ui.mine.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine → the settings icon: version and upgrade check, clear cache, customer service, about us. */
public class SettingsTest extends MessageTestBase {

    @Test
    public void versionShowsTheAppsVersionAndTapChecksForUpgrade() {
        Activity settings = settings();
        // The version row shows the app's version name, expected to be 1.0 in this build.
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        // the tap hands a manual check to Bugly's Beta (served); with no upgrade server reachable it
        // shows nothing and the settings screen stays as it is
        settings.findViewById(R.id.ll_version).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAfterConfirming() throws Exception {
        Activity settings = settings();
        File cached = new File(settings.getCacheDir(), "img/cached.png");
        cached.getParentFile().mkdirs();
        // An empty file in a subfolder gives the cache something to delete and also checks that
        // clearing reaches nested folders.
        new FileOutputStream(cached).close();

        settings.findViewById(R.id.tv_clear).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button must leave the cache untouched, so the file still exists afterwards.
        pressDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cached.exists());

        pause();
        settings.findViewById(R.id.tv_clear).performClick();
        ShadowLooper.idleMainLooper();
        confirmDialog();
        assertFalse(cached.exists());
        // An empty listing shows that the img folder itself was removed, not just the file inside
        // it.
        assertEquals(0, settings.getCacheDir().listFiles().length);
    }

    @Test
    public void customerServiceCallsTheServersNumber() {
        Activity settings = settings();
        // The permission is granted before the tap, because the screen checks it when the call is
        // requested.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Resetting makes getLatestDialog return only dialogs from this tap, not the earlier ones
        // from reaching settings.
        ShadowDialog.reset();
        settings.findViewById(R.id.tv_connect).performClick();
        // the loading dialog comes first, then the question with the server's number
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("将拨打联系电话到4008005555"));
        confirmDialog();
        // Confirming starts an ACTION_CALL intent whose data is the tel: URI of the number the
        // server returned.
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008005555", call.getDataString());
    }

    @Test
    public void customerServiceWithoutPhonePermissionSaysSo() {
        Activity settings = settings();
        // With CALL_PHONE denied the screen shows a toast instead of asking or dialling, so no
        // activity is started.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        ShadowToast.reset();
        settings.findViewById(R.id.tv_connect).performClick();
        waitForToast("没有打开拨号权限");
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aboutUsShowsTheServersPage() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.tv_about_us).performClick();
        WebViewActivity web = (WebViewActivity) openNext(settings);
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The web view loads the content endpoint on the app's base URL with contentId=1.
        assertEquals(RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=1&isContract=false", url);
        // The same URL is fetched over HTTP, so the test checks both what the web view was told to
        // load and that the server answers it with 200 and the about-us title.
        String[] page = get(url);
        assertEquals("200", page[0]);
        assertTrue(page[1].contains("<title>关于我们</title>"));
    }
}
