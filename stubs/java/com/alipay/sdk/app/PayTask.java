// Stand-in for the AliPay SDK's PayTask: pays an order string. There is no AliPay here, so every
// payment answers "6001" (the user cancelled, unpaid); only a test's own call to setTestResult may
// make it answer otherwise. It records the order strings it was asked to pay. Only the members
// this app calls, plus those test hooks.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {
    private static String testResult = "6001";
    private static final List<String> paid = new ArrayList<>();

    /** Test hook: the resultStatus every later payment answers ("9000" paid, "8000" in process). */
    public static void setTestResult(String resultStatus) {
        testResult = resultStatus == null ? "6001" : resultStatus;
    }

    /** Test hook: the order strings handed to payV2 so far. */
    public static synchronized List<String> getOrders() {
        return Collections.unmodifiableList(new ArrayList<>(paid));
    }

    /**
     * The activity is ignored here; the AliPay SDK uses it to show its payment screens.
     */
    public PayTask(Activity activity) {
    }

    /** Pays the order; blocks like the SDK (call it off the main thread); answers resultStatus/result/memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            paid.add(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        String status = testResult;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
