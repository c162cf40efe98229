// Stand-in for the JPush push service SDK: there is no push service here, so init does nothing and
// setting an alias always succeeds (code 0, reported on the main thread); only the members this
// app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;

public class JPushInterface {
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPush", "stand-in: no push service");
        }
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (debugMode) {
            Log.d("JPush", "stand-in: alias set to '" + alias + "'");
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.gotResult(0, alias, Collections.emptySet()));
        }
    }
}
