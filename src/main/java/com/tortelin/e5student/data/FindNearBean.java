package com.tortelin.e5student.data;

/**
 * A store near the device (store/listNearBy.ns). The Find screen drops the first six characters of
 * detailAddress, so the server sends at least six.
 */
public class FindNearBean {

    private String storeId;
    private String comboId;
    private String storeName;
    private String city;
    /**
     * storePic has no setter and is filled only by Gson.
     */
    private String storePic;
    private String detailAddress;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStorePic() {
        return storePic;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * Any value set here must keep at least six characters, because the Find screen drops the
     * first six.
     */
    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
