/*
 * Drives a send-code button from CountDownTimer callbacks.
 */
package com.tortelin.e5student.base.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown on the send-code button: disabled with the seconds left, enabled again at the end.
 */
public class TimeCountUtil extends CountDownTimer {
    private Activity mActivity;
    private Button mButton;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the activity is finishing, ticks leave the button alone; onFinish still re-enables
        // it.
        if (mActivity.isFinishing()) {
            return;
        }
        mButton.setEnabled(false);
        // Shows whole seconds, rounded down: 42,500 ms left shows 42.
        mButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("重新获取");
    }
}
