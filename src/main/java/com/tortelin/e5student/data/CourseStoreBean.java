package com.tortelin.e5student.data;

/**
 * A store where a contracted course can be attended (store/courseStoreList.ns, and the view of
 * CourseStoreResultBean).
 */
public class CourseStoreBean {

    /**
     * All three are text and stay null when the reply omits a key.
     */
    private String storeId;
    private String storeName;
    private String detailAddress;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
