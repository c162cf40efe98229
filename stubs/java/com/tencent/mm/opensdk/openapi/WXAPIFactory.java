// Stand-in for the WeChat open SDK. There is no WeChat app here: a request is recorded and
// handed to nobody, so a WeChat payment never completes (no answer comes back, the order stays
// unpaid). Test hook: getSent() lists the requests sent so far.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WXAPIFactory {
    private static final List<BaseReq> sent = new ArrayList<>();

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (sent) {
                    sent.add(req);
                }
                return true;
            }
        };
    }

    /** Test hook: the requests sent to WeChat so far. */
    public static List<BaseReq> getSent() {
        synchronized (sent) {
            return Collections.unmodifiableList(new ArrayList<>(sent));
        }
    }
}
