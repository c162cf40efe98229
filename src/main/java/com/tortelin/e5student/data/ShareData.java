package com.tortelin.e5student.data;

/**
 * What a course share carries to ShareUtil: title, text, image and link, the course type
 * ("open", "close" or "private"), and the store, coach and class count shown with it.
 */
public class ShareData {

    /**
     * Plain holder filled in code; any field left unset stays null.
     */
    private String title;
    private String content;
    private String img;
    private String url;
    /**
     * Must be "open", "close" or "private"; nothing here checks it.
     */
    private String type;
    private String storename;
    private String coachName;
    /**
     * Text, shown with the share as given.
     */
    private String totalClass;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getTotalClass() {
        return totalClass;
    }

    public void setTotalClass(String totalClass) {
        this.totalClass = totalClass;
    }
}
