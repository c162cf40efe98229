/*
 * Turns a ResultBean into an Observable that fails with ApiException unless returnCode is 200.
 */
package com.tortelin.e5student.net.scheduler;

import com.tortelin.e5student.data.ResultBean;

import rx.Observable;
import rx.Subscriber;

public class RetroUtil {

    public static <T> Observable<T> flatResult(ResultBean<T> result) {
        return Observable.create(subscriber -> {
            if (result.getReturnCode() != 200) {
                subscriber.onError(new ApiException(result.getReturnCode(), result.getMsg()));
            } else {
                // Emits the whole ResultBean, cast unchecked to T, not just its payload.
                subscriber.onNext((T) result);
            }
            subscriber.onCompleted();
        })

        ;
    }
}
