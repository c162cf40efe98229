/*
 * Builds the Qiniu uploader's Configuration from the API base URL.
 */
package com.tortelin.e5student.base.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.tortelin.e5student.net.RetrofitManager;

import okhttp3.HttpUrl;

/**
 * Upload settings: form uploads go to the app's server host.
 */
public class QiNiuConfig {
    public static Configuration getConfig() {
        // The zone is that URL's host and port, e.g. host h on port 8080 gives h:8080; with no
        // port given, HttpUrl reports the scheme's default.
        HttpUrl base = HttpUrl.parse(RetrofitManager.BASEURL);
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{base.host() + ":" + base.port()}))
                .useHttps(false)
                .build();
    }
}
