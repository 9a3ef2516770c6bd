/*
 * Holds a parsed server reply that carries a list of patent listings. Each listing is a DataBean
 * with descriptive text, int ids, six untyped credential slots, two booleans and three long
 * values. No field has @SerializedName, so under a field-based binder such as Gson each JSON key
 * must match its field name exactly. Values are only stored and returned; nothing is computed or
 * checked.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class HotPatentMallBean extends BaseBean {

    private boolean succ;
    /**
     * Typed as Object, so under Gson a string code stays a String and a numeric code arrives as a
     * Double. Callers must check its type before use.
     */
    private Object resCode;
    private String msg;
    /**
     * Null if the reply has no data key, while an empty JSON array gives an empty list, so callers
     * must handle both cases.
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

    /**
     * Returns the stored list itself, not a copy. A caller that sorts it or removes items changes
     * what every later caller sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each listing also extends BaseBean, so an element can be passed where that base type is
     * taken. The first eight fields are declared at the top and the rest after the accessors,
     * which Java allows since field position affects neither access nor binding.
     */
    public static class DataBean extends BaseBean {

        /**
         * The int ids id, typeId and mallId stay 0 when their key is missing, so 0 cannot be told
         * apart from an absent id.
         */
        private int id;
        private String category;
        private int typeId;
        private String patentName;
        private String transitionType;
        private int mallId;
        private String salesman;
        private String rightsStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPatentName() {
            return patentName;
        }

        public void setPatentName(String patentName) {
            this.patentName = patentName;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTransitionType() {
            return transitionType;
        }

        public void setTransitionType(String transitionType) {
            this.transitionType = transitionType;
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

        public String getRightsStatus() {
            return rightsStatus;
        }

        public void setRightsStatus(String rightsStatus) {
            this.rightsStatus = rightsStatus;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getTechnologyMaturity() {
            return technologyMaturity;
        }

        public void setTechnologyMaturity(String technologyMaturity) {
            this.technologyMaturity = technologyMaturity;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * The six credential slots are typed Object, so each holds whatever JSON type arrives or
         * null. Under Gson that means a String, a Double for a number, a map or a list, so each
         * needs a type check before a cast.
         */
        public Object getCredential1() {
            return credential1;
        }

        public void setCredential1(Object credential1) {
            this.credential1 = credential1;
        }

        public Object getCredential2() {
            return credential2;
        }

        public void setCredential2(Object credential2) {
            this.credential2 = credential2;
        }

        public Object getCredential3() {
            return credential3;
        }

        public void setCredential3(Object credential3) {
            this.credential3 = credential3;
        }

        public Object getCredential4() {
            return credential4;
        }

        public void setCredential4(Object credential4) {
            this.credential4 = credential4;
        }

        public Object getCredential5() {
            return credential5;
        }

        public void setCredential5(Object credential5) {
            this.credential5 = credential5;
        }

        public Object getCredential6() {
            return credential6;
        }

        public void setCredential6(Object credential6) {
            this.credential6 = credential6;
        }

        public String getPatentPortfolio() {
            return patentPortfolio;
        }

        public void setPatentPortfolio(String patentPortfolio) {
            this.patentPortfolio = patentPortfolio;
        }

        public String getAssessmentPrice() {
            return assessmentPrice;
        }

        public void setAssessmentPrice(String assessmentPrice) {
            this.assessmentPrice = assessmentPrice;
        }

        public String getAuthorIntroduce() {
            return authorIntroduce;
        }

        public void setAuthorIntroduce(String authorIntroduce) {
            this.authorIntroduce = authorIntroduce;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getInventorComment() {
            return inventorComment;
        }

        public void setInventorComment(String inventorComment) {
            this.inventorComment = inventorComment;
        }

        public String getPatenteeComment() {
            return patenteeComment;
        }

        public void setPatenteeComment(String patenteeComment) {
            this.patenteeComment = patenteeComment;
        }

        public String getIndustryComment() {
            return industryComment;
        }

        public void setIndustryComment(String industryComment) {
            this.industryComment = industryComment;
        }

        public String getZhongheComment() {
            return zhongheComment;
        }

        public void setZhongheComment(String zhongheComment) {
            this.zhongheComment = zhongheComment;
        }

        public String getMallComment() {
            return mallComment;
        }

        public void setMallComment(String mallComment) {
            this.mallComment = mallComment;
        }

        /**
         * consumerId is an int here, so a JSON value that is neither a number nor a numeric string
         * makes the parse fail.
         */
        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        /**
         * The three long getters return the raw number from the reply, with no unit or time zone
         * applied, and 0 when the key was absent.
         */
        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        /**
         * The field is named isHot, so its JSON key is "isHot", while the accessors add their own
         * prefix and become isIsHot and setIsHot.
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

        public long getPatentDate() {
            return patentDate;
        }

        public void setPatentDate(long patentDate) {
            this.patentDate = patentDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }
        /**
         * The fields from here down back the accessors above. Moving them above the methods would
         * change nothing.
         */
        private String keywords;
        private String technologyMaturity;
        private String summary;
        private Object credential1;
        private Object credential2;
        private Object credential3;
        private Object credential4;
        private Object credential5;
        private Object credential6;
        private String patentPortfolio;
        private String assessmentPrice;
        private String authorIntroduce;
        private String comment;
        /**
         * The comment strings are independent of one another; none is built from another, and each
         * is null when its key is absent.
         */
        private String inventorComment;
        private String patenteeComment;
        private String industryComment;
        private String zhongheComment;

        private String mallComment;

        private int consumerId;
        private long createAt;
        /**
         * Both booleans read as false when their key is missing from the reply.
         */
        private boolean isHot;
        private boolean applyStatus;
        private long applyDate;
        private long patentDate;
        private String description;
        private String name;
        private String fullName;
    }
}
