/*
 * Holds one experience entry's start and end dates, its description and its photo URLs. The dates
 * are kept as text and never parsed here.
 */
package com.tortelin.e5student.data;

import java.util.List;

/**
 * One teaching or learning experience on a member's page (undergo/list.ns), with its photo URLs.
 */
public class TeachExpBean {

    private String startDate;
    private String endDate;
    private String contentExplain;
    private List<String> picList;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * No setter exists for the description, so it is only filled directly on the field, never
     * through this class's methods.
     */
    public String getContentExplain() {
        return contentExplain;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
