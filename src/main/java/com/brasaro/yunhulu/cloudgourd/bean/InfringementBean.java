/*
 * Holds a response envelope whose payload is one order record: succ, resCode and msg sit beside a
 * single DataBean, which in turn nests one DetailBean and one ContractDataBean. Every class here
 * is a passive holder, where each getter returns its field as stored and each setter overwrites
 * it, with no validation, conversion or derived values. Callers reach nested data by chaining
 * getters such as getData().getDetail().getComName(), and every link in that chain is null until
 * something sets it, so each step needs a null check before it is dereferenced.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Extends BaseBean, so it carries whatever BaseBean declares in addition to the four envelope
 * fields below.
 */
public class InfringementBean extends BaseBean {

    /**
     * Primitive flag, so it reads false until set; an envelope that was never populated cannot be
     * told apart from one reporting failure.
     */
    private boolean succ;
    /**
     * Typed as Object, so it accepts a number, a string or null alike; callers must check the
     * runtime type before casting it.
     */
    private Object resCode;
    private String msg;
    /**
     * Null until setData is called; getData hands back that same reference, so edits made through
     * it are seen by this envelope.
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
     * Static nested class, so instances exist without an enclosing InfringementBean; unlike the
     * outer class it does not extend BaseBean.
     */
    public static class DataBean {

        /**
         * The int and long fields default to 0 and the boolean to false, so a value that was never
         * set and a genuine zero look the same to callers.
         */
        private int id;
        private int consumerId;
        private String orderid;
        /**
         * Fields typed Object (payid, channel, cardNo, payTime, finishTime, nickname, cellphone,
         * consumername) keep whatever was assigned, including null, without conversion.
         */
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * Three separate doubles with no relation enforced between them: setting amount does not
         * change actualAmount or reductionAmount. As binary floating point, a value such as 0.1 is
         * held inexactly, so sums of these fields can differ from the expected decimal by a tiny
         * fraction.
         */
        private double actualAmount;
        private double reductionAmount;
        private double amount;
        /**
         * Kept as a plain String; no format check happens on set.
         */
        private String clientIp;
        private String subject;
        private String body;
        private int status;
        /**
         * Raw long with no unit or time zone applied; it is returned exactly as set and defaults
         * to 0.
         */
        private long createAt;
        private Object cardNo;
        /**
         * Stored as given; nothing here keeps it positive or ties it to the amount fields.
         */
        private int buycount;
        /**
         * Text kept apart from the int status; the two are never synchronized, so updating one
         * leaves the other unchanged.
         */
        private String statusName;
        private String orderCode;
        /**
         * DataBean never creates these nested holders itself, so getDetail and getContractData
         * return null until a setter supplies an instance.
         */
        private DetailBean detail;
        private Object payTime;
        /**
         * The boolean field is named isShow, so its accessors come out as isIsShow and setIsShow,
         * and the JavaBeans property derived from that pair is isShow.
         */
        private boolean isShow;
        private String orderName;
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
         * Holds the record referenced by DataBean.detail; its id, orderId and createAt are stored
         * independently of the enclosing DataBean's fields with similar names, and nothing keeps
         * them consistent.
         */
        public static class DetailBean {

            private int id;
            private int dictBuzId;
            private String comName;
            private String info;
            private int orderId;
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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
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
         * Holds fifteen numbered columns declared out of numeric order; column09 alone is a
         * double, defaulting to 0.0, while the other fourteen are Strings defaulting to null.
         */
        public static class ContractDataBean {

            private String column12;
            private String column11;
            private String column10;
            /**
             * The only numeric column, so a caller treating all columns as text must convert this
             * one, and an unset value reads as 0.0 rather than null.
             */
            private double column09;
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
            private String column01;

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
             * Returns the primitive directly, so a column that was never set and one set to 0.0
             * give the same result.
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

            public String getColumn01() {
                return column01;
            }

            public void setColumn01(String column01) {
                this.column01 = column01;
            }
        }
    }
}
