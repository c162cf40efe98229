/*
 * Starts each register-screen request through RegisterModel and hands its result to
 * resultBeanObserver with a fixed code, so the view tells the replies apart by that code. Every
 * subscription is added to mSubscriptions, which unsubscribe() clears when the screen stops.
 */
package com.tortelin.e5student.ui.register;

import com.tortelin.e5student.base.BaseMyPresenter;

/**
 * 注册P层: results report under 10002 (code sent), 10003 (registered), 10006 (labels),
 * 10007 (identity and labels saved) and 10085 (labels changed).
 */
public class RegisterPresenter extends BaseMyPresenter<RegisterContract.View, RegisterContract.Model>
        implements RegisterContract.Presenter {
    /**
     * The model is created here rather than passed in, so each presenter has its own
     * RegisterModel.
     */
    public RegisterPresenter(RegisterContract.View view) {
        this.mView = view;
        this.mModel = new RegisterModel();
    }

    /**
     * Nothing is loaded on subscribe. Each request starts only when the screen calls one of the
     * methods below.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void getAuthCode(String mobileTel, int path) {
        mView.showLoading();
        mSubscriptions.add(mModel.getAuthCode(mobileTel, path).subscribe(resultBeanObserver(10002)));
    }

    @Override
    public void register(String mobileTel, String authCode, String password, String confirmPassword) {
        mView.showLoading();
        mSubscriptions.add(mModel.register(mobileTel, authCode, password, confirmPassword).subscribe(resultBeanObserver(10003)));
    }

    @Override
    public void getClassifyList(String classifyFlag) {
        // Unlike the other four requests, this one does not call showLoading first.
        mSubscriptions.add(mModel.getClassifyList(classifyFlag).subscribe(resultBeanObserver(10006)));
    }

    @Override
    public void putIsKid(boolean isKid, String labelIds, boolean isRegister) {
        mView.showLoading();
        mSubscriptions.add(mModel.putIsKid(isKid, labelIds, isRegister).subscribe(resultBeanObserver(10007)));
    }

    @Override
    public void updateInterest(String ids) {
        mView.showLoading();
        mSubscriptions.add(mModel.updateInterest(ids).subscribe(resultBeanObserver(10085)));
    }
}
