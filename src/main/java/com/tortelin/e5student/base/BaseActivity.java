/*
 * Skeleton for the app's screens, which pairs a layout with a presenter of type P. onCreate sets
 * the layout and then calls the four init hooks, so subclasses can find views in initView and
 * start requests in initNetData. The BaseView methods are what the presenter reports to:
 * showLoading and hideLoading share one lazily built dialog, and showError closes it before
 * toasting. onDestroy ends the presenter's work and the screen's own Rx subscription before the
 * activity goes.
 */
package com.tortelin.e5student.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.net.scheduler.ApiException;

import rx.Observable;
import rx.Subscription;

/**
 * Base of the activities: sets the layout, then runs initData, initView, initEvent and initNetData
 * in that order; shows a loading dialog and the error toast for its presenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Activity mContext;
    protected Subscription mRxSubscription;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before the hooks run, or findViewById in initView returns null.
        setContentView(getLayoutId());
        initData();
        initView();
        initEvent();
        initNetData();
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    public void initView() {
    }

    public void initEvent() {
    }

    public void initNetData() {
    }

    public Observable<Void> click(View v) {
        return MyTools.click(v);
    }

    @Override
    public void showLoading() {
        // A dialog shown on a finishing activity cannot attach to its window, so the request is
        // dropped.
        if (isFinishing()) {
            return;
        }
        // Built once and then reused, so repeated calls never stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable e) {
        hideLoading();
        // An ApiException carries the server's own message; any other throwable, such as a
        // timeout, gets the generic network-failure text.
        ToastUtil.show(e instanceof ApiException ? ((ApiException) e).getMsg() : "网络连接失败,请稍后重试");
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so that it does not outlive its window.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        if (mRxSubscription != null && !mRxSubscription.isUnsubscribed()) {
            mRxSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
