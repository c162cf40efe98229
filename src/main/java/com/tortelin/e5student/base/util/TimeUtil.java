package com.tortelin.e5student.base.util;

/**
 * Time spans as text.
 */
public class TimeUtil {
    /**
     * A span in milliseconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String formatTime(long millis) {
        // A negative span counts as 0. For example, 65000 gives "01:05" and 3725000 gives
        // "01:02:05".
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
