/*
 * Provides the circle feature's network calls as Observables. Every method creates a
 * CircleService, FindService or UserService through ServiceManager, calls one endpoint and applies
 * the shared RxSchedulers.io_main() transformer. CirclePresenter subscribes to these and routes
 * the results by request code. Besides passing the caller's arguments through, several methods fix
 * extra arguments, such as a page size of 10 or a "POST" type string.
 */
package com.tortelin.e5student.ui.circle;

import com.tortelin.e5student.net.ServiceManager;
import com.tortelin.e5student.net.scheduler.RxSchedulers;
import com.tortelin.e5student.net.service.CircleService;
import com.tortelin.e5student.net.service.FindService;
import com.tortelin.e5student.net.service.UserService;

import rx.Observable;

public class CircleModel implements CircleContract.Model {
    @Override
    public Observable getInterestList() {
        return ServiceManager.create(CircleService.class).getInterestList()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getRecommendFollow(String classifyType) {
        return ServiceManager.create(CircleService.class).getRecommendFollow(classifyType, "")
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getNoteListByLabel(String labelId, int pageNum) {
        // Page size is fixed at 10; pageNum only picks which page of that size is returned.
        return ServiceManager.create(CircleService.class).getNoteListByLabel(labelId, pageNum, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable followMember(String followId) {
        return ServiceManager.create(CircleService.class).followMember(followId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable noteZan(String noteId, boolean isZan) {
        return ServiceManager.create(CircleService.class).noteZan(noteId, isZan)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable collect(String noteId) {
        // collect, getNoteCommentList and addNoteComment all pass the type "POST", while
        // addOcourseComment passes "OCOURSE" to the same comment endpoint.
        return ServiceManager.create(CircleService.class).collect(noteId, "POST")
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getNoteDetail(String noteId) {
        return ServiceManager.create(CircleService.class).getNoteDetail(noteId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getNoteCommentList(String noteId, int pageNum) {
        return ServiceManager.create(CircleService.class).getNoteCommentList("POST",noteId , pageNum, 10)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable addNoteComment(String noteId, String content, String parentId) {
        // The service takes the content last, after noteId, the type and parentId, so its argument
        // order differs from this method's.
        return ServiceManager.create(CircleService.class).addNoteComment(noteId, "POST", parentId, content)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable addOcourseComment(String noteId, String content, String parentId) {
        // Same call as addNoteComment; only the type string differs.
        return ServiceManager.create(CircleService.class).addNoteComment(noteId, "OCOURSE", parentId, content)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable publishNote(String paramJson, String musicId, String ossPath, String danceLabelId, String type) {
        return ServiceManager.create(CircleService.class).publishNote(paramJson, musicId, ossPath, danceLabelId, type)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable searchNote(String keyword) {
        // The search's second and third arguments are fixed at 1 and false, so only the keyword
        // varies between calls.
        return ServiceManager.create(FindService.class).search(keyword, 1, false)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable getOnlineCoursePlay(String courseId, boolean isCombined) {
        return ServiceManager.create(UserService.class).getOnlineCoursePlay(courseId, isCombined)
                .compose(RxSchedulers.io_main());
    }


    @Override
    public Observable postShare() {
        // Always passes true; callers cannot choose this flag.
        return ServiceManager.create(UserService.class).postShare(true)
                .compose(RxSchedulers.io_main());
    }
}
