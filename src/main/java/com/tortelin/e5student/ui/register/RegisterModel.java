/*
 * Builds each register-screen request on UserService through ServiceManager and returns its
 * Observable, composed with RxSchedulers.io_main() so the caller only has to subscribe.
 * ServiceManager.create is called again on every request, and the class keeps no state between
 * calls.
 */
package com.tortelin.e5student.ui.register;

import com.tortelin.e5student.base.util.AESUtils;
import com.tortelin.e5student.base.util.JsonUtil;
import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

/**
 * 注册Model类
 */
public class RegisterModel implements RegisterContract.Model {
    @Override
    public Observable getAuthCode(String mobileTel, int path) {
        // The service takes its arguments in another order than this method: path comes first,
        // then the number, then a literal false.
        return ServiceManager.create(UserService.class).getAuthCode(path, mobileTel, false).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable register(String mobileTel, String authCode, String password, String confirmPassword) {
        // Both passwords are hashed with AESUtils.md5 before they are sent, so the server only
        // sees hashes. isCoach is fixed at 0, and the whole JSON goes through encrypt() to become
        // the single string passed to register.
        String jsonParam = new JsonUtil()
                .setParam("mobileTel", mobileTel)
                .setParam("authCode", authCode)
                .setParam("password", AESUtils.md5(password))
                .setParam("confirmPassword", AESUtils.md5(confirmPassword))
                .setParam("isCoach", 0)
                .encrypt();
        return ServiceManager.create(UserService.class).register(jsonParam).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getClassifyList(String classifyFlag) {
        return ServiceManager.create(UserService.class).getClassifyList(classifyFlag).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable putIsKid(boolean isKid, String labelIds, boolean isRegister) {
        return ServiceManager.create(UserService.class).putIsKid(isKid, labelIds, isRegister).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable updateInterest(String ids) {
        return ServiceManager.create(UserService.class).updateInterest(ids).compose(RxSchedulers.io_main());
    }
}
