// Stand-in for the Baidu map SDK: there is no map service here, so initialising does nothing;
// only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
