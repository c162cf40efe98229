/*
 * Builds the server requests for login, password reset, third-party login, auth code and mobile
 * binding. Each method except getAuthCode collects its fields in a JsonUtil, hashes passwords with
 * AESUtils.md5, and sends the encrypted string to UserService. Every method composes the resulting
 * Observable with RxSchedulers.io_main() and leaves subscribing to the presenter.
 */
package com.tortelin.e5student.ui.login;

import com.tortelin.e5student.base.util.AESUtils;
import com.tortelin.e5student.base.util.JsonUtil;
import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

/**
 * 登录Model类
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public Observable login(String mobileTel, String password, int isCoach) {
        // The password is hashed before being added; isCoach is sent exactly as the caller passes
        // it, and LoginActivity passes 0.
        String jsonParam = new JsonUtil()
                .setParam("mobileTel", mobileTel)
                .setParam("password", AESUtils.md5(password))
                .setParam("isCoach", isCoach)
                .encrypt();
        return ServiceManager
                .create(UserService.class)
                .login(jsonParam)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable forgetPwd(String authCode, String newPwd, String mobileTel, String rePwd) {
        // The new password and its confirmation are hashed separately, and isCoach is fixed at 0.
        String jsonParam = new JsonUtil()
                .setParam("authCode", authCode)
                .setParam("password", AESUtils.md5(newPwd))
                .setParam("mobileTel", mobileTel)
                .setParam("confirmPassword", AESUtils.md5(rePwd))
                .setParam("isCoach", 0)
                .encrypt();
        return ServiceManager
                .create(UserService.class)
                .forgetPassword(jsonParam)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable thridPartyLogin(String nickName, String headImgUrl, String openId, String platFromWith) {
        String jsonParam = new JsonUtil()
                .setParam("nickName", nickName)
                .setParam("headImgUrl", headImgUrl)
                .setParam("openId", openId)
                .setParam("platFromWith", platFromWith)
                .setParam("isCoach", 0)
                .encrypt();
        return ServiceManager
                .create(UserService.class)
                .thridPartyLogin(jsonParam)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getAuthCode(String type, int authCode) {
        // No JSON body is built here. The service receives authCode before type, the reverse of
        // this method's own parameter order, plus a fixed false.
        return ServiceManager
                .create(UserService.class)
                .getAuthCode(authCode, type, false)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable bindMobileTel(String mobileTel, String aes128, String last32) {
        // aes128 is sent as authCode, and last32 is hashed twice, once as password and once as
        // confirmPassword; isCoach is fixed at 0.
        String jsonParam = new JsonUtil()
                .setParam("mobileTel", mobileTel)
                .setParam("authCode", aes128)
                .setParam("password", AESUtils.md5(last32))
                .setParam("confirmPassword", AESUtils.md5(last32))
                .setParam("isCoach", 0)
                .encrypt();
        return ServiceManager
                .create(UserService.class)
                .bindMobileTel(jsonParam)
                .compose(RxSchedulers.io_main());
    }
}
