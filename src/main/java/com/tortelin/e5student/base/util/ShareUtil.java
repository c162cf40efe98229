/*
 * Sends a ShareData item through ShareSDK to the platform picked by Type, then reports the outcome
 * with a toast. showShare initialises the SDK, maps the enum to the platform's name and fills the
 * title, text, image URL and link. It installs the listener before calling share.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;

import com.tortelin.e5student.data.ShareData;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 第三方分享: 把课程的标题、内容、图片和链接分享到微博/朋友圈/微信/QQ
 */
public class ShareUtil {

    public enum Type {
        WX, PYQ, QQ, WB
    }

    public static void showShare(Context context, Type type, ShareData data) {
        ShareSDK.initSDK(context);
        String name;
        // WB falls to the default case, so any value other than WX, PYQ or QQ shares to Sina
        // Weibo.
        switch (type) {
            case WX:
                name = Wechat.NAME;
                break;
            case PYQ:
                name = WechatMoments.NAME;
                break;
            case QQ:
                name = QQ.NAME;
                break;
            default:
                name = SinaWeibo.NAME;
                break;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(data.getTitle());
        params.setText(data.getContent());
        params.setImageUrl(data.getImg());
        params.setUrl(data.getUrl());
        Platform platform = ShareSDK.getPlatform(name);
        // Set before share is called; each outcome (success, failure or cancel) shows one toast.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtil.show("取消分享");
            }
        });
        platform.share(params);
    }
}
