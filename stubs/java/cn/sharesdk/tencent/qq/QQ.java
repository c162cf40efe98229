// Stand-in for the ShareSDK third-party sign-in/share SDK: the name of the QQ platform, for
// ShareSDK.getPlatform; only the members this app calls.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
