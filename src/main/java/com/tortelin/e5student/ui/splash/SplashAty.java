/*
 * Shows the launch screen for two seconds, then opens GuideActivity while the isFirstOpen
 * preference is true (its default when never stored) and MainActivity once GuideActivity has set
 * it to false.
 */
package com.tortelin.e5student.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.ui.main.MainActivity;

/**
 * 功能描述 : 启动页<br/>
 */

public class SplashAty extends BaseActivity {

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 19) {//状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The Handler uses the looper of the thread calling initView, so run executes on that
        // thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (SPUtils.getInstance().getBoolean("isFirstOpen",true)){
                    startActivity(new Intent(mContext, GuideActivity.class));
                }else {
                    startActivity(new Intent(SplashAty.this, MainActivity.class));
                }
                // Finishing keeps the splash out of the back stack whichever screen was started.
                finish();
            }
        }, 2000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_aty;
    }

}
