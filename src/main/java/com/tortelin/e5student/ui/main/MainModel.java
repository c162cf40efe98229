/*
 * Builds a UserService through ServiceManager, calls getInfo for the given type, and returns the
 * resulting Observable with the RxSchedulers.io_main transformer applied.
 */
package com.tortelin.e5student.ui.main;

import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

public class MainModel implements MainContract.Model {

    @Override
    public Observable getInfo(String type) {
        return ServiceManager.create(UserService.class).getInfo(type).compose(RxSchedulers.io_main());
    }
}
