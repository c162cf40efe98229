package com.tortelin.e5student.net.scheduler;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A request runs on the IO thread and its reply arrives on the main thread; a reply whose
 * returnCode is not 200 arrives as an ApiException.
 */
public class RxSchedulers {
    @SuppressWarnings("unchecked")
    public static Observable.Transformer io_main() {
        // flatMap sits before observeOn, so RxFunc1's returnCode check also runs on the IO thread;
        // only the subscriber runs on the main thread.
        return observable -> ((Observable) observable)
                .subscribeOn(Schedulers.io())
                .flatMap(new RxFunc1())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
