/*
 * Pairs one CourseStoreBean, held in view, with a store name string; the two are set separately,
 * and neither getter derives anything from the other.
 */
package com.tortelin.e5student.data;

public class CourseStoreResultBean {
    /**
     * view : {}
     * canUseStoreName : java.lang.String
     */

    private CourseStoreBean view;
    private String canUseStoreName;

    public CourseStoreBean getView() {
        return view;
    }

    public void setView(CourseStoreBean view) {
        this.view = view;
    }

    public String getCanUseStoreName() {
        return canUseStoreName;
    }

    public void setCanUseStoreName(String canUseStoreName) {
        this.canUseStoreName = canUseStoreName;
    }
}
