/*
 * Holds one order's details as a mutable bean tree of plain fields. The outer object holds a
 * success flag, a result code, a message and one DataBean. The DataBean holds order-level values
 * plus an optional ContractDataBean of fifteen positional columns and a list of DetailBean line
 * items. Each accessor only reads or writes its own field, with no validation, conversion or
 * cross-field update. Fields never set keep Java defaults: null for objects, 0 or 0.0 for numbers,
 * false for booleans.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Callers are expected to read isSucc and getMsg on this wrapper before using getData, which may
 * be null.
 */
public class ParisOrderDetailBean extends BaseBean {

    /**
     * A primitive boolean that defaults to false, so an unfilled wrapper looks the same as a
     * reported failure.
     */
    private boolean succ;
    /**
     * Declared as Object, so it can hold a number, a string or anything else; read it with an
     * instanceof check, and expect null when unset.
     */
    private Object resCode;
    private String msg;
    /**
     * Null until setData runs; any chained call through getData must guard against that.
     */
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    /**
     * Hands back whatever object was stored, with no conversion to a specific type.
     */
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
     * Returns the live DataBean, not a copy, so changes through it affect this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-level record extending BaseBean. It owns the contract columns and the line-item list,
     * and its setters store values without relating one field to another.
     */
    public static class DataBean extends BaseBean {

        private int id;
        private int consumerId;
        /**
         * orderid and orderCode are two unrelated String fields; changing one does not touch the
         * other.
         */
        private String orderid;
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * The three amount fields are stored separately as doubles. Setting amount to 200.0 and
         * reductionAmount to 50.0 leaves actualAmount at its own value, 0.0 if never set, rather
         * than 150.0.
         */
        private double actualAmount;
        private double reductionAmount;
        private double amount;
        private String clientIp;
        private String subject;
        private String body;
        private int status;
        /**
         * A long that defaults to 0 when unset, so a 0 cannot be told apart from a missing value.
         */
        private long createAt;
        private Object cardNo;
        private int buycount;
        private String statusName;
        private String orderCode;
        /**
         * payTime, like finishTime, is typed as Object and may hold any value type or null.
         */
        private Object payTime;
        /**
         * Because the field name already starts with "is", the accessors become isIsShow and
         * setIsShow, and introspection maps them back to the property name "isShow".
         */
        private boolean isShow;
        /**
         * Null unless assigned, so reading any contract column requires a null check on this field
         * first.
         */
        private ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        /**
         * packetNum and maxPacketNum are stored independently; neither setter checks one against
         * the other.
         */
        private int packetNum;
        private int maxPacketNum;
        private Object consumername;
        private int templateId;
        private Object extendColumn1;
        private Object extendColumn2;
        private Object pdfUrl;
        /**
         * A primitive int that reads 0 when unset, the same as an explicit 0.
         */
        private int contractStatus;
        private String orderName;
        /**
         * Null until setDetail is called, so an order without items may read as null or as an
         * empty list.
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
         * This method name keeps the JavaBeans property equal to the field name isShow; renaming
         * it changes the property that reflection-based code resolves.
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
         * Returns the internal list reference, so edits made by the caller change this bean's line
         * items.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Keeps the caller's list without copying; later edits the caller makes to that list are
         * reflected here.
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Fifteen positional columns with no meaning fixed by the type. It does not extend
         * BaseBean, unlike DataBean and DetailBean.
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
             * The only non-String column; a double that reads 0.0 when unset instead of null.
             */
            private double column09;
            private String column10;
            private String column11;
            private String column12;
            private String column13;
            private String column14;
            private String column15;

            /**
             * The accessors appear out of numeric order, yet each column from 01 to 15 has one
             * getter and one setter.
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
             * Returns a primitive, so an absent column09 cannot be told apart from a stored 0.0.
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
         * One line item of the order. Unlike PCTOrderDetailBean.DetailBean it has no pctPrice
         * field, so its pricing is held only in applyPrice, authorizePrice and their totals.
         */
        public static class DetailBean extends BaseBean {

            private int id;
            /**
             * orderId and consumerId are plain ints; nothing here checks them against the
             * enclosing DataBean's id or consumerId.
             */
            private int orderId;
            private int consumerId;
            private int countryId;
            private int dictTypeId;
            /**
             * applyPrice and authorizePrice are separate doubles, each defaulting to 0.0 and set
             * only through its own setter.
             */
            private double applyPrice;
            private double authorizePrice;
            /**
             * The patent-related fields are Object-typed; they accept any value type and read null
             * when never set.
             */
            private Object patentName;
            private Object patentNo;
            private Object applier;
            private Object inventor;
            /**
             * description is a String, unlike the Object-typed remark beside it, so it can be used
             * without a cast.
             */
            private String description;
            private Object remark;
            private double amount;
            private Object agentId;
            private Object applyDate;
            /**
             * Separate from the DataBean's createAt; nothing keeps the two aligned.
             */
            private long createAt;
            /**
             * The totals are stored, not derived. Setting authorizePrice to 80.0 leaves
             * totalAuthorizePrice unchanged, at 0.0 if it was never assigned.
             */
            private double totalApplyPrice;
            private double totalAuthorizePrice;
            /**
             * Stored next to countryId with no lookup between them, so the id and the name may
             * disagree if filled inconsistently.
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
             * Returns the stored double as is, with no rounding or currency handling.
             */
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

            /**
             * Reads back exactly what setTotalApplyPrice last stored; no sum over other fields
             * happens here.
             */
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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * remark is typed as Object, so callers need a type check before treating it as text.
             */
            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
