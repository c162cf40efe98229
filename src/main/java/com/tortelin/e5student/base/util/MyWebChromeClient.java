package com.tortelin.e5student.base.util;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of the app's web views, so that pages can run their scripts' dialogs.
 */
public class MyWebChromeClient extends WebChromeClient {
}
