/*
 * Plain mutable holder for one label's id, name and icon URL; each String stays null until its
 * setter is called, and no accessor checks or changes a value.
 */
package com.tortelin.e5student.data.common;

public class LabelListBean {
    private String danceLabelId;
    private String danceLabelName;
    private String iconUrl;

    public String getDanceLabelId() {
        return danceLabelId;
    }

    public void setDanceLabelId(String danceLabelId) {
        this.danceLabelId = danceLabelId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDanceLabelName() {
        return danceLabelName;
    }

    public void setDanceLabelName(String danceLabelName) {
        this.danceLabelName = danceLabelName;
    }
}
