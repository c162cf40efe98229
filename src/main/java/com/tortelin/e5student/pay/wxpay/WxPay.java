/*
 * Builds a WeChat Pay request from the server's sign data and hands it to the WeChat SDK. The SDK
 * is registered under the app id constant first; the signed request itself carries the server's
 * appid.
 */
package com.tortelin.e5student.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortelin.e5student.C;

/**
 * 微信支付: 用服务器返回的签名数据调起微信, 结果由微信回调页面通过 RxBus 通知
 */
public class WxPay {
    private Context mContext;
    private WXSignBean mSignBean;

    public WxPay(Context context, WXSignBean signBean) {
        mContext = context;
        mSignBean = signBean;
    }

    public void wxPayMethod() {
        // A new API object is created and registered on every call. Nothing is cached between
        // payments.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, C.WX_APP_ID);
        api.registerApp(C.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = mSignBean.getAppid();
        req.partnerId = mSignBean.getPartnerid();
        req.prepayId = mSignBean.getPrepayid();
        req.nonceStr = mSignBean.getNoncestr();
        req.timeStamp = mSignBean.getTimestamp();
        // A fixed package value, not taken from the server data.
        req.packageValue = "Sign=WXPay";
        req.sign = mSignBean.getSign();
        // sendReq returns right away. This method neither waits for nor reports the payment
        // outcome.
        api.sendReq(req);
    }
}
