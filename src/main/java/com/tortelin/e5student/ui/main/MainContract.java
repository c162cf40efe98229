/*
 * Groups the main screen's MVP roles. The presenter switches tabs by name and asks for info by
 * type, the model answers with an Observable, and the view adds nothing to BaseView.
 */
package com.tortelin.e5student.ui.main;

import com.tortelin.e5student.base.BaseModel;
import com.tortelin.e5student.base.BasePresenter;
import com.tortelin.e5student.base.BaseView;

import rx.Observable;

public interface MainContract {

    interface Presenter extends BasePresenter {
        void swichTab(String which);

        void getInfo(String type);
    }

    interface View extends BaseView {

    }

    interface Model extends BaseModel {
        Observable getInfo(String type);
    }
}
