package com.tortelin.e5student.pay.wxpay;

/**
 * The server's payment order for a purchase: orderString is the AliPay order; the other fields
 * are the WeChat Pay request.
 */
public class WXSignBean {
    /**
     * AliPay reads only orderString. The other fields go unchanged into the WeChat PayReq, and its
     * sign covers them, so none may be altered here.
     */
    private String orderString;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderString() {
        return orderString;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    /**
     * Kept as the server's text because PayReq.timeStamp is a String.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
