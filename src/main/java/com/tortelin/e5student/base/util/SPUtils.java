/*
 * Wraps one private SharedPreferences file with typed getters and setters, reached through
 * getInstance.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortelin.e5student.App;

/**
 * The app's one SharedPreferences file: session, location, city and first-run keys.
 */
public class SPUtils {
    public static Context mContext;
    private static SPUtils sInstance;
    private SharedPreferences mSp;

    private SPUtils() {
        mContext = App.getAppContext();
        mSp = mContext.getSharedPreferences("e5student", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        // Rebuilt when the application context changes, so the preferences come from the current
        // one.
        if (sInstance == null || mContext != App.getAppContext()) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    public String getString(String key, String def) {
        return mSp.getString(key, def);
    }

    public void setString(String key, String value) {
        // apply writes to disk in the background; a later get in this process already sees the
        // value.
        mSp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mSp.getBoolean(key, def);
    }

    public void setBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }
}
