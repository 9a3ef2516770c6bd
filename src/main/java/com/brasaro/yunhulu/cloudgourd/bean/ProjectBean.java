/*
 * Holds a response-shaped object graph for a project order, laid out like PatentServiceOrderBean:
 * succ, resCode, msg, and a DataBean that nests a DetailBean and a ContractDataBean. Every class
 * here is a plain mutable holder whose setters store arguments unchecked and whose getters return
 * the stored field itself. Unlike the patent order graph, the amounts and column09 are int,
 * channel is Object, and the nested classes do not extend BaseBean. DataBean also lacks the
 * packet, pdfUrl, contractStatus and extendColumn fields, and has a single accessor pair for
 * isShow. Primitive fields start at 0 or false and references at null until set.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Only this outer class extends BaseBean in this graph. getData returns null until setData runs,
 * so nested reads need a null check at each level.
 */
public class ProjectBean extends BaseBean {

    /**
     * A primitive, so an unset flag reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean succ;
    /**
     * Typed as Object, so any value can be stored here. A caller must test its runtime type before
     * casting, or ClassCastException is thrown.
     */
    private Object resCode;
    private String msg;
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
     * A static nested class that needs no outer instance. It is a separate type from
     * PatentServiceOrderBean.DataBean despite the shared name, so instances of one cannot be
     * passed where the other is expected.
     */
    public static class DataBean {

        private int id;
        private int consumerId;
        /**
         * A String, while DetailBean.orderId is an int. They are separate fields, and nothing
         * keeps them in step.
         */
        private String orderid;
        private Object payid;
        private int ordertype;
        /**
         * An Object here, while the patent order DataBean types channel as String. A caller must
         * check the type before treating it as text.
         */
        private Object channel;
        /**
         * The amounts are int, so they hold whole numbers only. Storing 12.5 needs an explicit
         * cast and truncates it to 12, and a sum above 2,147,483,647 wraps to a negative number.
         */
        private int actualAmount;
        private int reductionAmount;
        private int amount;
        private String clientIp;
        private String subject;
        private String body;
        private int status;
        /**
         * A long, so values beyond the int range fit. Casting it to int would silently wrap.
         */
        private long createAt;
        /**
         * Like the other Object fields here, it accepts any value, including null. Its getter
         * returns the value uncast.
         */
        private Object cardNo;
        private int buycount;
        private String statusName;
        private String orderCode;
        /**
         * Null until setDetail runs. Calling getDetail().getComName() on an unset order throws
         * NullPointerException.
         */
        private DetailBean detail;
        private Object payTime;
        /**
         * In this class, isShow has only the isIsShow/setIsShow pair. Code written against the
         * patent order bean's isShow()/setShow(boolean) will not compile here.
         */
        private boolean isShow;
        private String orderName;
        /**
         * Null until setContractData runs, so any column read must be guarded.
         */
        private ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        private int templateId;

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

        public boolean isIsShow() {
            return isShow;
        }

        /**
         * The parameter shadows the field, so the this qualifier is what makes the assignment
         * reach the object.
         */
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
         * Does not extend BaseBean. It holds a company name and an address in place of the patent
         * fields used by the patent order DetailBean.
         */
        public static class DetailBean {

            /**
             * This id is independent of DataBean.id. Setting one does not update the other.
             */
            private int id;
            private int dictBuzId;
            private String comName;
            private String address;
            private int orderId;
            /**
             * Independent of DataBean.createAt. Each is set on its own, and they may differ.
             */
            private long createAt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDictBuzId() {
                return dictBuzId;
            }

            public void setDictBuzId(int dictBuzId) {
                this.dictBuzId = dictBuzId;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }
        }

        /**
         * Fifteen positional slots whose meaning is not given by their names. Fourteen are String
         * and column09 is int. The accessors appear out of numeric order, but each touches only
         * its own column.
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
             * The only non-String column. As an int it reads 0 when unset, while unset String
             * columns read null, and decimal values cannot be stored without truncation.
             */
            private int column09;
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

            /**
             * Listed after column01 rather than in numeric order. This has no effect, because
             * every accessor reads or writes only the field it names.
             */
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
