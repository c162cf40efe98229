// Stand-in for the ShareSDK third-party sign-in/share SDK: the name of the Sina Weibo platform, for
// ShareSDK.getPlatform; only the members this app calls.
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
