/*
 * Builds one shared Retrofit instance for the app's HTTP API on top of an OkHttp client that has a
 * disk cache, logging, timeouts and header interceptors. net() creates the Retrofit on its first
 * call and, through getOkHttp(), the client too; later calls reuse both. Responses are parsed by a
 * lenient Gson and delivered through RxJava on the io scheduler.
 */
package com.tortelin.e5student.net;

import android.content.pm.ApplicationInfo;

import com.tortelin.e5student.App;
import com.tortelin.e5student.base.util.NetWorkUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.net.gsonFactory.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

/**
 * INSTANCE is the enum's only value, so its fields are set up once, when the enum is first used,
 * and App.getAppContext() must already work by then.
 */
public enum  RetrofitManager {
    INSTANCE;

    /** The server; the system property e5.baseurl points it elsewhere (a test server). */
    public static final String BASEURL = System.getProperty("e5.baseurl", "http://203.0.113.10:8080/");
    private Retrofit mRetrofit = null;
    private OkHttpClient mOkHttpClient;

    // 缓存对象
    File cacheFile = new File(App.getAppContext().getExternalCacheDir(), "E5Cache");
    /**
     * 1024 * 1024 * 50 = 52,428,800 bytes, a 50 MB cache in the E5Cache folder under the external
     * cache directory.
     */
    Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
    // 创建拦截器
    Interceptor interceptor = chain -> {
        Request request = chain.request();
        // Offline, the request is told to answer from the cache only, so a stored response can
        // still be shown.
        if (!NetWorkUtil.isNetConnected(App.getAppContext())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response response = chain.proceed(request);
        Response.Builder newBuilder = response.newBuilder();
        if (NetWorkUtil.isNetConnected(App.getAppContext())) {
            // With max-age=0 a stored response is stale at once, so each online request goes to
            // the network while the cache keeps a copy for offline use.
            int maxAge = 0;
            // 有网络时 设置缓存超时时间0个小时
            newBuilder.header("Cache-Control", "public, max-age=" + maxAge);
            newBuilder.removeHeader("Pragma");

            newBuilder.build();
        } else {
            // 无网络时，设置超时为4周
            int maxStale = 60 * 60 * 24 * 28;
            newBuilder.header("Cache-Control", "public, only-if-cached, " + " max-stale=" + maxStale);

            newBuilder.removeHeader("Pragma");

            newBuilder.build();
        }
        return newBuilder.build();
    };

    /**
     * 获取Retrofit实例
     */
    public Retrofit net() {

        if (mRetrofit == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BASEURL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(getOkHttp())
                    .build();
        }
        return mRetrofit;

    }


    private OkHttpClient getOkHttp() {
        if (mOkHttpClient == null) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Only a debuggable build writes requests (the token header, the bodies) to the log.
            loggingInterceptor.setLevel((App.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // The cache interceptor runs before the header interceptor. Logging is a network
            // interceptor, so it sees the added headers and doesn't run for answers served from
            // the cache. The token is read on each request.
            mOkHttpClient = new OkHttpClient()
                    .newBuilder()
                    .cache(cache)
                    .addNetworkInterceptor(loggingInterceptor)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(chain -> chain.proceed(

                            chain.request().newBuilder()
                                    .header("content-type", "application/json")
                                    .header("token", UserInfoUtil.getToken())
                                    .header("Platform", "1")
                                    .build()

                    ))
                    .build();
        }
        return mOkHttpClient;
    }
}
