package com.tortelin.e5student.base;

import com.tortelin.e5student.data.ResultBean;

/**
 * What every presenter may call on its screen: the loading indicator, the error path and the
 * result of a request, tagged with its request code.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(Throwable e);

    /**
     * The code is the one given to resultBeanObserver for that request.
     */
    void getSuccess(int code, ResultBean result);
}
