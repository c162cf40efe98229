package com.tortelin.e5student.data;

/**
 * Reply of the Alipay order-string endpoint (UserService.getAlipay). Nothing reads its
 * content; the payment screens use WXSignBean.getOrderString() instead.
 */
public class AlipayBean {
}
