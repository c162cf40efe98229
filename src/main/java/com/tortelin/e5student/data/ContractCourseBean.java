/*
 * Holds one purchased course contract (package, prices, class and class-hour counts, expiry,
 * payment references, coach, dance and store names, and flags gating attendance, leave, shift
 * change and course-table confirmation) and lets it travel between Android components as a
 * Parcelable. Values arrive through the no-argument constructor and the setters. writeToParcel
 * flattens every field into a Parcel, and the protected Parcel constructor, reached through
 * CREATOR, reads them back. The two methods must visit the fields in the same order with matching
 * Parcel calls, because a Parcel stores values only by position, not by name.
 */
package com.tortelin.e5student.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * contract course bean
 */
public class ContractCourseBean implements Parcelable {
    /**
     * comboId : 03
     * contractNo : HT011113109095527035
     * comboName : 南宁课程
     * currentPrice : 101
     * originalPrice : 101
     * typeName : 还没排序过的
     * expireTime : 2017-11-08
     * usedClass : 1
     * residueClass : 61
     * totalClass : 62
     * isCanAttendClass : false
     * isCanLeave : true
     * isCanChangeShift : true
     * isChangeShift : false
     * isPassChangeShift : 0
     * createTime : 12415
     * dealTime : 768967892
     * usedClassHour : 0
     * residueClassHour : 0
     * totalClassHour : 0
     * realityPrice : 流通的价格
     * contractId : 合同ID
     * isCanAffirmCourseTable:是否可以确认课表
     */

    private String comboId;
    private String contractNo;
    private String comboName;
    /**
     * Prices and class counts are kept as text, and nothing here parses or checks them, so
     * arithmetic or comparison is up to the caller, which must also handle null from a field that
     * was never set.
     */
    private String currentPrice;
    private String originalPrice;
    private String typeName;
    private String expireTime;
    private String usedClass;
    private String residueClass;
    private String totalClass;
    private String previewUrl;
    private boolean isCanAttendClass;
    private boolean isCanLeave;
    private boolean isCanChangeShift;
    private boolean isChangeShift;
    /**
     * Unlike the flags around it, this is an int, so it goes through writeInt and readInt rather
     * than a single byte; this class does not interpret its values.
     */
    private int isPassChangeShift;
    private boolean isCanAffirmCourseTable;
    private String coachName;
    private String aliPayNo;
    private String createTime;

    /**
     * Accessors for danceName, danceLevel and storeName sit among the field declarations; those
     * three fields are written last in the parcel, after contractId, whatever their place in the
     * source.
     */
    public String getDanceName() {
        return danceName;
    }

    public void setDanceName(String danceName) {
        this.danceName = danceName;
    }

    public String getDanceLevel() {
        return danceLevel;
    }

    public void setDanceLevel(String danceLevel) {
        this.danceLevel = danceLevel;
    }

    public String getStoreName() {
        return storeName;
    }

    private String danceName;
    private String danceLevel;
    private String storeName;

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private String dealTime;
    private String weChatNo;
    private boolean isOfflinePay;
    private String usedClassHour;
    private String residueClassHour;
    private String totalClassHour;
    private String realityPrice;
    private String contractId;

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUsedClass() {
        return usedClass;
    }

    public void setUsedClass(String usedClass) {
        this.usedClass = usedClass;
    }

    public String getResidueClass() {
        return residueClass;
    }

    public void setResidueClass(String residueClass) {
        this.residueClass = residueClass;
    }

    public String getTotalClass() {
        return totalClass;
    }

    public void setTotalClass(String totalClass) {
        this.totalClass = totalClass;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    /**
     * Boolean getters reuse the field name and the setters drop the is prefix, for example
     * isCanAttendClass() and setCanAttendClass(); keep this pairing when adding a flag so the two
     * stay matched.
     */
    public boolean isCanAttendClass() {
        return isCanAttendClass;
    }

    public void setCanAttendClass(boolean canAttendClass) {
        isCanAttendClass = canAttendClass;
    }

    public boolean isCanLeave() {
        return isCanLeave;
    }

    public void setCanLeave(boolean canLeave) {
        isCanLeave = canLeave;
    }

    public boolean isCanChangeShift() {
        return isCanChangeShift;
    }

    public void setCanChangeShift(boolean canChangeShift) {
        isCanChangeShift = canChangeShift;
    }

    public boolean isChangeShift() {
        return isChangeShift;
    }

    public void setChangeShift(boolean changeShift) {
        isChangeShift = changeShift;
    }

    public int getIsPassChangeShift() {
        return isPassChangeShift;
    }

    public void setIsPassChangeShift(int isPassChangeShift) {
        this.isPassChangeShift = isPassChangeShift;
    }

    public boolean isCanAffirmCourseTable() {
        return isCanAffirmCourseTable;
    }

    public void setCanAffirmCourseTable(boolean canAffirmCourseTable) {
        isCanAffirmCourseTable = canAffirmCourseTable;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getAliPayNo() {
        return aliPayNo;
    }

    public void setAliPayNo(String aliPayNo) {
        this.aliPayNo = aliPayNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public boolean isOfflinePay() {
        return isOfflinePay;
    }

    public void setOfflinePay(boolean offlinePay) {
        isOfflinePay = offlinePay;
    }

    public String getUsedClassHour() {
        return usedClassHour;
    }

    public void setUsedClassHour(String usedClassHour) {
        this.usedClassHour = usedClassHour;
    }

    public String getResidueClassHour() {
        return residueClassHour;
    }

    public void setResidueClassHour(String residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public String getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(String totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public String getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(String realityPrice) {
        this.realityPrice = realityPrice;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comboId);
        dest.writeString(this.contractNo);
        dest.writeString(this.comboName);
        dest.writeString(this.currentPrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.typeName);
        dest.writeString(this.expireTime);
        dest.writeString(this.usedClass);
        dest.writeString(this.residueClass);
        dest.writeString(this.totalClass);
        dest.writeString(this.previewUrl);
        // The byte is decoded with readByte() != 0, so any nonzero byte reads back as true.
        dest.writeByte(this.isCanAttendClass ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCanLeave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCanChangeShift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChangeShift ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isPassChangeShift);
        dest.writeByte(this.isCanAffirmCourseTable ? (byte) 1 : (byte) 0);
        dest.writeString(this.coachName);
        dest.writeString(this.aliPayNo);
        dest.writeString(this.createTime);
        dest.writeString(this.dealTime);
        dest.writeString(this.weChatNo);
        dest.writeByte(this.isOfflinePay ? (byte) 1 : (byte) 0);
        dest.writeString(this.usedClassHour);
        dest.writeString(this.residueClassHour);
        dest.writeString(this.totalClassHour);
        dest.writeString(this.realityPrice);
        dest.writeString(this.contractId);
        dest.writeString(this.danceName);
        dest.writeString(this.danceLevel);
        dest.writeString(this.storeName);
    }

    /**
     * Builds an empty instance to be filled through setters; strings start null, booleans false
     * and the int 0.
     */
    public ContractCourseBean() {
    }

    /**
     * Reads from the parcel's current position, so it relies on the caller having placed that
     * position at the start of data written by writeToParcel. It consumes the same sequence:
     * strings, four flag bytes, one int, a byte, strings, a byte, strings.
     */
    protected ContractCourseBean(Parcel in) {
        this.comboId = in.readString();
        this.contractNo = in.readString();
        this.comboName = in.readString();
        this.currentPrice = in.readString();
        this.originalPrice = in.readString();
        this.typeName = in.readString();
        this.expireTime = in.readString();
        this.usedClass = in.readString();
        this.residueClass = in.readString();
        this.totalClass = in.readString();
        this.previewUrl = in.readString();
        this.isCanAttendClass = in.readByte() != 0;
        this.isCanLeave = in.readByte() != 0;
        this.isCanChangeShift = in.readByte() != 0;
        this.isChangeShift = in.readByte() != 0;
        // Read with readInt to match the writeInt that stored it, which keeps the full int range
        // rather than the 0 or 1 of the flags.
        this.isPassChangeShift = in.readInt();
        this.isCanAffirmCourseTable = in.readByte() != 0;
        this.coachName = in.readString();
        this.aliPayNo = in.readString();
        this.createTime = in.readString();
        this.dealTime = in.readString();
        this.weChatNo = in.readString();
        this.isOfflinePay = in.readByte() != 0;
        this.usedClassHour = in.readString();
        this.residueClassHour = in.readString();
        this.totalClassHour = in.readString();
        this.realityPrice = in.readString();
        this.contractId = in.readString();
        // danceName, danceLevel and storeName come last because writeToParcel appends them after
        // contractId.
        this.danceName = in.readString();
        this.danceLevel = in.readString();
        this.storeName = in.readString();
    }

    /**
     * Android rebuilds a Parcelable through this public static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<ContractCourseBean> CREATOR = new Parcelable.Creator<ContractCourseBean>() {
        @Override
        public ContractCourseBean createFromParcel(Parcel source) {
            return new ContractCourseBean(source);
        }

        @Override
        public ContractCourseBean[] newArray(int size) {
            return new ContractCourseBean[size];
        }
    };
}
