/*
 * Keeps the signed-in user's profile and session flags in the key-value store reached through
 * SPUtils.getInstance(), along with city, store and location choices, all through static methods.
 * saveUserInfo writes a UserInfoBean's fields under fixed keys and caches the bean. getUserInfo
 * returns that cache, or rebuilds a bean from the same keys when the cache is null. logout blanks
 * the keys and drops the cache, so the next read rebuilds an empty profile. getUid and getToken
 * read through getUserInfo, so they still work after the cache is lost; isLogin reads only its
 * stored flag.
 */
package com.tortelin.e5student.base.util;

import android.text.TextUtils;

import com.tortelin.e5student.data.UserInfoBean;

public class UserInfoUtil {
    /**
     * Cached profile shared by every static method here; null means getUserInfo must rebuild it
     * from the store before use.
     */
    static UserInfoBean userInfoBean;

    public static String getUid() {
        return getUserInfo().getOid();
    }

    public static String getToken() {
        // TextUtils.isEmpty treats null and "" alike, so a missing token comes back as "" and
        // callers never get null from here.
        return TextUtils.isEmpty(getUserInfo().getToken()) ? "" : getUserInfo().getToken();
    }

    public static boolean isLogin() {
        return SPUtils.getInstance().getBoolean("isLogin",false);
    }

    public static String getCityID() {
        // The store default covers a missing key, and the isEmpty test covers a key saved as an
        // empty string; for example, saveCityID("") followed by getCityID() returns "330100".
        return TextUtils.isEmpty(SPUtils.getInstance().getString("cityId", "330100")) ? "330100" : SPUtils.getInstance().getString("cityId", "330100");
    }
    public static String getstoreId() {
        // Unlike getCityID, the store default here is "", so both a missing key and an empty saved
        // value fall through to "67".
        return TextUtils.isEmpty(SPUtils.getInstance().getString("storeId", ""))  ? "67" : SPUtils.getInstance().getString("storeId", "");
    }
    public static void saveCityID(String cityId) {
        SPUtils.getInstance().setString("cityId", cityId);
    }
    public static void savestoreId(String storeId) {
        SPUtils.getInstance().setString("storeId", storeId);
    }

    /**
     * Both values are kept as the strings given; getLat and getLong return their fixed fallbacks
     * only when a key was never written, and an empty saved value comes back as "".
     */
    public static void saveLocation(String latitude, String longitude) {
        SPUtils.getInstance().setString("latitude", latitude);
        SPUtils.getInstance().setString("longitude", longitude);
    }

    public static String getLat() {
        return SPUtils.getInstance().getString("latitude", "30.27");
    }

    public static String getLong() {
        return SPUtils.getInstance().getString("longitude", "120.104");
    }

    /**
     * The argument must be non-null: it is cached and then its getters are called for each key,
     * and the login flag is set to true before any profile field is written.
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtil.userInfoBean = userInfoBean;

        SPUtils.getInstance().setBoolean("isLogin", true);
        SPUtils.getInstance().setBoolean("isKid", userInfoBean.isKid());
        SPUtils.getInstance().setString("birthday", userInfoBean.getBirthday());
        SPUtils.getInstance().setString("city", userInfoBean.getCity());
        SPUtils.getInstance().setString("district", userInfoBean.getDistrict());
        SPUtils.getInstance().setString("headImgId", userInfoBean.getHeadImgId());
        SPUtils.getInstance().setString("headImgUrl", userInfoBean.getHeadImgUrl());
        SPUtils.getInstance().setString("lastLoginTime", userInfoBean.getLastLoginTime());
        SPUtils.getInstance().setString("level", userInfoBean.getLevel());
        SPUtils.getInstance().setString("mobileTel", userInfoBean.getMobileTel());
        SPUtils.getInstance().setString("nickName", userInfoBean.getNickName());
        SPUtils.getInstance().setString("oid", userInfoBean.getOid());
        // The password key is blanked here rather than copied from the bean, so getUserInfo later
        // rebuilds the password as "".
        SPUtils.getInstance().setString("password", "");
        SPUtils.getInstance().setString("province", userInfoBean.getProvince());
        SPUtils.getInstance().setString("realName", userInfoBean.getRealName());
        SPUtils.getInstance().setString("registerTime", userInfoBean.getRegisterTime());
        // This token and the address below are stored under keys whose names differ from the
        // bean's getters; getUserInfo reads the same key names, so both sides must change
        // together.
        SPUtils.getInstance().setString("rongCloudToken", userInfoBean.getRongyunToken());
        SPUtils.getInstance().setString("sexFlag", userInfoBean.getSexFlag());
        SPUtils.getInstance().setString("signature", userInfoBean.getSignature());
        SPUtils.getInstance().setString("statusFlag", userInfoBean.getStatusFlag());
        SPUtils.getInstance().setString("streetAddress", userInfoBean.getDetailAddress());
        SPUtils.getInstance().setString("token", userInfoBean.getToken());
        SPUtils.getInstance().setString("qiniuToken", userInfoBean.getQiniuToken());
        SPUtils.getInstance().setString("type", userInfoBean.getType());


    }

    /**
     * Resets each profile key that saveUserInfo writes to "" and the login flag to false, and also
     * clears one alias key that saveUserInfo does not write; city, store and location keys are
     * left as they are.
     */
    public static void logout() {
        SPUtils.getInstance().setBoolean("isLogin", false);
        SPUtils.getInstance().setString("birthday", "");
        SPUtils.getInstance().setString("city", "");
        SPUtils.getInstance().setString("district", "");
        SPUtils.getInstance().setString("headImgId", "");
        SPUtils.getInstance().setString("headImgUrl", "");
        SPUtils.getInstance().setString("lastLoginTime", "");
        SPUtils.getInstance().setString("level", "");
        SPUtils.getInstance().setString("mobileTel", "");
        SPUtils.getInstance().setString("nickName", "");
        SPUtils.getInstance().setString("oid", "");
        SPUtils.getInstance().setString("password", "");
        SPUtils.getInstance().setString("province", "");
        SPUtils.getInstance().setString("realName", "");
        SPUtils.getInstance().setString("registerTime", "");
        SPUtils.getInstance().setString("rongCloudToken", "");
        SPUtils.getInstance().setString("sexFlag", "");
        SPUtils.getInstance().setString("signature", "");
        SPUtils.getInstance().setString("statusFlag", "");
        SPUtils.getInstance().setString("streetAddress", "");
        SPUtils.getInstance().setString("token", "");
        SPUtils.getInstance().setString("type", "");
        SPUtils.getInstance().setString("qiniuToken", "");
        SPUtils.getInstance().setString("jpushAlias", "");
        // isKid goes back to true, the same default getUserInfo uses when the key is absent, so a
        // rebuild after logout matches one with no key at all.
        SPUtils.getInstance().setBoolean("isKid", true);

        // Dropping the cache makes the next getUserInfo call rebuild from the keys just cleared
        // instead of returning the old profile.
        userInfoBean = null;
    }

    /**
     * Builds the cache lazily: each string field defaults to "" and isKid to true when its key is
     * absent, so the result is never null, though it is an all-empty profile when nothing was
     * saved.
     */
    public static UserInfoBean getUserInfo() {
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
            userInfoBean.setBirthday(SPUtils.getInstance().getString("birthday", ""));
            userInfoBean.setCity(SPUtils.getInstance().getString("city", ""));
            userInfoBean.setDistrict(SPUtils.getInstance().getString("district", ""));
            userInfoBean.setHeadImgId(SPUtils.getInstance().getString("headImgId", ""));
            userInfoBean.setHeadImgUrl(SPUtils.getInstance().getString("headImgUrl", ""));
            userInfoBean.setLastLoginTime(SPUtils.getInstance().getString("lastLoginTime", ""));
            userInfoBean.setLevel(SPUtils.getInstance().getString("level", ""));
            userInfoBean.setMobileTel(SPUtils.getInstance().getString("mobileTel", ""));
            userInfoBean.setNickName(SPUtils.getInstance().getString("nickName", ""));
            userInfoBean.setOid(SPUtils.getInstance().getString("oid", ""));
            userInfoBean.setPassword(SPUtils.getInstance().getString("password", ""));
            userInfoBean.setProvince(SPUtils.getInstance().getString("province", ""));
            userInfoBean.setRealName(SPUtils.getInstance().getString("realName", ""));
            userInfoBean.setRegisterTime(SPUtils.getInstance().getString("registerTime", ""));
            userInfoBean.setRongyunToken(SPUtils.getInstance().getString("rongCloudToken", ""));
            userInfoBean.setSexFlag(SPUtils.getInstance().getString("sexFlag", ""));
            userInfoBean.setSignature(SPUtils.getInstance().getString("signature", ""));
            userInfoBean.setStatusFlag(SPUtils.getInstance().getString("statusFlag", ""));
            userInfoBean.setDetailAddress(SPUtils.getInstance().getString("streetAddress", ""));
            userInfoBean.setToken(SPUtils.getInstance().getString("token", ""));
            userInfoBean.setQiniuToken(SPUtils.getInstance().getString("qiniuToken", ""));
            userInfoBean.setType(SPUtils.getInstance().getString("type", ""));
            userInfoBean.setKid(SPUtils.getInstance().getBoolean("isKid", true));
        }

        return userInfoBean;
    }

    public static String getIdentity() {
        return "";
    }


}
