/*
 * A Func1 for Rx chains that passes each ResultBean to RetroUtil.flatResult, so non-200 codes
 * become ApiException errors.
 */
package com.tortelin.e5student.net.scheduler;

import com.tortelin.e5student.data.ResultBean;

import rx.Observable;
import rx.functions.Func1;

/**
 * 对返回结果，处理异常情况
 */

public class RxFunc1<T extends ResultBean> implements Func1<ResultBean<T>, Observable<?>> {

    @Override
    public Observable<?> call(ResultBean<T> result) {
        return RetroUtil.flatResult(result);
    }
}
