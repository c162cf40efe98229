package com.tortelin.e5student.data;

/**
 * Reply of member/level/get.ns (UserService.getMyLevel), shown by MyLevelActivity: the member's
 * level, the E-beans owned and the E-beans one level costs.
 */
public class MyLevelBean {
    /**
     * No setters, so only Gson fills these; each stays 0 when its key is missing.
     */
    private int level;
    private int ebean;
    private int ebeanToLevel;

    public int getLevel() {
        return level;
    }

    public int getEbean() {
        return ebean;
    }

    public int getEbeanToLevel() {
        return ebeanToLevel;
    }
}
