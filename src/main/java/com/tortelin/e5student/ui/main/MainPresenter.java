/*
 * Handles the main screen's actions. Tab switches are passed straight to the
 * MainTabFragmentManager given to the constructor. Info requests go to a MainModel, their results
 * reach the view through resultBeanObserver tagged with flag 10001, and each Subscription is kept
 * in one CompositeSubscription.
 */
package com.tortelin.e5student.ui.main;

import com.tortelin.e5student.base.BaseMyPresenter;
import com.tortelin.e5student.base.util.MainTabFragmentManager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MainPresenter extends BaseMyPresenter<MainContract.View, MainContract.Model> implements MainContract.Presenter {

    private MainTabFragmentManager mTabFragmentManager;
    private CompositeSubscription mSubscriptions;

    public MainPresenter(MainContract.View view, MainTabFragmentManager manager) {
        this.mView = view;
        this.mModel = new MainModel();
        this.mTabFragmentManager = manager;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests but leaves the set usable, so a later getInfo can still
        // add to it.
        mSubscriptions.clear();
    }

    @Override
    public void swichTab(String which) {
        mTabFragmentManager.switchTab(which);
    }

    @Override
    public void getInfo(String type) {
        Subscription subscription = mModel.getInfo(type).subscribe(resultBeanObserver(10001));
        mSubscriptions.add(subscription);
    }
}
