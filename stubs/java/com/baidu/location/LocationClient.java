// Stand-in for the Baidu location device/SDK: start() reports one network fix, on the main thread,
// taken from the system properties e5.lat, e5.lng and e5.city (defaults 30.27, 120.104, 杭州市);
// e5.loctype (default 161, a network fix) lets a test report a failed fix. Only the members this
// app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    private final Runnable reportFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = new BDLocation(
                    Integer.parseInt(System.getProperty("e5.loctype", String.valueOf(BDLocation.TypeNetWorkLocation))),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                    Double.parseDouble(System.getProperty("e5.lat", "30.27")),
                    Double.parseDouble(System.getProperty("e5.lng", "120.104")),
                    System.getProperty("e5.city", "杭州市"));
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /** The stand-in reports one fix per start() whatever the option says. */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        mainHandler.removeCallbacks(reportFix);
        mainHandler.post(reportFix);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(reportFix);
    }

    public boolean isStarted() {
        return started;
    }
}
