/*
 * Carries out LoginContract.Presenter by showing loading on the view, subscribing to the matching
 * LoginModel call, and adding the subscription to mSubscriptions. Each call tags its observer with
 * a request code; login and thridPartyLogin share 10004, the case LoginActivity.getSuccess handles
 * for both. unsubscribe clears all pending subscriptions.
 */
package com.tortelin.e5student.ui.login;

import com.tortelin.e5student.base.BaseMyPresenter;

/**
 * 登录P层
 */
public class LoginPresenter extends BaseMyPresenter<LoginContract.View, LoginContract.Model>
        implements LoginContract.Presenter {
    /**
     * Creates its own LoginModel, so every request goes through that class.
     */
    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
        this.mModel = new LoginModel();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clearing drops every pending request added by the methods below.
        mSubscriptions.clear();
    }

    @Override
    public void login(String mobileTel, String password, int isCoach) {
        // Loading is shown before the request is subscribed.
        mView.showLoading();
        mSubscriptions.add(
                mModel
                        .login(mobileTel, password, isCoach)
                        .subscribe(resultBeanObserver(10004))
        );
    }

    @Override
    public void forgetPwd(String authCode, String newPwd, String mobileTel, String rePwd) {
        mView.showLoading();
        mSubscriptions.add(
                mModel
                        .forgetPwd(authCode, newPwd, mobileTel, rePwd)
                        .subscribe(resultBeanObserver(10005))
        );
    }

    @Override
    public void thridPartyLogin(String nickName, String headImgUrl, String openId, String platFromWith) {
        mView.showLoading();
        // Uses the same code 10004 as login, so both replies take the same path in the view.
        mSubscriptions.add(
                mModel
                        .thridPartyLogin(nickName, headImgUrl, openId, platFromWith)
                        .subscribe(resultBeanObserver(10004))
        );
    }

    @Override
    public void getAuthCode(String type, int authCode) {
        mView.showLoading();
        mSubscriptions.add(
                mModel
                        .getAuthCode(type, authCode)
                        .subscribe(resultBeanObserver(10002))
        );
    }

    @Override
    public void bindMobileTel(String mobileTel, String aes128, String last32) {
        mView.showLoading();
        mSubscriptions.add(
                mModel
                        .bindMobileTel(mobileTel, aes128, last32)
                        .subscribe(resultBeanObserver(10118))
        );
    }
}
