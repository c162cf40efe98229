/*
 * Installs a prebuilt SQLite file from a raw resource at dir/name, either once or on demand.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;
import android.support.annotation.RawRes;

import com.tortelin.e5student.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a database shipped in res/raw into the app's databases folder, where greenDAO opens it.
 */
public class DBUtils {
    /**
     * The parent of any database path is the databases folder; computing it at class load needs
     * App's context to be set by then.
     */
    public static String APK_DB_PATH = App.getAppContext().getDatabasePath("x").getParent();

    public static void copyRawDBToApkDb(Context context, @RawRes int rawId, String dir, String name, boolean overwrite) throws IOException {
        File db = new File(dir, name);
        // An existing file is kept unless overwrite is set.
        if (db.exists() && !overwrite) {
            return;
        }
        db.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(db)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KiB at a time; read returns -1 at the end, which ends the loop, and
            // try-with-resources closes both streams.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
