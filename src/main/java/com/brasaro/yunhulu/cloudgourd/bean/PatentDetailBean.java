/*
 * Holds a response made of a success flag, a result code, a message and one DataBean payload, and
 * DataBean nests a DetailBean and a ContractDataBean. Every class is a plain holder with a private
 * field plus a getter and setter for each value, with no logic or checks. A caller gets back
 * exactly what was last set, or the Java default of 0, false or null. Instances are mutable and
 * have no synchronization, so sharing one across threads needs outside coordination.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class PatentDetailBean extends BaseBean {

    /**
     * succ defaults to false, so an instance whose flag was never set reads as a failure.
     */
    private boolean succ;
    /**
     * resCode is typed Object, so it can hold a value of any type or null. Callers must check its
     * type before casting.
     */
    private Object resCode;
    private String msg;
    /**
     * data stays null until set, so code like getData().getAmount() needs a null check on
     * getData() first.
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
     * Static nested, so it can be created on its own without an outer PatentDetailBean and then
     * passed to setData.
     */
    public static class DataBean {

        /**
         * orderCode and orderid are two separate strings, and neither getter derives one from the
         * other.
         */
        private String orderCode;
        private int id;
        private int consumerId;
        private String orderid;
        /**
         * The Object-typed fields here (cardNo, payid, channel, payTime, finishTime, nickname,
         * cellphone, consumername) accept any type and default to null. Read them with an
         * instanceof check rather than a blind cast.
         */
        private Object cardNo;
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * actualAmount, reductionAmount and amount are independent ints, and nothing here computes
         * one from the others. For example, setting amount to 100 and reductionAmount to 20 leaves
         * actualAmount at its old value, 0 by default.
         */
        private int actualAmount;
        private int reductionAmount;
        private int amount;
        private DetailBean detail;
        private String statusName;
        private String clientIp;
        private String subject;
        private String body;
        private int buycount;
        /**
         * createAt is a long, unlike the int fields, so it holds values above 2,147,483,647.
         * Copying it into an int would cut off the high bits.
         */
        private long createAt;
        /**
         * status and statusName are stored apart, so setting one never updates the other.
         */
        private int status;
        private Object payTime;
        private boolean isShow;
        private String orderName;
        private ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        /**
         * An unset templateId reads as 0, the same as a real 0, so 0 cannot tell "absent" from a
         * set value; the same holds for every int field here.
         */
        private int templateId;

        /**
         * The getters and setters only read or write their field, and they follow a different
         * order from the field list, so look them up by name.
         */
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

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        /**
         * Because the boolean field is named isShow, the getter is isIsShow and the setter is
         * setIsShow. Renaming the field or these accessors breaks callers that use the current
         * names.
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

        /**
         * DetailBean's id, orderId and consumerId are its own ints, and nothing links them to
         * DataBean's id or consumerId, so the two levels can disagree.
         */
        public static class DetailBean {

            private int id;
            private int orderTypeId;
            private int dictBuzId;
            /**
             * patentNo and description are Object while patentName is a String, so only patentName
             * can be read without a type check.
             */
            private Object patentNo;
            private String patentName;
            private Object description;
            private int orderId;
            private int consumerId;
            /**
             * This createAt is also a long and is kept apart from the outer DataBean's createAt.
             */
            private long createAt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderTypeId() {
                return orderTypeId;
            }

            public void setOrderTypeId(int orderTypeId) {
                this.orderTypeId = orderTypeId;
            }

            public int getDictBuzId() {
                return dictBuzId;
            }

            public void setDictBuzId(int dictBuzId) {
                this.dictBuzId = dictBuzId;
            }

            public Object getPatentNo() {
                return patentNo;
            }

            public void setPatentNo(Object patentNo) {
                this.patentNo = patentNo;
            }

            public String getPatentName() {
                return patentName;
            }

            public void setPatentName(String patentName) {
                this.patentName = patentName;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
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
        }

        /**
         * Holds fifteen columns numbered 01 to 15, declared out of numeric order. The order has no
         * effect, since each field is reached only through its own getter and setter.
         */
        public static class ContractDataBean {

            private String column01;
            private String column12;
            private String column11;
            private String column10;
            /**
             * column09 is the only int among the columns, so it reads 0 when unset, while the
             * String columns read null.
             */
            private int column09;
            private String column08;
            private String column07;
            private String column06;
            private String column05;
            private String column04;
            private String column15;
            private String column03;
            private String column14;
            private String column02;
            private String column13;

            /**
             * The accessor pairs follow declaration order, not numeric order, so search for a
             * column by its name.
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

            public int getColumn09() {
                return column09;
            }

            public void setColumn09(int column09) {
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
