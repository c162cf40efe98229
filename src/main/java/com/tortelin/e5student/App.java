/*
 * Starts the map, share, push, IM and crash-report SDKs when the application is created, and keeps
 * a static reference to itself so getAppContext can return it from anywhere. An IM connection
 * listener watches for the account being signed in on another client. When that happens it sends
 * message 1001 to the handler, which clears the local user, logs out of IM if connected, empties
 * the push alias, shows a toast and posts Event 1004 on the RxBus. Package info is looked up
 * lazily, the first time getDataDirs needs it.
 */
package com.tortelin.e5student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.SDKInitializer;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

public class App extends MultiDexApplication {
    // 用全局变量保存Application对象
    private static App mApp;

    /**
     * Null until getAppInfo succeeds; getDataDirs fills it on first use.
     */
    private PackageInfo packInfo;

    /**
     * Created without a Looper argument, so it binds to the main thread that constructs App; the
     * listener's sendEmptyMessage hands the sign-out work to that thread, where the toast can be
     * shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                UserInfoUtil.logout();
                // Compared by numeric value, so IM logout is only called while the status is
                // CONNECTED.
                if (RongIM.getInstance().getCurrentConnectionStatus().getValue()
                        == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {

                    RongIM.getInstance().logout();
                }
                // Replaces the push alias with an empty string; the callback only logs the
                // returned code.
                JPushInterface.setAlias(SPUtils.mContext, "", (int code, String arg1, Set<String> arg2) -> Logger.i("push极光推送别名设置==>" + code));
                ToastUtil.show("您的账号在别的设备上登录,您被迫下线");
                RxBusUtil.getDefault().post(new Event(1004));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any SDK init, so getAppContext already returns this instance during the calls
        // below.
        mApp = this;
        MultiDex.install(this);
        SDKInitializer.initialize(getApplicationContext());
        ShareSDK.initSDK(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        closeAndroidPDialog();
        RongIM.init(this);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                Logger.i("app==>" + connectionStatus.getMessage() + "---" + connectionStatus.getValue());
                // Only KICKED_OFFLINE_BY_OTHER_CLIENT leads to action; every other status is just
                // logged above.
                switch (connectionStatus) {
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        // The handler is then sent what 1001, the only value it acts on.
                        Logger.i("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                        // 单点登录设计
                        handler.sendEmptyMessage(1001);
                        break;
                }
            }
        });
    }

    // Android P 及以上：通过反射关闭隐藏API警告弹窗
    private void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // Each reflective step sits in its own try, so a failure here is printed and the
                // second block still runs.
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                // currentActivityThread is static, so invoke takes null as its receiver.
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 返回全局变量对象
    public static Context getAppContext() {
        // Returns null if called before onCreate has run.
        return mApp;
    }

    // 获取包信息
    private void getAppInfo() {
        PackageManager packageManager = getPackageManager();
        try {
            // On NameNotFoundException packInfo stays null and getDataDirs returns an empty
            // string.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得app的数据存储路径
     */
    @SuppressLint("Override")
    public String getDataDirs() {
        // The lookup is retried on each call while packInfo is still null.
        if (packInfo == null) {
            getAppInfo();
        }
        if (packInfo != null && packInfo.applicationInfo != null) {
            // 获得app的数据存储路径
            return packInfo.applicationInfo.dataDir;
        }
        return "";
    }
}
