/*
 * Carries one banner entry: a numeric oid that defaults to 0, and two URL strings, previewUrl and
 * linkUrl, exposed through plain get/set pairs with no checks.
 */
package com.tortelin.e5student.data;

public class BannerBean {
    private int oid;
    private String previewUrl;
    private String linkUrl;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
