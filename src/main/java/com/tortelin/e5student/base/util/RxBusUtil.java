/*
 * A singleton, created on first use, that wraps one subject.
 */
package com.tortelin.e5student.base.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: post an object, and every subscriber of its type receives it.
 */
public class RxBusUtil {
    private static volatile RxBusUtil sDefault;
    /**
     * Serialized so that posts from several threads reach subscribers one at a time; a
     * PublishSubject delivers only the events posted after a subscriber joins.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static RxBusUtil getDefault() {
        if (sDefault == null) {
            synchronized (RxBusUtil.class) {
                if (sDefault == null) {
                    sDefault = new RxBusUtil();
                }
            }
        }
        return sDefault;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType keeps the events that are instances of eventType, subclasses included, and casts
        // them.
        return mBus.ofType(eventType);
    }
}
