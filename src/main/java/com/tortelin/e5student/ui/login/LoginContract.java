/*
 * Groups the login screen's three MVP roles. Model returns an Observable for each server request,
 * Presenter has a void method with the same arguments for each one, and View adds nothing to
 * BaseView, so results reach the screen through BaseView's callbacks.
 */
package com.tortelin.e5student.ui.login;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

/**
 * 登录管理契约类，用于对View、Model、Presenter的管理
 */
public interface LoginContract {

    interface Model extends BaseModel {
        Observable login(String mobileTel, String password, int isCoach);

        Observable forgetPwd(String authCode, String newPwd, String mobileTel, String rePwd);

        Observable thridPartyLogin(String nickName, String headImgUrl, String openId, String platFromWith);

        Observable getAuthCode(String type, int authCode);

        Observable bindMobileTel(String mobileTel, String aes128, String last32);
    }

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void login(String mobileTel, String password, int isCoach);

        void forgetPwd(String authCode, String newPwd, String mobileTel, String rePwd);

        void thridPartyLogin(String nickName, String headImgUrl, String openId, String platFromWith);

        void getAuthCode(String type, int authCode);

        void bindMobileTel(String mobileTel, String aes128, String last32);
    }

}
