/*
 * Shows short toasts through the application context, so callers need no activity.
 */
package com.tortelin.e5student.base.util;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.tortelin.e5student.App;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {
    public static void show(CharSequence text) {
        Toast.makeText(App.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * This overload resolves resId as a string resource before showing it.
     */
    public static void show(@StringRes int resId) {
        Toast.makeText(App.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
