/*
 * Holds one paged response about trademark listings as three levels of nested mutable objects. The
 * outer object carries a success flag, a result code, a message and one DataBean; the DataBean
 * carries a total and a list of RowsBean; each RowsBean carries the fields of one listing. Every
 * accessor only reads or writes its own field, with no validation, conversion or copying, so
 * whatever fills the object decides which values are present. Unset reference fields stay null,
 * int and long fields stay 0 and booleans stay false, so a caller cannot tell a missing value from
 * an explicit zero or false.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class NormalTradeMarkMallBean extends BaseBean {
    
    /**
     * Defaults to false, so an object whose flag was never set reads the same as a failed
     * response.
     */
    private boolean succ;
    /**
     * Typed as Object, so the code may come back as a number, a string or null; callers must check
     * its runtime type before comparing it with anything.
     */
    private Object resCode;
    private String msg;
    /**
     * Null until set, so a chain such as getData().getRows() needs a null check at each step
     * before it reaches the listings.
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
     * Page wrapper in which total and rows are set independently; nothing here ties total to
     * rows.size(), so total can differ from the number of entries actually held.
     */
    public static class DataBean extends BaseBean {
        
        /**
         * Plain int that reads 0 when never set, which looks the same as an explicitly empty
         * result.
         */
        private int total;
        /**
         * Null until set and possibly empty; getRows returns this same list reference, so changes
         * a caller makes to the returned list are visible through this object.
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
        
        /**
         * Stores the caller's list reference as is, so later changes to that list by the caller
         * also show through getRows.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
        
        /**
         * One listing entry; the int fields such as id, categoryId, typeId, region and mallId have
         * 0 both as their default and as an ordinary value, so nothing in this class marks them as
         * unset.
         */
        public static class RowsBean extends BaseBean {
            
                private int id;
                private String trademarkName;
                private int categoryId;
                private int typeId;
                /**
                 * Kept as a String rather than a number, so any arithmetic or sorting on it needs
                 * an explicit parse, which can fail on text that is not numeric.
                 */
                private String transferPrice;
                /**
                 * A String here, while the order DataBean in OrderDetailBaseBean keeps its
                 * consumerId as an int, so comparing the two needs a conversion.
                 */
                private String consumerId;
                private int region;
                private String approvedProduct;
                private String rightState;
                private String validPeriod;
                /**
                 * Only the first image field is typed String; images 2 to 5 are Object, so callers
                 * must check each for null and for its runtime type before treating it as text.
                 */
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
                 * Stored as long, so values beyond the int range fit without overflow; the class
                 * applies no unit or time zone to it, and it reads 0 when never set.
                 */
                private long createAt;
                /**
                 * The field isHot yields the accessors isIsHot and setIsHot, so under JavaBeans
                 * naming the property is called isHot rather than hot; renaming either accessor
                 * changes the property name that reflection-based tools see.
                 */
                private boolean isHot;
                private boolean applyStatus;
                /**
                 * A long like createAt, reading 0 when never set; this class does not relate it to
                 * applyStatus, so each must be read separately.
                 */
                private long applyDate;
                private String name;
                private String description;
                private String regionDescription;
                private String fullName;
                private String mallName;
            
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
            
                public String getTransferPrice() {
                    return transferPrice;
                }
            
                public void setTransferPrice(String transferPrice) {
                    this.transferPrice = transferPrice;
                }
            
                public String getConsumerId() {
                    return consumerId;
                }
            
                public void setConsumerId(String consumerId) {
                    this.consumerId = consumerId;
                }
            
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
        }
    }
}
