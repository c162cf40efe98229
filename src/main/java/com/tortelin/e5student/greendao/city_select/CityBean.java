package com.tortelin.e5student.greendao.city_select;

/**
 * A province, city or district row of region/list.ns. oid is sent back as parentId for the next level.
 */
public class CityBean {

    private String oid;
    private String name;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
