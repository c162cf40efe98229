/*
 * Builds the network requests behind the personal screens. Each method calls ServiceManager.create
 * for a service interface, invokes a single endpoint with its arguments, and composes the shared
 * RxSchedulers.io_main() transformer onto the resulting Observable before returning it. No state
 * is kept between calls, and paged lists use a fixed page size of 10.
 */
package com.tortelin.e5student.ui.personal;

import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.CircleService;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

/**
 * Methods return the raw Observable type, so the type of the emitted item is not checked at
 * compile time.
 */
public class PersonalModel implements PersonalContract.Model {
    @Override
    public Observable getMemberHomePage(String memberId) {
        return ServiceManager.create(UserService.class).getMemberHomePage(memberId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getCertificate(String memberId) {
        return ServiceManager.create(UserService.class).getCertificate(memberId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getPhoto(String memberId) {
        return ServiceManager.create(UserService.class).getPhoto(memberId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable personMyNote(String memberId, int i) {
        // i is the page number; the page size sent is always 10, and personMyExp and
        // getConcernList below fix it the same way.
        return ServiceManager.create(UserService.class).personMyNote(memberId, i, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable personMyExp(String memberId, int i) {
        return ServiceManager.create(UserService.class).personMyExp(memberId, i, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable uploadTeachExp(String title, String content, String startTime, String endTime) {
        return ServiceManager.create(UserService.class).uploadTeachExp(title, content, startTime, endTime)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable delPhoto(String memberId) {
        return ServiceManager.create(UserService.class).delPhoto(memberId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable delCertificate(String certificateId) {
        return ServiceManager.create(UserService.class).delCertificate(certificateId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable uploadCertificate(String photoUrl) {
        return ServiceManager.create(UserService.class).uploadCertificate(photoUrl)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable uploadPhoto(String photoUrl) {
        return ServiceManager.create(UserService.class).uploadPhoto(photoUrl)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getConcernList(String memberId, String concernType, int pageNo) {
        // pageNo pages through the list at 10 per page, while concernType selects which list the
        // server returns.
        return ServiceManager.create(UserService.class).getConcernList(memberId, concernType, pageNo,
                10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable followMember(String memberId) {
        // Unlike the other methods, this one goes through CircleService. The activity calls it
        // both to follow and to unfollow, then flips its own state on success.
        return ServiceManager.create(CircleService.class).followMember(memberId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable qiniuDel(String path) {
        return ServiceManager.create(UserService.class).qiniuDel(path).compose(RxSchedulers.io_main());
    }
}
