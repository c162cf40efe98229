/*
 * Fragment counterpart of BaseActivity, where each subclass must implement all four init hooks.
 * The view is built before the hooks run and is returned afterwards. Loading and error calls are
 * forwarded to the host activity only when it is a BaseView. onDestroy unsubscribes the presenter
 * and mRxSubscription.
 */
package com.tortelin.e5student.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortelin.e5student.data.ResultBean;

import rx.Observable;
import rx.Subscription;

/**
 * Base of the fragments: inflates the layout into baseView, then runs initData, initView,
 * initEvent and initNetData; loading and errors go through the hosting activity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected View baseView;
    protected Activity mContext;
    protected P mPresenter;
    protected Subscription mRxSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken here, so mContext stays null until the view is first created.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        baseView = inflater.inflate(getLayoutId(), container, false);
        initData();
        initView();
        initEvent();
        initNetData();
        return baseView;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public abstract void initEvent();

    public abstract void initNetData();

    public Observable<Void> click(View v) {
        return com.tortelin.e5student.base.util.MyTools.click(v);
    }

    @Override
    public void showLoading() {
        // Without a BaseView host the call does nothing, and no dialog or toast appears.
        if (mContext instanceof BaseView) {
            ((BaseView) mContext).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mContext instanceof BaseView) {
            ((BaseView) mContext).hideLoading();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (mContext instanceof BaseView) {
            ((BaseView) mContext).showError(e);
        }
    }

    @Override
    public void getSuccess(int code, ResultBean result) {
    }

    @Override
    public void onDestroy() {
        // Unlike BaseActivity, no loading dialog is closed here; that stays with the host.
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        if (mRxSubscription != null && !mRxSubscription.isUnsubscribed()) {
            mRxSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
