package com.tortelin.e5student.base;

/**
 * Presenter life cycle: the screen unsubscribes its presenter when it is destroyed.
 */
public interface BasePresenter {
    void subscribe();

    /**
     * Called from the screen's onDestroy; must stop every pending request.
     */
    void unsubscribe();
}
