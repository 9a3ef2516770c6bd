/*
 * Holds an order detail response made of a success flag, a result code, a message and a data
 * payload, all reached through accessors that only read or write their fields. The data field and
 * its accessors are typed as OrderDetailBean.DataBean from another class, not as the DataBean
 * nested here, and the two types are unrelated, so an instance of this file's DataBean does not
 * fit setData. The nested DataBean describes an order record and links to contract data through
 * OrderDetailBean.DataBean.ContractDataBean, again not through the ContractDataBean nested at the
 * end. Unset references stay null, numbers 0 and booleans false.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderDetailBaseBean extends BaseBean{

    /**
     * Defaults to false until set, so an unset flag reads as a failed response.
     */
    private boolean succ;
    /**
     * Typed as Object, so it may hold a number, a string or null; check its runtime type before
     * comparing it.
     */
    private Object resCode;
    private String msg;
    /**
     * Refers to OrderDetailBean.DataBean; changing it to the local DataBean would change the type
     * seen by every caller of getData and setData.
     */
    private OrderDetailBean.DataBean data;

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

    public OrderDetailBean.DataBean getData() {
        return data;
    }

    public void setData(OrderDetailBean.DataBean data) {
        this.data = data;
    }

    /**
     * Order record declared alongside the response; because getData returns the other class, code
     * has to name OrderDetailBaseBean.DataBean explicitly to use this type.
     */
    public static class DataBean extends BaseBean{
        /**
         * packetNum and maxPacketNum are separate ints; nothing here keeps packetNum at or below
         * maxPacketNum, and both read 0 when unset.
         */
        private int packetNum;
        private int maxPacketNum;
        private int id;
        private int consumerId;
        private String orderid;
        private Object payid;
        private int ordertype;
        private String channel;
        /**
         * actualAmount, reductionAmount and amount are set independently as whole ints; this class
         * derives none of them from the others, so any relation among them holds only if whatever
         * fills the object provides it.
         */
        private int actualAmount;
        private int reductionAmount;
        private int amount;
        private String clientIp;
        private String subject;
        private String body;
        /**
         * The numeric status and the statusName text are stored separately and never kept in step
         * here, so updating one leaves the other unchanged.
         */
        private int status;
        private long createAt;
        /**
         * cardNo, payTime, finishTime, nickname, cellphone, consumername and detail are all typed
         * Object, so they may carry any type or null; cast them only after an instanceof check.
         */
        private Object cardNo;
        private int buycount;
        private String statusName;
        private String orderCode;
        private Object payTime;
        /**
         * The field isShow is paired with isShow() and setShow(boolean), so JavaBeans naming sees
         * a property called show, unlike isIsHot in NormalTradeMarkMallBean's rows, which keeps
         * the prefix in its property name.
         */
        private boolean isShow;
        private String orderName;
        /**
         * Typed with OrderDetailBean's nested ContractDataBean, not the ContractDataBean declared
         * at the end of this class; null until set.
         */
        private OrderDetailBean.DataBean.ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        private int templateId;
        /**
         * extendColumn1 and extendColumn2 are free-form strings with no checks or defaults beyond
         * null.
         */
        private String extendColumn1;
        private String extendColumn2;
        private String contractStatus;
        private Object detail;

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

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(int actualAmount) {
            this.actualAmount = actualAmount;
        }

        public int getReductionAmount() {
            return reductionAmount;
        }

        public void setReductionAmount(int reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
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

        public boolean isShow() {
            return isShow;
        }

        /**
         * The parameter is named show, so the assignment reaches the field isShow without a this.
         * qualifier; renaming the parameter to isShow would make the assignment write the
         * parameter to itself.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public OrderDetailBean.DataBean.ContractDataBean getContractData() {
            return contractData;
        }

        public void setContractData(OrderDetailBean.DataBean.ContractDataBean contractData) {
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

        public String getExtendColumn1() {
            return extendColumn1;
        }

        public void setExtendColumn1(String extendColumn1) {
            this.extendColumn1 = extendColumn1;
        }

        public String getExtendColumn2() {
            return extendColumn2;
        }

        public void setExtendColumn2(String extendColumn2) {
            this.extendColumn2 = extendColumn2;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public Object getDetail() {
            return detail;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        /**
         * Holds fifteen numbered column fields, fourteen of them String and column09 a double.
         * Unlike every other nested type in these files it extends nothing rather than BaseBean.
         * Its accessors are declared out of numeric order, so find them by name rather than by
         * position.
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
             * A double, so it defaults to 0.0 instead of null and cannot signal an absent value;
             * being binary floating point, a decimal such as 0.1 is stored only approximately.
             */
            private double column09;
            private String column10;
            private String column11;
            private String column12;
            private String column13;
            private String column14;
            private String column15;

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
             * Returns the primitive directly, so an unset column reads as 0.0, the same as an
             * explicit zero.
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
    }
}
