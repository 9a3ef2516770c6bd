/*
 * Holds one patent's mall listing detail as plain mutable state. Each private field is paired with
 * a public getter and setter, and neither side checks, converts or copies anything, so whatever a
 * caller stores is exactly what the next reader gets. The class adds nothing beyond what BaseBean
 * supplies, so it needs no call order and can be filled field by field in any sequence. Primitive
 * fields start at 0, 0L or false, so an unset value and an explicit zero or false cannot be told
 * apart.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Extends BaseBean, so any shared bean behavior comes from there; nothing in this class overrides
 * or adds to it.
 */
public class PatentMallDetailBean extends BaseBean {

    /**
     * id, typeId, mallId and consumerId are plain ints, so they default to 0 and can hold negative
     * values; nothing here rejects either.
     */
    private int id;
    private String patentName;
    private String category;
    private int typeId;
    /**
     * Values such as transitionType, rightsStatus and technologyMaturity are kept as free strings
     * rather than enums, so any text, an empty string or null passes through unchanged.
     */
    private String transitionType;
    private int mallId;
    private String salesman;
    private String rightsStatus;
    private String keywords;
    private String technologyMaturity;
    private String summary;
    /**
     * The six credential slots are typed Object, so they accept any value; a reader must test the
     * runtime type before casting, or a ClassCastException follows.
     */
    private Object credential1;
    private Object credential2;
    private Object credential3;
    private Object credential4;
    private Object credential5;
    private Object credential6;
    private String patentPortfolio;
    /**
     * assessmentPrice is a String rather than a number, so no arithmetic or range check happens
     * here; any parsing is left to the caller.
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
     * createAt, applyDate and patentDate are longs with no unit or epoch enforced by this class;
     * 0L is both the default and a stored zero.
     */
    private long createAt;
    /**
     * isHot and applyStatus are primitive booleans defaulting to false, so a value that was never
     * provided reads the same as false.
     */
    private boolean isHot;
    private boolean applyStatus;
    private long applyDate;
    private long patentDate;
    private String description;
    /**
     * name and fullName are separate strings with no link kept between them; setting one never
     * touches the other.
     */
    private String name;
    private String fullName;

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

    /**
     * Named isIsHot because the field itself is isHot; under JavaBeans naming this getter and
     * setIsHot together expose a property called isHot.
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
}
