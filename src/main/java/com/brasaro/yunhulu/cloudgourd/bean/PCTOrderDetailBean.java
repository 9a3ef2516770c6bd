/*
 * Holds one order's details as a mutable bean tree. The outer object carries a success flag, a
 * result code, a message and one DataBean. The DataBean holds order-level values, an optional
 * ContractDataBean of fifteen positional columns, and a list of DetailBean line items. Every
 * accessor is a plain read or write of one field, so nothing is computed, checked or kept in step
 * across fields. Callers can fill the fields in any order and read them back unchanged. Any field
 * never set keeps its Java default: null for objects, 0 or 0.0 for numbers, false for booleans.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * The top level is the wrapper that callers look at first: check isSucc and msg, then descend into
 * getData for the order itself.
 */
public class PCTOrderDetailBean extends BaseBean{

    /**
     * Defaults to false, so a bean whose flag was never set reads the same as an explicit failure.
     */
    private boolean succ;
    /**
     * Typed as Object, so any value type can be stored here; a caller has to test its runtime type
     * before casting, and it is null when unset.
     */
    private Object resCode;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getX() chains throw NullPointerException on
     * a bean whose data was never filled.
     */
    private DataBean data;

    /**
     * Uses the "is" prefix because the field is a primitive boolean, giving the bean property name
     * "succ" under JavaBeans naming.
     */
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
     * Returns the stored DataBean itself, not a copy, so a change made through the returned object
     * is seen by every holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-level record. It extends BaseBean like the wrapper does. Its only links to other types
     * are contractData and detail, and its setters never derive one field from another.
     */
    public static class DataBean extends BaseBean{

        private int id;
        private int consumerId;
        /**
         * orderid and orderCode are separate String fields with no link between them; setting one
         * leaves the other untouched.
         */
        private String orderid;
        /**
         * Several fields here (payid, channel, cardNo, payTime, finishTime and others) are typed
         * as Object, so they accept any value type and default to null.
         */
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * actualAmount, reductionAmount and amount are stored independently as doubles. No setter
         * computes one from the others, so any relation between them has to be kept by whoever
         * fills the bean.
         */
        private double actualAmount;
        private double reductionAmount;
        private double amount;
        private String clientIp;
        private String subject;
        private String body;
        private int status;
        /**
         * A primitive long, so an unset value reads as 0 rather than null and cannot be told apart
         * from a real 0.
         */
        private long createAt;
        private Object cardNo;
        private int buycount;
        private String statusName;
        private String orderCode;
        private Object payTime;
        /**
         * The field keeps the "is" prefix in its own name, so its accessors are isIsShow and
         * setIsShow; JavaBeans introspection strips one "is" and maps them back to the property
         * "isShow".
         */
        private boolean isShow;
        /**
         * Null unless setContractData is called; code reading contract columns must check it
         * first.
         */
        private ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        /**
         * packetNum and maxPacketNum are independent ints. The setters do not compare them, so
         * packetNum may be set above maxPacketNum.
         */
        private int packetNum;
        private int maxPacketNum;
        private Object consumername;
        /**
         * A primitive int that reads 0 when unset, the same as an explicit 0.
         */
        private int templateId;
        private Object extendColumn1;
        private Object extendColumn2;
        private Object pdfUrl;
        private int contractStatus;
        private String orderName;
        /**
         * Null until setDetail is called. An order with no line items may therefore read as null
         * or as an empty list, depending on how the bean was filled.
         */
        private List<DetailBean> detail;

        public int getPacketNum() {
            return packetNum;
        }

        public void setPacketNum(int packetNum) {
            this.packetNum = packetNum;
        }

        public int getMaxPacketNum() {
            return maxPacketNum;
        }

        public void setMaxPacketNum(int maxPacketNum) {
            this.maxPacketNum = maxPacketNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public Object getPayid() {
            return payid;
        }

        public void setPayid(Object payid) {
            this.payid = payid;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public double getReductionAmount() {
            return reductionAmount;
        }

        public void setReductionAmount(double reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getClientIp() {
            return clientIp;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        /**
         * The doubled "is" keeps the JavaBeans property name equal to the field name isShow.
         * Renaming this pair changes the property name that reflection-based tools see.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public ContractDataBean getContractData() {
            return contractData;
        }

        public void setContractData(ContractDataBean contractData) {
            this.contractData = contractData;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public Object getCellphone() {
            return cellphone;
        }

        public void setCellphone(Object cellphone) {
            this.cellphone = cellphone;
        }

        public Object getConsumername() {
            return consumername;
        }

        public void setConsumername(Object consumername) {
            this.consumername = consumername;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public Object getExtendColumn1() {
            return extendColumn1;
        }

        public void setExtendColumn1(Object extendColumn1) {
            this.extendColumn1 = extendColumn1;
        }

        public Object getExtendColumn2() {
            return extendColumn2;
        }

        public void setExtendColumn2(Object extendColumn2) {
            this.extendColumn2 = extendColumn2;
        }

        public Object getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(Object pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        /**
         * Returns the stored list reference itself, so adding or removing items through the result
         * changes this bean's contents.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Stores the caller's list reference as given, with no copy, so later changes the caller
         * makes to that list also show up here.
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Contract values are held in fifteen positionally named columns with no meaning encoded
         * in the type. Unlike the other nested types it does not extend BaseBean, so whatever
         * BaseBean adds is absent here.
         */
        public static class ContractDataBean {

            private String column01;
            private String column02;
            private String column03;
            private String column04;
            private String column05;
            private String column06;
            private String column07;
            private String column08;
            /**
             * column09 is the only numeric column; all the others are Strings. It reads 0.0 when
             * unset instead of null.
             */
            private double column09;
            private String column10;
            private String column11;
            private String column12;
            private String column13;
            private String column14;
            private String column15;

            /**
             * The accessors are not in numeric order, but each of the fifteen columns has exactly
             * one getter and one setter.
             */
            public String getColumn01() {
                return column01;
            }

            public void setColumn01(String column01) {
                this.column01 = column01;
            }

            public String getColumn12() {
                return column12;
            }

            public void setColumn12(String column12) {
                this.column12 = column12;
            }

            public String getColumn11() {
                return column11;
            }

            public void setColumn11(String column11) {
                this.column11 = column11;
            }

            public String getColumn10() {
                return column10;
            }

            public void setColumn10(String column10) {
                this.column10 = column10;
            }

            /**
             * Returns a primitive, so an absent column09 is indistinguishable from an explicit
             * 0.0.
             */
            public double getColumn09() {
                return column09;
            }

            public void setColumn09(double column09) {
                this.column09 = column09;
            }

            public String getColumn08() {
                return column08;
            }

            public void setColumn08(String column08) {
                this.column08 = column08;
            }

            public String getColumn07() {
                return column07;
            }

            public void setColumn07(String column07) {
                this.column07 = column07;
            }

            public String getColumn06() {
                return column06;
            }

            public void setColumn06(String column06) {
                this.column06 = column06;
            }

            public String getColumn05() {
                return column05;
            }

            public void setColumn05(String column05) {
                this.column05 = column05;
            }

            public String getColumn04() {
                return column04;
            }

            public void setColumn04(String column04) {
                this.column04 = column04;
            }

            public String getColumn15() {
                return column15;
            }

            public void setColumn15(String column15) {
                this.column15 = column15;
            }

            public String getColumn03() {
                return column03;
            }

            public void setColumn03(String column03) {
                this.column03 = column03;
            }

            public String getColumn14() {
                return column14;
            }

            public void setColumn14(String column14) {
                this.column14 = column14;
            }

            public String getColumn02() {
                return column02;
            }

            public void setColumn02(String column02) {
                this.column02 = column02;
            }

            public String getColumn13() {
                return column13;
            }

            public void setColumn13(String column13) {
                this.column13 = column13;
            }
        }

        /**
         * One line item in the order's detail list. Its orderId and consumerId are plain ints and
         * nothing checks them against the enclosing DataBean's id or consumerId.
         */
        public static class DetailBean extends BaseBean{

            private int id;
            private int orderId;
            private int consumerId;
            private int countryId;
            private int dictTypeId;
            /**
             * pctPrice sits beside applyPrice and authorizePrice as a separate double. Each is set
             * on its own, and no price is computed from another.
             */
            private double pctPrice;
            private Object patentName;
            private Object patentNo;
            private Object applier;
            private Object inventor;
            private String description;
            private Object remark;
            /**
             * A primitive double that reads 0.0 when never set.
             */
            private double amount;
            private Object agentId;
            private Object applyDate;
            /**
             * Separate from the DataBean's createAt; the two are not synchronised by anything
             * here.
             */
            private long createAt;
            private double applyPrice;
            /**
             * totalApplyPrice and totalAuthorizePrice are stored values, not sums computed over
             * other fields. For example, setting applyPrice to 100.0 leaves totalApplyPrice at
             * whatever it last held, 0.0 if never set.
             */
            private double totalApplyPrice;
            private double authorizePrice;
            private double totalAuthorizePrice;
            /**
             * Kept alongside countryId with no lookup between them, so the id and the name can
             * disagree if set inconsistently.
             */
            private String countryName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getConsumerId() {
                return consumerId;
            }

            public void setConsumerId(int consumerId) {
                this.consumerId = consumerId;
            }

            public int getCountryId() {
                return countryId;
            }

            public void setCountryId(int countryId) {
                this.countryId = countryId;
            }

            public int getDictTypeId() {
                return dictTypeId;
            }

            public void setDictTypeId(int dictTypeId) {
                this.dictTypeId = dictTypeId;
            }

            /**
             * Returns the stored value unchanged, with no rounding applied.
             */
            public double getPctPrice() {
                return pctPrice;
            }

            public void setPctPrice(double pctPrice) {
                this.pctPrice = pctPrice;
            }

            public double getApplyPrice() {
                return applyPrice;
            }

            public void setApplyPrice(double applyPrice) {
                this.applyPrice = applyPrice;
            }

            public double getAuthorizePrice() {
                return authorizePrice;
            }

            public void setAuthorizePrice(double authorizePrice) {
                this.authorizePrice = authorizePrice;
            }

            /**
             * patentName, patentNo, applier and inventor are Object-typed, so they accept any
             * value type and default to null.
             */
            public Object getPatentName() {
                return patentName;
            }

            public void setPatentName(Object patentName) {
                this.patentName = patentName;
            }

            public Object getPatentNo() {
                return patentNo;
            }

            public void setPatentNo(Object patentNo) {
                this.patentNo = patentNo;
            }

            public Object getApplier() {
                return applier;
            }

            public void setApplier(Object applier) {
                this.applier = applier;
            }

            public Object getInventor() {
                return inventor;
            }

            public void setInventor(Object inventor) {
                this.inventor = inventor;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public Object getAgentId() {
                return agentId;
            }

            public void setAgentId(Object agentId) {
                this.agentId = agentId;
            }

            public Object getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(Object applyDate) {
                this.applyDate = applyDate;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public double getTotalApplyPrice() {
                return totalApplyPrice;
            }

            public void setTotalApplyPrice(double totalApplyPrice) {
                this.totalApplyPrice = totalApplyPrice;
            }

            public double getTotalAuthorizePrice() {
                return totalAuthorizePrice;
            }

            public void setTotalAuthorizePrice(double totalAuthorizePrice) {
                this.totalAuthorizePrice = totalAuthorizePrice;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            /**
             * Unlike the neighbouring patent fields, description is typed as String, so it can be
             * used without a cast.
             */
            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
