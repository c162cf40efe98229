// Stand-in for the ShareSDK third-party sign-in/share SDK: the name of the WeChat platform, for
// ShareSDK.getPlatform; only the members this app calls.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
