// Stand-in for the ShareSDK third-party sign-in/share SDK: the name of the WeChat Moments
// platform, for ShareSDK.getPlatform when sharing to Moments.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
