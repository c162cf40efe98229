package com.tortelin.e5student.data;

/**
 * One course or system notice (jpush/list.ns). type names the target screen (myAllContract,
 * homeWork, postDetail, onlineCourse) and entityId the object it opens.
 */
public class PushMsgBean {

    private String title;
    private String content;
    private String recordDate;
    /**
     * Matched by name against myAllContract, homeWork, postDetail or onlineCourse; any other value
     * names no screen.
     */
    private String type;
    /**
     * entityId has no setter and means something only together with type.
     */
    private String entityId;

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

    public String getRecordDate() {
        return recordDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntityId() {
        return entityId;
    }
}
