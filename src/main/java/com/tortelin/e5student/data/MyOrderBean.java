/*
 * Models an order listing as an outer envelope of status fields plus a list of per-order records
 * held in the nested DataBean class. Values go in through the setters and come out through the
 * getters unchanged; no method computes, converts or validates anything. Fields typed as Object
 * accept any value and hand it back as Object, so readers must check its type before casting.
 * Primitive fields can never be null and read 0 or false until set.
 */
package com.tortelin.e5student.data;

import java.util.List;

public class MyOrderBean {

    /**
     * The primitive int and booleans here default to 0 and false, so a bean whose setters were
     * never called cannot be told apart from one explicitly set to those values.
     */
    private int returnCode;
    private boolean secure;
    /**
     * Declared as Object, so it may hold a string, a nested structure or null; test it with
     * instanceof before casting, because a wrong cast throws ClassCastException.
     */
    private Object msg;
    private boolean result;
    private List<DataBean> data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * holder of this bean; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so each record can be created and used without an outer MyOrderBean
     * instance; like the outer class, it only stores and returns values.
     */
    public static class DataBean {

        private long contractId;
        private long comboId;
        private String contractNo;
        private String comboName;
        /**
         * Prices are binary doubles: adding 0.1 and 0.2 gives 0.30000000000000004, so sums shown
         * to users need rounding to the wanted number of decimal places.
         */
        private double currentPrice;
        private double originalPrice;
        private String danceName;
        private String danceLevel;
        private String typeName;
        private String createTime;
        /**
         * Timestamps are mixed: createTime and expireTime are Strings while dealTime is Object, so
         * only the first two can be used as text without a type check.
         */
        private Object dealTime;
        private String expireTime;
        private Object aliPayNo;
        private String weChatNo;
        /**
         * Class totals are held twice, as the three Object fields here and the three int ClassHour
         * fields below. Each has its own setter and none is computed from another: setting
         * usedClassHour to 3 and totalClassHour to 10 leaves residueClassHour at whatever it held
         * before.
         */
        private Object usedClass;
        private Object residueClass;
        private Object totalClass;
        private int usedClassHour;
        private int residueClassHour;
        private int totalClassHour;
        private String previewUrl;
        /**
         * Flag types are mixed: most are boolean, but isCanLeave and isCanAffirmCourseTable are
         * Object and isPassChangeShift is an int, so they cannot all be read through one boolean
         * check.
         */
        private boolean isCanAttendClass;
        private Object isCanLeave;
        private boolean isCanChangeShift;
        private boolean isChangeShift;
        private int isPassChangeShift;
        private Object isCanAffirmCourseTable;
        private String coachName;
        private boolean isOfflinePay;
        /**
         * realityPrice is a third independent price beside currentPrice and originalPrice; no
         * method derives it from them.
         */
        private double realityPrice;

        public void setDanceName(String danceName) {
            this.danceName = danceName;
        }

        public void setDanceLevel(String danceLevel) {
            this.danceLevel = danceLevel;
        }

        public String getDanceName() {
            return danceName;
        }

        public String getDanceLevel() {
            return danceLevel;
        }

        public long getContractId() {
            return contractId;
        }

        public void setContractId(long contractId) {
            this.contractId = contractId;
        }

        public long getComboId() {
            return comboId;
        }

        public void setComboId(long comboId) {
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

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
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

        public Object getUsedClass() {
            return usedClass;
        }

        public void setUsedClass(Object usedClass) {
            this.usedClass = usedClass;
        }

        public Object getResidueClass() {
            return residueClass;
        }

        public void setResidueClass(Object residueClass) {
            this.residueClass = residueClass;
        }

        public Object getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(Object totalClass) {
            this.totalClass = totalClass;
        }

        public int getUsedClassHour() {
            return usedClassHour;
        }

        public void setUsedClassHour(int usedClassHour) {
            this.usedClassHour = usedClassHour;
        }

        public int getResidueClassHour() {
            return residueClassHour;
        }

        public void setResidueClassHour(int residueClassHour) {
            this.residueClassHour = residueClassHour;
        }

        public int getTotalClassHour() {
            return totalClassHour;
        }

        public void setTotalClassHour(int totalClassHour) {
            this.totalClassHour = totalClassHour;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        /**
         * Under JavaBeans naming, the pair isIsCanAttendClass and setIsCanAttendClass gives the
         * property name isCanAttendClass, matching the field, so renaming either accessor changes
         * the property name.
         */
        public boolean isIsCanAttendClass() {
            return isCanAttendClass;
        }

        public void setIsCanAttendClass(boolean isCanAttendClass) {
            this.isCanAttendClass = isCanAttendClass;
        }

        public Object getIsCanLeave() {
            return isCanLeave;
        }

        public void setIsCanLeave(Object isCanLeave) {
            this.isCanLeave = isCanLeave;
        }

        public boolean isIsCanChangeShift() {
            return isCanChangeShift;
        }

        public void setIsCanChangeShift(boolean isCanChangeShift) {
            this.isCanChangeShift = isCanChangeShift;
        }

        public boolean isIsChangeShift() {
            return isChangeShift;
        }

        public void setIsChangeShift(boolean isChangeShift) {
            this.isChangeShift = isChangeShift;
        }

        /**
         * Unlike the neighbouring boolean change-shift flags this is an int, and nothing here
         * limits its range, so any int is stored as given.
         */
        public int getIsPassChangeShift() {
            return isPassChangeShift;
        }

        public void setIsPassChangeShift(int isPassChangeShift) {
            this.isPassChangeShift = isPassChangeShift;
        }

        public Object getIsCanAffirmCourseTable() {
            return isCanAffirmCourseTable;
        }

        public void setIsCanAffirmCourseTable(Object isCanAffirmCourseTable) {
            this.isCanAffirmCourseTable = isCanAffirmCourseTable;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public Object getAliPayNo() {
            return aliPayNo;
        }

        public void setAliPayNo(Object aliPayNo) {
            this.aliPayNo = aliPayNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getDealTime() {
            return dealTime;
        }

        public void setDealTime(Object dealTime) {
            this.dealTime = dealTime;
        }

        public String getWeChatNo() {
            return weChatNo;
        }

        public void setWeChatNo(String weChatNo) {
            this.weChatNo = weChatNo;
        }

        public boolean isIsOfflinePay() {
            return isOfflinePay;
        }

        public void setIsOfflinePay(boolean isOfflinePay) {
            this.isOfflinePay = isOfflinePay;
        }

        public double getRealityPrice() {
            return realityPrice;
        }

        public void setRealityPrice(double realityPrice) {
            this.realityPrice = realityPrice;
        }
    }
}
