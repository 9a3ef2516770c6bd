/*
 * Holds one detail record inside an outer wrapper made of a success flag, a loosely typed result
 * code, a message and a nested DataBean with the record's fields. Both classes are mutable holders
 * that extend BaseBean. Each setter stores its argument as given and each getter returns the
 * stored value. Neither class validates, converts or fills in defaults beyond Java's own field
 * defaults. Callers fill an instance through the setters and then reach the record through
 * getData(), which returns null until setData has been called.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class MallTradeMarkDetailBean extends BaseBean{

    private boolean succ;
    /**
     * Typed as Object, so any value can be stored here; cast it only after an instanceof check,
     * because a stored Integer cast to String throws ClassCastException.
     */
    private Object resCode;
    private String msg;
    /**
     * Null on a fresh instance, so getData().getPrice() throws NullPointerException until setData
     * has run.
     */
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public void setResCode(Object resCode) {
        this.resCode = resCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own as new
     * MallTradeMarkDetailBean.DataBean() with no outer instance.
     */
    public static class DataBean extends BaseBean{

        /**
         * If never set, primitive fields read 0, 0L, 0.0 or false, so an unset value looks the
         * same as a real zero; String, Object and List fields read null instead.
         */
        private int id;
        /**
         * createAt and updateTime are raw longs; this class applies no unit or time-zone
         * conversion to them.
         */
        private long createAt;
        private long updateTime;
        private int consumerId;
        private String trademarkNo;
        /**
         * price and expectPrice are doubles and follow binary floating-point rounding, so 0.1 +
         * 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double price;
        private double expectPrice;
        /**
         * Unlike the double expectPrice, expectPrice2 and month are Object. Whatever type is
         * assigned comes back unchanged and must be checked before casting.
         */
        private Object expectPrice2;
        private int pviews;
        private Object month;
        private String picUrl;
        private String certificatePic;
        private int saleStatus;
        /**
         * Its accessors are isCollection() and setCollection, so under JavaBeans naming the
         * property is called "collection", not "isCollection".
         */
        private boolean isCollection;
        private String showName;
        private String statusName;
        /**
         * The String fields from here down are stored as given. Fields such as fzcdate, fcsdate
         * and fjzdate stay text with no parsing or format check, unlike the long createAt and
         * updateTime.
         */
        private String fbz;

        private String ftmchin;
        private String ftmeng;
        private String ftmpy;
        private String fzcdate;
        private int fzcq;
        private String faddr;
        private String fdlzz;
        private int fbgq;
        private String fggq;
        private String fspzb;
        private String fcsdate;
        private String fjzdate;
        private int buyNum;
        /**
         * Two accessor pairs read and write this one field: isHot()/setHot and isIsHot()/setIsHot.
         * A write through either pair is seen by both getters.
         */
        private boolean isHot;
        private String fsysp;
        private String sqr;
        private String fsblx;
        private String fsqdate;

        public int getFbgq() {
            return fbgq;
        }

        public void setFbgq(int fbgq) {
            this.fbgq = fbgq;
        }

        /**
         * Reads groupType, which is declared further down; Java fields are visible throughout the
         * class whatever their declaration order.
         */
        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * These fields have no initializers, so placing them after some accessors does not change
         * their starting values of null and false.
         */
        private String groupType;
        private String groupName;
        private boolean specialOffer;

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
        /**
         * The setter stores the list reference without copying it and the getter returns that same
         * object, so a change made through any holder of the list shows up in this bean.
         */
        private List<String> smallClass;

        public String getFtmchin() {
            return ftmchin;
        }

        public void setFtmchin(String ftmchin) {
            this.ftmchin = ftmchin;
        }

        public String getFtmeng() {
            return ftmeng;
        }

        public void setFtmeng(String ftmeng) {
            this.ftmeng = ftmeng;
        }

        public String getFtmpy() {
            return ftmpy;
        }

        public void setFtmpy(String ftmpy) {
            this.ftmpy = ftmpy;
        }

        public String getFsqdate() {
            return fsqdate;
        }

        public void setFsqdate(String fsqdate) {
            this.fsqdate = fsqdate;
        }

        public String getFzcdate() {
            return fzcdate;
        }

        public void setFzcdate(String fzcdate) {
            this.fzcdate = fzcdate;
        }

        public int getFzcq() {
            return fzcq;
        }

        public void setFzcq(int fzcq) {
            this.fzcq = fzcq;
        }

        public String getFaddr() {
            return faddr;
        }

        public void setFaddr(String faddr) {
            this.faddr = faddr;
        }

        public String getFdlzz() {
            return fdlzz;
        }

        public void setFdlzz(String fdlzz) {
            this.fdlzz = fdlzz;
        }

        public String getFggq() {
            return fggq;
        }

        public void setFggq(String fggq) {
            this.fggq = fggq;
        }

        public String getFspzb() {
            return fspzb;
        }

        public void setFspzb(String fspzb) {
            this.fspzb = fspzb;
        }

        public String getFcsdate() {
            return fcsdate;
        }

        public void setFcsdate(String fcsdate) {
            this.fcsdate = fcsdate;
        }

        public String getFjzdate() {
            return fjzdate;
        }

        public void setFjzdate(String fjzdate) {
            this.fjzdate = fjzdate;
        }

        /**
         * Under JavaBeans naming this pair exposes a property called "hot". The isIsHot()/setIsHot
         * pair further down exposes "isHot" over the same field.
         */
        public boolean isHot() {
            return isHot;
        }

        /**
         * No "this." is needed here because the parameter name hot differs from the field name
         * isHot.
         */
        public void setHot(boolean hot) {
            isHot = hot;
        }

        public String getFsysp() {
            return fsysp;
        }

        public void setFsysp(String fsysp) {
            this.fsysp = fsysp;
        }

        public String getSqr() {
            return sqr;
        }

        public void setSqr(String sqr) {
            this.sqr = sqr;
        }

        public String getFsblx() {
            return fsblx;
        }

        public void setFsblx(String fsblx) {
            this.fsblx = fsblx;
        }

        public String getFbz() {
            return fbz;
        }

        public void setFbz(String fbz) {
            this.fbz = fbz;
        }

        public double getExpectPrice() {
            return expectPrice;
        }

        public void setExpectPrice(double expectPrice) {
            this.expectPrice = expectPrice;
        }

        public Object getExpectPrice2() {
            return expectPrice2;
        }

        public void setExpectPrice2(Object expectPrice2) {
            this.expectPrice2 = expectPrice2;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public String getTrademarkNo() {
            return trademarkNo;
        }

        public void setTrademarkNo(String trademarkNo) {
            this.trademarkNo = trademarkNo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPviews() {
            return pviews;
        }

        public void setPviews(int pviews) {
            this.pviews = pviews;
        }

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getCertificatePic() {
            return certificatePic;
        }

        public void setCertificatePic(String certificatePic) {
            this.certificatePic = certificatePic;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        public boolean isCollection() {
            return isCollection;
        }

        /**
         * The parameter has the same name as the field, so "this." is required; without it the
         * assignment would write the parameter to itself and leave the field false.
         */
        public void setCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        /**
         * Second accessor pair over isHot, which JavaBeans naming calls property "isHot". It stays
         * in step with isHot()/setHot because both pairs touch the same field.
         */
        public boolean isIsHot() {
            return isHot;
        }

        public void setIsHot(boolean hot) {
            isHot = hot;
        }

        public boolean isSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(boolean specialOffer) {
            this.specialOffer = specialOffer;
        }

        /**
         * Returns the stored list itself, or null if setSmallClass was never called.
         */
        public List<String> getSmallClass() {
            return smallClass;
        }

        public void setSmallClass(List<String> smallClass) {
            this.smallClass = smallClass;
        }
    }
}
