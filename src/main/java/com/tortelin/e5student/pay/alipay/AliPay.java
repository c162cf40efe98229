/*
 * Starts an Alipay payment from a server-signed order string. PayTask.payV2 runs on a background
 * thread, and the result status is posted back to the main looper, where exactly one of the three
 * callback methods is called.
 */
package com.tortelin.e5student.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: 用服务器签好的订单串调起支付宝, 结果回到主线程
 * (9000 成功, 8000 处理中待确认, 其余为失败/取消)
 */
public class AliPay {
    private Activity mActivity;
    private String mOrderString;
    private AliPayCallBack mCallBack;

    public AliPay(Activity activity, String orderString, AliPayCallBack callBack) {
        mActivity = activity;
        mOrderString = orderString;
        mCallBack = callBack;
    }

    public void pay() {
        // The handler is bound to the main looper whatever thread pay() is called from, so
        // callbacks can touch views.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the payment UI finishes, which is why it runs on a new thread
            // instead of the caller's. The second argument is true, so the SDK shows its own
            // loading indicator.
            Map<String, String> result = new PayTask(mActivity).payV2(mOrderString, true);
            // If the key is missing, status is null. Both equals checks then fail and the result
            // goes to payFail.
            String status = result.get("resultStatus");
            handler.post(() -> {
                if ("9000".equals(status)) {
                    mCallBack.paySuccess();
                } else if ("8000".equals(status)) {
                    mCallBack.payConfirm();
                } else {
                    mCallBack.payFail();
                }
            });
        }).start();
    }

    public interface AliPayCallBack {
        void paySuccess();

        void payFail();

        void payConfirm();
    }
}
