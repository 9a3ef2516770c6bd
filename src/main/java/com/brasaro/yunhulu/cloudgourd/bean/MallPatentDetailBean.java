/*
 * Holds a response envelope for one patent listing: succ, resCode and msg sit beside a DataBean
 * carrying the record's identifiers, dates, fee fields, status codes, prices and counters. Every
 * accessor reads or writes one field directly, with no validation, parsing or computed values, so
 * date fields such as publicationDate remain exactly the strings they were set to. The isHot and
 * isCollection flags each have two accessor pairs backed by one field, so a write through either
 * pair is visible through both. Unlike InfringementBean.DataBean, the nested DataBean here extends
 * BaseBean itself.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MallPatentDetailBean extends BaseBean {

    /**
     * Primitive flag, defaulting to false, so an unpopulated envelope reads the same as one
     * reporting failure.
     */
    private boolean succ;
    /**
     * Typed as Object, so a numeric code and a textual one are both accepted; check the runtime
     * type before casting.
     */
    private Object resCode;
    private String msg;
    /**
     * Null until setData runs; getData returns the stored reference itself, not a copy.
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
     * Extends BaseBean, so it inherits whatever BaseBean provides besides these fields; being
     * static, it needs no enclosing MallPatentDetailBean instance.
     */
    public static class DataBean extends BaseBean{

        private int id;
        private String patentNo;
        private String patentName;
        /**
         * Fields typed Object here (classificationIpcr, applicant, countryCode, figure, the fee
         * fields and the two list fields among them) keep whatever was assigned, including null,
         * so callers must check the runtime type before casting.
         */
        private Object classificationIpcr;
        private Object applicant;
        /**
         * Stored independently of the Object-typed applicant above; setting one never updates the
         * other.
         */
        private String applicantName;
        private String inventor;
        private String agent;
        private String typeName;
        private String publicationNum;
        /**
         * Dates are kept as Strings and never parsed, so any ordering a caller applies to them is
         * text ordering unless the caller parses them first.
         */
        private String publicationDate;
        private String applicationNum;
        private String applicationDate;
        private String paragraphs;
        private Object principalClaim;
        private Object countryCode;
        private Object figure;
        private Object isAutoGenerate;
        private Object paymentDate;
        private Object payYear;
        /**
         * The int codes (status, payStatus, saleStatus, authorizationType) are not interpreted
         * here and default to 0; statusName is separate text that is not derived from status.
         */
        private int status;
        private String statusName;
        private Object reduceDictId;
        private Object remark;
        /**
         * Unlike updateTime, which is a long defaulting to 0, createAt is typed Object and stays
         * null until set.
         */
        private Object createAt;
        /**
         * Four fee fields typed Object; nothing in this class sums them or relates them to price
         * or expectPrice.
         */
        private Object annualFee;
        private Object lateFee;
        private Object officerFee;
        private Object serviceFee;
        /**
         * Returned exactly as set and defaults to 0.
         */
        private int quanli;
        private int consumerId;
        /**
         * Typed Object rather than a List, so reading elements needs a type check and cast first.
         */
        private Object processList;
        private Object paymentList;
        private int payStatus;
        private long updateTime;
        private int saleStatus;
        /**
         * Independent doubles defaulting to 0.0; no rule here keeps expectPrice and price in any
         * order, and decimal fractions are held only approximately.
         */
        private double price;
        private double expectPrice;
        private int pviews;
        /**
         * Plain counters set as whole values; there is no increment method, and an unset counter
         * reads 0.
         */
        private int buyNum;
        private boolean specialOffer;
        private String certificatePic;
        private String transferType;
        private String industryName;
        /**
         * Stored as a double and returned unchanged; it defaults to 0.0.
         */
        private double jh;
        private Object dictValue;
        private int authorizationType;
        /**
         * isHot and isCollection are each reached by two accessor pairs: isHot()/setHot and
         * isIsHot()/setIsHot for one, isCollection()/setCollection and
         * isIsCollection()/setIsCollection for the other. Both pairs of a flag read and write the
         * same field, so setHot(true) followed by isIsHot() returns true.
         */
        private boolean isHot;
        private boolean isCollection;

        /**
         * JavaBeans naming derives the property hot from this pair, while the isIsHot/setIsHot
         * pair further down exposes the same field under the property name isHot.
         */
        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean hot) {
            isHot = hot;
        }

        public boolean isCollection() {
            return isCollection;
        }

        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPatentNo() {
            return patentNo;
        }

        public void setPatentNo(String patentNo) {
            this.patentNo = patentNo;
        }

        public String getPatentName() {
            return patentName;
        }

        public void setPatentName(String patentName) {
            this.patentName = patentName;
        }

        public Object getClassificationIpcr() {
            return classificationIpcr;
        }

        public void setClassificationIpcr(Object classificationIpcr) {
            this.classificationIpcr = classificationIpcr;
        }

        public Object getApplicant() {
            return applicant;
        }

        public void setApplicant(Object applicant) {
            this.applicant = applicant;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getInventor() {
            return inventor;
        }

        public void setInventor(String inventor) {
            this.inventor = inventor;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getPublicationNum() {
            return publicationNum;
        }

        public void setPublicationNum(String publicationNum) {
            this.publicationNum = publicationNum;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
        }

        public String getApplicationNum() {
            return applicationNum;
        }

        public void setApplicationNum(String applicationNum) {
            this.applicationNum = applicationNum;
        }

        public String getApplicationDate() {
            return applicationDate;
        }

        public void setApplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public String getParagraphs() {
            return paragraphs;
        }

        public void setParagraphs(String paragraphs) {
            this.paragraphs = paragraphs;
        }

        public Object getPrincipalClaim() {
            return principalClaim;
        }

        public void setPrincipalClaim(Object principalClaim) {
            this.principalClaim = principalClaim;
        }

        public Object getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(Object countryCode) {
            this.countryCode = countryCode;
        }

        public Object getFigure() {
            return figure;
        }

        public void setFigure(Object figure) {
            this.figure = figure;
        }

        public Object getIsAutoGenerate() {
            return isAutoGenerate;
        }

        public void setIsAutoGenerate(Object isAutoGenerate) {
            this.isAutoGenerate = isAutoGenerate;
        }

        public Object getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(Object paymentDate) {
            this.paymentDate = paymentDate;
        }

        public Object getPayYear() {
            return payYear;
        }

        public void setPayYear(Object payYear) {
            this.payYear = payYear;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Object getReduceDictId() {
            return reduceDictId;
        }

        public void setReduceDictId(Object reduceDictId) {
            this.reduceDictId = reduceDictId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getCreateAt() {
            return createAt;
        }

        public void setCreateAt(Object createAt) {
            this.createAt = createAt;
        }

        public Object getAnnualFee() {
            return annualFee;
        }

        public void setAnnualFee(Object annualFee) {
            this.annualFee = annualFee;
        }

        public Object getLateFee() {
            return lateFee;
        }

        public void setLateFee(Object lateFee) {
            this.lateFee = lateFee;
        }

        public Object getOfficerFee() {
            return officerFee;
        }

        public void setOfficerFee(Object officerFee) {
            this.officerFee = officerFee;
        }

        public Object getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(Object serviceFee) {
            this.serviceFee = serviceFee;
        }

        public int getQuanli() {
            return quanli;
        }

        public void setQuanli(int quanli) {
            this.quanli = quanli;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public Object getProcessList() {
            return processList;
        }

        public void setProcessList(Object processList) {
            this.processList = processList;
        }

        public Object getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(Object paymentList) {
            this.paymentList = paymentList;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getExpectPrice() {
            return expectPrice;
        }

        public void setExpectPrice(double expectPrice) {
            this.expectPrice = expectPrice;
        }

        public int getPviews() {
            return pviews;
        }

        public void setPviews(int pviews) {
            this.pviews = pviews;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        /**
         * Second accessor pair over the field behind isHot(); for example, setIsHot(false) after
         * setHot(true) leaves both getters returning false.
         */
        public boolean isIsHot() {
            return isHot;
        }

        public void setIsHot(boolean isHot) {
            this.isHot = isHot;
        }

        public boolean isSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(boolean specialOffer) {
            this.specialOffer = specialOffer;
        }

        public String getCertificatePic() {
            return certificatePic;
        }

        public void setCertificatePic(String certificatePic) {
            this.certificatePic = certificatePic;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public double getJh() {
            return jh;
        }

        public void setJh(double jh) {
            this.jh = jh;
        }

        public Object getDictValue() {
            return dictValue;
        }

        public void setDictValue(Object dictValue) {
            this.dictValue = dictValue;
        }

        public int getAuthorizationType() {
            return authorizationType;
        }

        public void setAuthorizationType(int authorizationType) {
            this.authorizationType = authorizationType;
        }

        /**
         * Reads the same field as isCollection(); setIsCollection names its parameter collection
         * but assigns that very field, so the last write through either setter wins.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean collection) {
            this.isCollection = collection;
        }
    }
}
