package com.tortelin.e5student.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.tortelin.e5student.App;
import com.tortelin.e5student.ui.login.LoginActivity;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.Observable;

/**
 * Small helpers shared by the screens: clicks, the login gate, input checks, number formats,
 * list set-up, web view settings and the cache folder.
 */
public class MyTools {
    /**
     * Eleven digits, starting with 1 and then 3 to 9: "13812345678" matches, "12812345678" does
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Clicks of a view, with repeated taps within half a second dropped.
     */
    public static Observable<Void> click(View view) {
        // The first tap passes and later ones within 500 ms are dropped; taps at 0, 200 and 600 ms
        // let 0 and 600 through.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * True when logged in; otherwise asks whether to log in and opens the login screen on yes.
     */
    public static boolean showLoginDialog(Context context) {
        if (UserInfoUtil.isLogin()) {
            return true;
        }
        // Returns false at once; the login screen opens later, and only on yes, so the caller must
        // stop here.
        DialogUtil.showAlertDialog(context, "您还未登录,是否去登录?",
                (dialog, which) -> context.startActivity(new Intent(context, LoginActivity.class)));
        return false;
    }

    /**
     * True when logged in; otherwise opens the login screen.
     */
    public static boolean isLogin(Context context) {
        if (UserInfoUtil.isLogin()) {
            return true;
        }
        // Pass an activity, because the intent carries no new-task flag.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public static boolean isMobileNO(String mobile) {
        // A null number is false, not an exception.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Width and height of the window's display, in pixels.
     */
    public static Integer[] getWindowWH(Window window) {
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new Integer[]{dm.widthPixels, dm.heightPixels};
    }

    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Two decimals, rounded half up, with a dot, so that Double.parseDouble reads it back.
     */
    public static String decimalFormat(double value) {
        // The US symbols give a dot in every locale. For example, 1.5 gives "1.50" and 0.125 gives
        // "0.13".
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static void setTvMiddleStrike(TextView tv) {
        // OR keeps the paint's other flags.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The serif face used for level figures.
     */
    public static void tvDidotType(Context context, TextView tv) {
        tv.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
    }

    /**
     * Keeps a money field to two decimals, a leading "0." for a leading dot, and at most the
     * given balance.
     */
    public static void inputMoney(EditText editText, CharSequence s, String maxBalance) {
        // Called from a text watcher. Each step below only shortens or replaces the text.
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            // ".5" becomes "0.5".
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        // Extra decimals are cut, not rounded: "12.345" becomes "12.34".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        // A trailing dot is left alone so the user can go on typing decimals. For example, with a
        // maximum of "100", "150.5" becomes "100".
        if (!TextUtils.isEmpty(maxBalance) && !fixed.endsWith(".")) {
            try {
                if (new BigDecimal(fixed).compareTo(new BigDecimal(maxBalance)) > 0) {
                    fixed = maxBalance;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // Written back only on change: setText fires the watcher again, and the unchanged second
        // pass ends the loop.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            // Puts the cursor back at the end after the replacement.
            editText.setSelection(fixed.length());
        }
    }

    public static void initWebSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With the viewport setting and overview mode, pages lay out to their viewport width and
        // open zoomed out to fit.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public static void initRecycleView(Context context, RecyclerView rv) {
        initRecycleView(context, rv, LinearLayoutManager.VERTICAL);
    }

    public static void initRecycleView(Context context, RecyclerView rv, int orientation) {
        rv.setLayoutManager(new LinearLayoutManager(context, orientation, false));
    }

    public static void initGridRecycleView(Context context, RecyclerView rv, int spanCount) {
        rv.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * A fresh random name, used as the key of an upload.
     */
    public static String getRandomStr() {
        // Always 32 hex characters, without dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The text between startTag and endTag (or the end, when endTag is null or empty); "" when a
     * tag is missing.
     */
    public static String subStr(String src, String startTag, String endTag) {
        if (src == null) {
            return "";
        }
        // For example, subStr("a=1&b=2", "a=", "&") gives "1", and with a null endTag it gives
        // "1&b=2". A null startTag throws.
        int start = src.indexOf(startTag);
        if (start < 0) {
            return "";
        }
        start += startTag.length();
        if (endTag == null || endTag.isEmpty()) {
            return src.substring(start);
        }
        // endTag is searched only after startTag, so an earlier copy of it is ignored.
        int end = src.indexOf(endTag, start);
        return end < 0 ? "" : src.substring(start, end);
    }

    public static String getCacheDir() {
        Context context = App.getAppContext();
        File dir = context.getExternalCacheDir();
        // External cache is null when that storage is unavailable, so it falls back to the
        // internal cache.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles is null for an unreadable folder, which then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    public static String formetFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Divides by 1024 at each step: 1023 gives "1023B", 1536 gives "1.50KB" and 1048576 gives
        // "1.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * Deletes a file, or everything inside a folder (the folder itself stays).
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                    // A folder can only be deleted once it is empty, so its contents go first. The
                    // top folder itself is never deleted.
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }
}
