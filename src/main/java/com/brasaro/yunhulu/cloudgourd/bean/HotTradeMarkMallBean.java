/*
 * Holds a parsed server reply that carries a list of trademark listings, using the same envelope
 * of succ, resCode, msg and data as the other reply beans. Each DataBean stores names, ids, price
 * and period text, a region both as an int and as a description, five image slots, two booleans
 * and two long values. Only the first image slot is typed as String. Values pass straight through
 * the accessors; nothing is derived or validated.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class HotTradeMarkMallBean extends BaseBean {

    private boolean succ;
    /**
     * Object-typed, so under Gson a numeric code arrives as a Double and a string code as a
     * String.
     */
    private Object resCode;
    private String msg;
    /**
     * Null when the data key is absent; getData returns the stored list itself, so changes to it
     * are shared with every caller.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each element extends BaseBean as well. Fields from typeId onward are declared after the
     * accessors, which changes neither access nor binding.
     */
    public static class DataBean extends BaseBean {

        private int id;
        private String trademarkName;
        private int categoryId;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTrademarkName() {
            return trademarkName;
        }

        public void setTrademarkName(String trademarkName) {
            this.trademarkName = trademarkName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        /**
         * The price is kept as text, exactly as the reply formats it; this class does no
         * arithmetic on it.
         */
        public String getTransferPrice() {
            return transferPrice;
        }

        public void setTransferPrice(String transferPrice) {
            this.transferPrice = transferPrice;
        }

        /**
         * consumerId is a String here. Under Gson a JSON number is also accepted and stored as its
         * text, so 15 becomes "15".
         */
        public String getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(String consumerId) {
            this.consumerId = consumerId;
        }

        /**
         * region is a number and regionDescription is text. The two are stored separately and
         * nothing here checks one against the other.
         */
        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public String getApprovedProduct() {
            return approvedProduct;
        }

        public void setApprovedProduct(String approvedProduct) {
            this.approvedProduct = approvedProduct;
        }

        public String getRightState() {
            return rightState;
        }

        public void setRightState(String rightState) {
            this.rightState = rightState;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * Only the first image slot is a String. Slots 2 to 5 are Object, so they can return a
         * string, a number, a map or null, and each needs a type check before use.
         */
        public String getTrademarkImg1() {
            return trademarkImg1;
        }

        public void setTrademarkImg1(String trademarkImg1) {
            this.trademarkImg1 = trademarkImg1;
        }

        public Object getTrademarkImg2() {
            return trademarkImg2;
        }

        public void setTrademarkImg2(Object trademarkImg2) {
            this.trademarkImg2 = trademarkImg2;
        }

        public Object getTrademarkImg3() {
            return trademarkImg3;
        }

        public void setTrademarkImg3(Object trademarkImg3) {
            this.trademarkImg3 = trademarkImg3;
        }

        public Object getTrademarkImg4() {
            return trademarkImg4;
        }

        public void setTrademarkImg4(Object trademarkImg4) {
            this.trademarkImg4 = trademarkImg4;
        }

        public Object getTrademarkImg5() {
            return trademarkImg5;
        }

        public void setTrademarkImg5(Object trademarkImg5) {
            this.trademarkImg5 = trademarkImg5;
        }

        public String getIdea() {
            return idea;
        }

        public void setIdea(String idea) {
            this.idea = idea;
        }

        public String getOtherCategory() {
            return otherCategory;
        }

        public void setOtherCategory(String otherCategory) {
            this.otherCategory = otherCategory;
        }

        public String getDesigner() {
            return designer;
        }

        public void setDesigner(String designer) {
            this.designer = designer;
        }

        public int getMallId() {
            return mallId;
        }

        public void setMallId(int mallId) {
            this.mallId = mallId;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        /**
         * The field isHot maps to the JSON key "isHot"; the accessor name adds another is prefix
         * on top of it.
         */
        public boolean isIsHot() {
            return isHot;
        }

        public void setIsHot(boolean isHot) {
            this.isHot = isHot;
        }

        public boolean isApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(boolean applyStatus) {
            this.applyStatus = applyStatus;
        }

        public long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(long applyDate) {
            this.applyDate = applyDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRegionDescription() {
            return regionDescription;
        }

        public void setRegionDescription(String regionDescription) {
            this.regionDescription = regionDescription;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        /**
         * Declared after the accessors that use it; Java resolves fields regardless of where they
         * sit in the class body.
         */
        private int typeId;


        private String transferPrice;
        private String consumerId;
        private int region;
        private String approvedProduct;
        private String rightState;
        private String validPeriod;
        private String trademarkImg1;
        private Object trademarkImg2;
        private Object trademarkImg3;
        private Object trademarkImg4;
        private Object trademarkImg5;
        private String idea;
        private String otherCategory;
        private String designer;
        private int mallId;
        private String salesman;
        /**
         * createAt and applyDate are kept as the raw longs received, with no unit applied, and are
         * 0 when their key is absent.
         */
        private long createAt;
        private boolean isHot;
        private boolean applyStatus;
        private long applyDate;
        private String name;
        private String description;
        private String regionDescription;
        private String fullName;
        private String mallName;
    }
}
