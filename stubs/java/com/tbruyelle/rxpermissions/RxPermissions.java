// Stand-in for the RxPermissions library (RxJava 1): answers whether runtime permissions are
// granted, as the context's permission check reports them; only the members this app calls.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /** Emits true once if every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        // Only checks current grants, unlike the library, which first asks the user.
        return Observable.defer(() -> Observable.just(allGranted(permissions)));
    }

    /** For each item upstream, emits whether every permission is granted. */
    public Observable.Transformer<Object, Boolean> ensure(String... permissions) {
        return upstream -> upstream.map(item -> allGranted(permissions));
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
