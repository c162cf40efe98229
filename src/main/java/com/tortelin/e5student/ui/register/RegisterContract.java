/*
 * Groups the register screen's three roles. The Model turns each request into an Rx Observable,
 * and the Presenter offers the same five operations with the same parameters but void results. The
 * View adds nothing to BaseView.
 */
package com.tortelin.e5student.ui.register;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

/**
 * 注册与兴趣标签契约类: registering, the interest labels, and the child/adult choice.
 */
public interface RegisterContract {

    interface Model extends BaseModel {
        /**
         * path is handed on unchanged to the service, and its meaning lies with the server.
         */
        Observable getAuthCode(String mobileTel, int path);

        Observable register(String mobileTel, String authCode, String password, String confirmPassword);

        Observable getClassifyList(String classifyFlag);

        Observable putIsKid(boolean isKid, String labelIds, boolean isRegister);

        Observable updateInterest(String ids);
    }

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void getAuthCode(String mobileTel, int path);

        void register(String mobileTel, String authCode, String password, String confirmPassword);

        void getClassifyList(String classifyFlag);

        void putIsKid(boolean isKid, String labelIds, boolean isRegister);

        void updateInterest(String ids);
    }
}
