/*
 * Holds the data for one course detail view: a StoreBean plus three nested holders, one for each
 * course kind (open, closed-loop and one-on-one private). Each holder is a plain set of private
 * fields with getters and setters. Nothing here chooses among the three holders or checks that
 * only one is filled, and the outer getters return whatever was last set, or null. The holders
 * share many field names, such as oid, comboName, currentPrice and previewList, but differ in
 * field types and accessor names, so code that reads more than one kind has to handle each class
 * separately. No method computes or validates anything, so prices, times and hour counts come back
 * exactly as they were set.
 */
package com.tortelin.e5student.data;

import java.util.List;

/**
 * All four view references start as null, so a caller that reads getOpenView() after only
 * setCloseView() ran gets null back.
 */
public class CourseDetailBean {

// ------------------ OpenViewEntity 、 CloseViewEntity 、 PrivateViewEntity  ---------------------
    private StoreBean storeView;
    /**
     * The three entity views are independent fields, and each setter changes only its own field,
     * so setting one view leaves the other two as they were.
     */
    private OpenViewEntity openView;
    private CloseViewEntity closeView;
    private PrivateViewEntity privateView;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public StoreBean getStoreView() {
        return storeView;
    }

    public void setStoreView(StoreBean storeView) {
        this.storeView = storeView;
    }

    public OpenViewEntity getOpenView() {
        return openView;
    }

    public void setOpenView(OpenViewEntity openView) {
        this.openView = openView;
    }

    public CloseViewEntity getCloseView() {
        return closeView;
    }

    public void setCloseView(CloseViewEntity closeView) {
        this.closeView = closeView;
    }

    public PrivateViewEntity getPrivateView() {
        return privateView;
    }

    public void setPrivateView(PrivateViewEntity privateView) {
        this.privateView = privateView;
    }

    /**
     * 开放课课程详情
     */
    public static class OpenViewEntity {
        /**
         * Unset booleans default to false, so a detail whose isCollect or isBuy was never set
         * reads as neither collected nor bought.
         */
        private boolean isCollect;
        private boolean isBuy;
        private String oid; //课程ID
        private String videoUrl;    //视频Url
        private String comboName; //课程名称
        /**
         * Held as text, so any arithmetic or comparison on the price needs parsing first; the
         * setter stores whatever string it is given.
         */
        private String currentPrice; //课程价格
        private String introduct; //课程介绍
        private String typeName; //课程分类
        private String city; //城市
        /**
         * Kept alongside totalClass as a separate int, and neither value is derived from the other
         * here.
         */
        private int classHour;  //课时
        private int limited; //每月限课
        private int collects; //关注人数
        /**
         * tel and storeMobileTel are separate strings, and nothing here copies one into the other
         * or falls back from one to the other.
         */
        private String tel; //蛋壳
        private String storeMobileTel; //门店电话
        /**
         * Start and end times are plain strings with no format or order check, so this class
         * accepts an endTime earlier than startTime.
         */
        private String startTime; //开始时间
        private String endTime; //结束时间
        /**
         * Typed Object, while the similar limited field is an int, so a reader must check the
         * runtime type before using it; the closed-loop view instead keeps its cap as an int named
         * uppLimit.
         */
        private Object upperLimit; //每月限课
        /**
         * The list reference is stored and returned as given, so it can be null or empty, and
         * callers should check before indexing into it.
         */
        private List<String> previewList;   //图片预览地址
        /**
         * These three strings exist only in the open view, and the closed and private views have
         * no matching fields.
         */
        private String danceClassify;
        private String typeLevel;
        private String danceClassifyLevel;
        private int totalClass;  //课程的总课时
        public String getStoreMobileTel() { return storeMobileTel; }

        public void setStoreMobileTel(String storeMobileTel) { this.storeMobileTel = storeMobileTel; }

        public String getDanceClassify() {
            return danceClassify;
        }

        public void setDanceClassify(String danceClassify) {
            this.danceClassify = danceClassify;
        }

        public String getTypeLevel() {
            return typeLevel;
        }

        public void setTypeLevel(String typeLevel) {
            this.typeLevel = typeLevel;
        }

        public String getDanceClassifyLevel() {
            return danceClassifyLevel;
        }

        public void setDanceClassifyLevel(String danceClassifyLevel) {
            this.danceClassifyLevel = danceClassifyLevel;
        }

        /**
         * isBuy uses the isBuy/setBuy pair, which gives the bean property buy.
         */
        public boolean isBuy() {
            return isBuy;
        }

        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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

        public String getIntroduct() {
            return introduct;
        }

        public void setIntroduct(String introduct) {
            this.introduct = introduct;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getClassHour() {
            return classHour;
        }

        public void setClassHour(int classHour) {
            this.classHour = classHour;
        }

        public int getLimited() {
            return limited;
        }

        public void setLimited(int limited) {
            this.limited = limited;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getCollects() {
            return collects;
        }

        public void setCollects(int collects) {
            this.collects = collects;
        }

        /**
         * The doubled "is" arises because the field itself starts with "is", so the bean property
         * formed here is isCollect, unlike buy for isBuy.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Returns whatever object was stored, without conversion, so a caller may get a number, a
         * string or null depending on what was set.
         */
        public Object getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(Object upperLimit) {
            this.upperLimit = upperLimit;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this entity's list.
         */
        public List<String> getPreviewList() {
            return previewList;
        }

        public void setPreviewList(List<String> previewList) {
            this.previewList = previewList;
        }
    }

    /**
     * 闭环课详情
     */
    public static class CloseViewEntity {
        /**
         * Only this view carries a store id and a store name; the open view has a store phone
         * instead, and the private view has neither.
         */
        private String storeId; //门店ID
        private boolean isBuy;  //是否购买
        private boolean isCollect;  //是否收藏
        private String oid; //课程ID
        private String videoUrl;    //视频Url
        private String comboName; //课程名称
        private String currentPrice; //课程价格
        private String introduct; //课程介绍
        private String typeName; //课程分类
        private String city; //城市
        /**
         * Total hours are kept as text next to totalClass as an int, and the two are set
         * separately rather than kept in step.
         */
        private String totalClassHour;  //总课时
        private int totalClass;  //课程总节数
        private int limited; //每月限课量
        private int collects; //关注人数
        private String tel; //蛋壳电话
        private String startTime; //开始时间
        private String endTime; //结束时间
        private String storeName; // 门店名称
        private String coachId; //老师ID
        private String coachName; //老师姓名
        /**
         * An int cap named uppLimit, unlike the Object upperLimit of the open view; if it is never
         * set it reads 0, which cannot be told apart from a real cap of 0.
         */
        private int uppLimit; //封顶
        private List<String> previewList;   //图片预览地址

        public boolean isBuy() {
            return isBuy;
        }

        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        /**
         * isCollect()/setCollect() here and isIsCollect()/setIsCollect() below read and write the
         * same field, so each pair sees the other's change; for example, setCollect(true) makes
         * isIsCollect() return true.
         */
        public boolean isCollect() {
            return isCollect;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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

        public String getIntroduct() {
            return introduct;
        }

        public void setIntroduct(String introduct) {
            this.introduct = introduct;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTotalClassHour() {
            return totalClassHour;
        }

        public void setTotalClassHour(String totalClassHour) {
            this.totalClassHour = totalClassHour;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

        public int getLimited() {
            return limited;
        }

        public void setLimited(int limited) {
            this.limited = limited;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getCollects() {
            return collects;
        }

        public void setCollects(int collects) {
            this.collects = collects;
        }

        /**
         * A second accessor pair for the same isCollect field, equivalent to
         * isCollect()/setCollect() above.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public int getUppLimit() {
            return uppLimit;
        }

        public void setUppLimit(int uppLimit) {
            this.uppLimit = uppLimit;
        }

        /**
         * Returns the stored list, not a copy, and it may be null if it was never set.
         */
        public List<String> getPreviewList() {
            return previewList;
        }

        public void setPreviewList(List<String> previewList) {
            this.previewList = previewList;
        }

    }

    /**
     * 1v1私教课详情
     */
    public static class PrivateViewEntity {
        /**
         * Both flags default to false when no setter has run.
         */
        private boolean isCollect;  //是否收藏过
        private boolean isBuy;  //是否购买此课程
        private String oid; //课程ID
        private String videoUrl;    //视频Url
        private String comboName; //课程名称
        private String currentPrice; //课程价格
        private String introduct; //课程介绍
        private String typeName; //课程分类
        private String city; //城市
        /**
         * totalClassHour as text and totalClass as an int are independent fields, as in the closed
         * view.
         */
        private String totalClassHour;  //总课时
        private int totalClass;  //课程的总课时
        private int limited; //每月限课
        private int collects; //关注人数
        private String tel; //蛋壳
        private String startTime; //开始时间
        private String endTime; //结束时间
        /**
         * The coach fields are shared with the closed view, but this view has no store id, store
         * name or monthly cap field.
         */
        private String coachId; //老师ID
        private String coachName; //老师姓名
        private List<String> previewList;   //图片预览地址
        public boolean isBuy() {
            return isBuy;
        }

        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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

        public String getIntroduct() {
            return introduct;
        }

        public void setIntroduct(String introduct) {
            this.introduct = introduct;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTotalClassHour() {
            return totalClassHour;
        }

        public void setTotalClassHour(String totalClassHour) {
            this.totalClassHour = totalClassHour;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

        public int getLimited() {
            return limited;
        }

        public void setLimited(int limited) {
            this.limited = limited;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getCollects() {
            return collects;
        }

        public void setCollects(int collects) {
            this.collects = collects;
        }

        /**
         * This is the only accessor pair for isCollect in this class; there is no
         * isCollect()/setCollect() pair as in the closed view.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public List<String> getPreviewList() {
            return previewList;
        }

        public void setPreviewList(List<String> previewList) {
            this.previewList = previewList;
        }

    }

}
