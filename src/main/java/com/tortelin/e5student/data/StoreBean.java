/*
 * A plain value holder for one store's id, name, phone, detail address and picture URLs. Each
 * getter returns exactly what its setter stored, with no parsing, copying or null checks.
 */
package com.tortelin.e5student.data;

import java.util.List;

/**
 * One store in the store list (store/list.ns views) and the store of a course detail.
 */
public class StoreBean {

    private String oid;
    private String storeName;
    private String mobileTel;
    private String detailAddress;
    /**
     * The list reference is stored and returned as given, so a caller that changes it also changes
     * this bean's pictures.
     */
    private List<String> picUrls;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public void setMobileTel(String mobileTel) {
        this.mobileTel = mobileTel;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }
}
