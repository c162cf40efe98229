package com.tortelin.e5student.net;

/**
 * Makes the Retrofit implementation of a service interface.
 */
public class ServiceManager {
    /**
     * Retrofit.create returns a new proxy on every call; they all share the one Retrofit held by
     * RetrofitManager.
     */
    public static <S> S create(Class<S> service) {
        return RetrofitManager.INSTANCE.net().create(service);
    }
}
