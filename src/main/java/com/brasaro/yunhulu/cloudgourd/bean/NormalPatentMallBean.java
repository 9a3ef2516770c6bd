/*
 * Holds a paged list result. An outer wrapper with a success flag, a loosely typed result code and
 * a message holds a DataBean, which carries a total count and a list of RowsBean records. Each
 * level is a mutable holder extending BaseBean, whose setters store arguments as given and whose
 * getters return them unchanged. Readers go through getData(), then getRows(), then each row's
 * getters. data and rows are null until set, so each step needs a null check. Row fields mix text,
 * ints, longs, booleans and untyped Object slots.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class NormalPatentMallBean extends BaseBean {

    private boolean succ;
    /**
     * Typed as Object, so check the runtime type before casting; a wrong cast throws
     * ClassCastException.
     */
    private Object resCode;
    /**
     * Null until setData is called, so getData().getRows() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;
    private String msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean extends BaseBean {

        /**
         * total is stored independently of rows, and neither setter checks the other. total could
         * be 57 while rows holds 10 entries, and total reads 0 if never set even when rows is
         * filled.
         */
        private int total;
        /**
         * The list reference is kept without copying and getRows returns that same object. It
         * stays null until set, and null must be handled apart from an empty list.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Static nested inside the static DataBean, so new
         * NormalPatentMallBean.DataBean.RowsBean() needs no enclosing instances.
         */
        public static class RowsBean extends BaseBean {

            /**
             * If never set, the int, long and boolean fields read 0, 0L or false, which looks the
             * same as a real zero or false; the String and Object fields read null.
             */
            private int id;
            private String name;
            private String fullName;
            private String patentName;
            private String category;
            private int typeId;
            private String transitionType;
            private int mallId;
            private String salesman;
            private String rightsStatus;
            private String keywords;
            private String technologyMaturity;
            private String summary;
            /**
             * The six credential slots are separate Object fields rather than a list, so code
             * covering all of them must call each getter by name. Each returns the stored value as
             * is and needs an instanceof check before casting.
             */
            private Object credential1;
            private Object credential2;
            private Object credential3;
            private Object credential4;
            private Object credential5;
            private Object credential6;
            private String patentPortfolio;
            /**
             * Kept as a String with no numeric parsing. A value like "12.5" stays text until a
             * caller converts it, and Double.parseDouble on non-numeric text throws
             * NumberFormatException.
             */
            private String assessmentPrice;
            private String authorIntroduce;
            private String comment;
            private String inventorComment;
            private String patenteeComment;
            private String industryComment;
            private String zhongheComment;
            private String mallComment;
            private int consumerId;
            /**
             * createAt, applyDate and patentDate are raw longs; nothing in this class converts
             * their units or format.
             */
            private long createAt;
            /**
             * Reached only through isIsHot()/setIsHot, so JavaBeans naming gives the property the
             * name "isHot". Unlike the trademark detail bean, this class has no isHot()/setHot
             * pair.
             */
            private boolean isHot;
            /**
             * Reads false both when explicitly set false and when never set.
             */
            private boolean applyStatus;
            private long applyDate;
            private long patentDate;
            private String description;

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

            public int getConsumerId() {
                return consumerId;
            }

            public void setConsumerId(int consumerId) {
                this.consumerId = consumerId;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public boolean isIsHot() {
                return isHot;
            }

            /**
             * The parameter shares the field's name, so "this." is required; a bare assignment
             * would write the parameter to itself and leave the field false.
             */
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

            /**
             * name, fullName and patentName are three separate fields, and setting one does not
             * change the others.
             */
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
        }
    }
}
