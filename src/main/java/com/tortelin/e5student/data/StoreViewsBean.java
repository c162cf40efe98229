/*
 * Pairs the storeNum String with an ArrayList of StoreBean entries; getViews returns that list
 * itself, and it is null until setViews is called.
 */
package com.tortelin.e5student.data;

import java.util.ArrayList;

public class StoreViewsBean {

    private String storeNum;

    private ArrayList<StoreBean> views;

    public ArrayList<StoreBean> getViews() {
        return views;
    }

    public void setViews(ArrayList<StoreBean> views) {
        this.views = views;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

}
