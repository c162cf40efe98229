/*
 * Holds one label's id, icon URL and name, plus a selected flag that starts as false.
 */
package com.tortelin.e5student.data;

public class InterestTagBean {

    private String danceLabelId;
    private String iconUrl;
    private String danceLabelName;
    private boolean isSelected;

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

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * setSelected writes the isSelected field and isSelected() reads it, which forms the bean
     * property selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
