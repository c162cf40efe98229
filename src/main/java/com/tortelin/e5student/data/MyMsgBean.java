package com.tortelin.e5student.data;

/**
 * One row of the message centre, built locally: type 0 private chat, 1 course notices, 2 system
 * notices, 3 a titled row. msgNum 0 hides the unread badge.
 */
public class MyMsgBean {

    /**
     * Must be 0 to 3 as listed above; the class does not check it.
     */
    private int type;
    private String title;
    private String info;
    private int msgNum;
    private String time;
    /**
     * Kept as given; -1 means the row uses the icon of its type.
     */
    private int iconRes;

    /**
     * The only constructor, so every row is built in code with all six values and there is no
     * no-arg form.
     */
    public MyMsgBean(int type, String title, String info, int msgNum, String time, int iconRes) {
        this.type = type;
        this.title = title;
        this.info = info;
        this.msgNum = msgNum;
        this.time = time;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public String getTime() {
        return time;
    }
}
