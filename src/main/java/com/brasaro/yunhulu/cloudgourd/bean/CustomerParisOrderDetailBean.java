/*
 * Holds a success flag, an Object code and a message around one nested order record. That record
 * carries one set of contract fields and a list of per-item rows. No method computes anything:
 * every getter returns its field and every setter overwrites it. So all values, including the
 * links between the outer bean, DataBean, ContractDataBean and each DetailBean, exist only once
 * some caller sets them. No constructor allocates a nested object, so code walking from getData()
 * down to getContractData() or getDetail() must check for null at each step.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class CustomerParisOrderDetailBean   extends BaseBean {

    /**
     * Defaults to false until setSucc is called, so a bean that was never filled reads the same as
     * one explicitly marked unsuccessful.
     */
    private boolean succ;
    /**
     * Typed as Object, so any value can be stored here; a caller reading it must check the runtime
     * type before casting, and an unset code reads as null.
     */
    private Object resCode;
    private String msg;
    /**
     * Stays null until setData is called; getData returns this same reference, so edits made
     * through the returned DataBean change what this bean holds.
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

    /**
     * Replaces the whole nested record at once; passing null clears it, after which getData
     * returns null and every nested read must stop there.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One order record in which every member is a plain field with a matching getter and setter;
     * the nested types below are reached only through contractData and detail.
     */
    public static class DataBean  extends BaseBean{

        private int id;
        private int consumerId;
        private String orderid;
        /**
         * Many fields of this record are typed Object rather than String or a number, so their
         * content has no fixed type here; each reads as null until set, and callers must check the
         * runtime type before use.
         */
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * The three money fields are independent doubles and nothing in this class derives one
         * from another; for example, setting amount to 100.0 and reductionAmount to 20.0 leaves
         * actualAmount at 0.0 unless it is set separately.
         */
        private double actualAmount;
        private double reductionAmount;
        private double amount;
        private String clientIp;
        private String subject;
        private String body;
        private int status;
        /**
         * Stored as a long while id and consumerId are int; like every primitive field here it
         * reads 0 when never set, so zero and unset look the same.
         */
        private long createAt;
        private Object cardNo;
        private int buycount;
        private String statusName;
        /**
         * orderCode, orderid and id are three separate fields of different types; setting one
         * never changes the others.
         */
        private String orderCode;
        private Object payTime;
        /**
         * Exposed through isIsShow and setIsShow, so JavaBeans introspection sees a boolean
         * property named isShow rather than show.
         */
        private boolean isShow;
        private Object orderName;
        /**
         * Null until set; in this class ContractDataBean does not extend BaseBean, unlike DataBean
         * and DetailBean.
         */
        private ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        private Object templateId;
        private Object extendColumn1;
        private Object extendColumn2;
        private Object pdfUrl;
        private int contractStatus;
        /**
         * Holds the item rows as a List of DetailBean; it is null until set, and a set but empty
         * list is a separate state, so callers must handle both.
         */
        private List<DetailBean> detail;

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

        /**
         * status is an int kept apart from the String statusName; setting the number does not
         * update the name, so the two must be set together to stay consistent.
         */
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
         * Returns the isShow field; the doubled "is" comes from the field name itself starting
         * with is.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public Object getOrderName() {
            return orderName;
        }

        public void setOrderName(Object orderName) {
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

        public Object getTemplateId() {
            return templateId;
        }

        public void setTemplateId(Object templateId) {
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
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this record.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * show through getDetail.
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Fifteen contract values named column01 to column15, fourteen of them String and column09
         * a double; an unset column09 therefore reads 0.0 while the others read null.
         */
        public static class ContractDataBean {
            /**
             * 甲方公司名称
             */
            private String column01;

            /**
             * 甲方地址
             */
            private String column02;

            /**
             * 甲方统一社会信用代码
             */
            private String column03;

            /**
             * 甲方联系人
             */
            private String column04;

            /**
             * 甲方电话
             */

            private String column05;

            /**
             * 乙方公司名称
             */

            private String column06;

            /**
             * 乙方地址
             */

            private String column07;

            /**
             * 乙方统一社会信用代码
             */
            private String column08;

            /**
             * 合同费用（咨询费用）
             */

            private double column09;

            /**
             * 合同编号
             */

            private String column10;

            /**
             * 签署日期
             */

            private String column11;

            /**
             * 签署地点
             */

            private String column12;

            /**
             * 甲方账号
             */

            private String column13;

            /**
             * 甲方开户行
             */

            private String column14;

            /**
             * 委托业务类型
             */

            private String column15;


            /**
             * The accessors below are declared out of numeric order (01, 12, 11, 10, 09 down to
             * 04, then 15, 03, 14, 02, 13); declaration order has no effect on behavior, so find a
             * column by name when changing it.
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
             * The only numeric pair among the columns; it takes and returns a double, so a value
             * held as text must be converted before setColumn09 is called.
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
         * One item row of the order; like the other beans it only stores values and checks none of
         * them.
         */
        public static class DetailBean  extends BaseBean{

            private int id;
            private int consumerId;
            private int countryId;
            private int dictTypeId;
            /**
             * applyPrice and authorizePrice are per-row doubles, while totalApplyPrice and
             * totalAuthorizePrice further down are separate fields; no method multiplies or sums
             * them.
             */
            private double applyPrice;
            private double authorizePrice;
            private Object patentName;
            private Object patentNo;
            private Object applier;
            private Object inventor;
            private double amount;
            /**
             * An int kept beside the enclosing DataBean's int id and String orderid; nothing here
             * checks that it matches either of them.
             */
            private int orderId;
            private Object agentId;
            private Object applyDate;
            private long createAt;
            private Object remark;
            private double totalAuthorizePrice;
            private double totalApplyPrice;
            private String countryName;
            private String description;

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

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            /**
             * Returns the stored total as is; it is not recomputed from authorizePrice, so with
             * authorizePrice set to 300.0 and the total never set, this still returns 0.0.
             */
            public double getTotalAuthorizePrice() {
                return totalAuthorizePrice;
            }

            public void setTotalAuthorizePrice(double totalAuthorizePrice) {
                this.totalAuthorizePrice = totalAuthorizePrice;
            }

            /**
             * Same rule as the other total: the value comes only from setTotalApplyPrice, never
             * from applyPrice.
             */
            public double getTotalApplyPrice() {
                return totalApplyPrice;
            }

            public void setTotalApplyPrice(double totalApplyPrice) {
                this.totalApplyPrice = totalApplyPrice;
            }

            /**
             * countryName is a String kept beside the int countryId; setting one does not update
             * the other.
             */
            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            /**
             * description reads null until set, unlike the double fields of this row, which read
             * 0.0.
             */
            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
