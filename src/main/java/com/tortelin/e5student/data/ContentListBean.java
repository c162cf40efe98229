/*
 * Keeps an article's id and title, each with a getter and a setter; both read as null until set.
 */
package com.tortelin.e5student.data;

/**
 * One help-centre article (content/list.ns): its id and title.
 */
public class ContentListBean {

    private String oid;
    private String title;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
