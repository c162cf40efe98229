package com.tortelin.e5student.base;

import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.net.scheduler.ApiException;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view, the model and the request subscriptions, and turns a
 * request's outcome into getSuccess or showError on the view under the request's code.
 */
public class BaseMyPresenter<V extends BaseView, M extends BaseModel> {
    protected V mView;
    protected M mModel;
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * The code tags the request, so one getSuccess can tell replies apart.
     */
    protected Observer<ResultBean> resultBeanObserver(int code) {
        return new Observer<ResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only an ApiException carries the code back; other errors reach showError
                // untagged.
                if (e instanceof ApiException) {
                    ((ApiException) e).setRequestCode(code);
                }
                mView.showError(e);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                // Success hides the spinner here; on error showError is expected to do it.
                mView.hideLoading();
                mView.getSuccess(code, resultBean);
            }
        };
    }
}
