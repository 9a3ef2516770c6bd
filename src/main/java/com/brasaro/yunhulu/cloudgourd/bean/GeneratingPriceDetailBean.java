/*
 * Holds a success flag, an Object code and a message around one nested order record, which links
 * to a single DetailBean and one ContractDataBean. Like its sibling beans it computes nothing:
 * each getter returns its field and each setter overwrites it. No constructor creates nested
 * objects, so readers must null-check getData(), getDetail() and getContractData() in turn.
 * Compared with CustomerParisOrderDetailBean.DataBean, this record holds one detail object instead
 * of a list, uses int templateId and String orderName instead of Object, and adds two int
 * counters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class GeneratingPriceDetailBean  extends BaseBean {

    /**
     * Defaults to false until setSucc is called, so an unfilled bean reads as unsuccessful.
     */
    private boolean succ;
    /**
     * Typed as Object, so callers must check the runtime type before casting; an unset code reads
     * as null.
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
     * Order record whose accessors each touch only their own field; nested objects are attached
     * only through setDetail and setContractData.
     */
    public static class DataBean   extends BaseBean{

        private int id;
        private int consumerId;
        private String orderid;
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * The money fields are independent doubles; setting amount to 50.0 leaves actualAmount and
         * reductionAmount at 0.0 until each is set on its own.
         */
        private double actualAmount;
        private double reductionAmount;
        private double amount;
        private String clientIp;
        private String subject;
        private String body;
        private int status;
        private long createAt;
        private Object cardNo;
        private int buycount;
        private String statusName;
        private String orderCode;
        /**
         * A single DetailBean, not a list; it is null until setDetail is called, and getDetail
         * returns this same instance, so changes made through it stick.
         */
        private DetailBean detail;
        private Object payTime;
        private boolean isShow;
        /**
         * A String here, where the sibling record uses Object; it reads null until set.
         */
        private String orderName;
        private ContractDataBean contractData;
        private Object finishTime;
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        /**
         * An int, so an unset value reads 0 and cannot be told apart from an explicit 0.
         */
        private int templateId;
        private Object extendColumn1;
        private Object extendColumn2;
        private Object pdfUrl;
        private int contractStatus;
        /**
         * maxPacketNum and packetNum are two separate ints; nothing in this class relates one to
         * the other, and both read 0 until set.
         */
        private int maxPacketNum;
        private int packetNum;

        /**
         * Declared first although the two counter fields come last; accessor order has no effect
         * on behavior.
         */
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

        /**
         * status is an int and statusName a separate String; changing one leaves the other as it
         * was.
         */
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

        /**
         * orderCode, orderid and id are separate fields of different types, none derived from
         * another.
         */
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
         * Named isIsShow because the field itself begins with is; introspection sees a boolean
         * property named isShow.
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
         * Six fields for one detail row holding dictBuzId, comName and address rather than prices;
         * unlike the DetailBean in CustomerParisOrderDetailBean, this one does not extend
         * BaseBean.
         */
        public static class DetailBean {

            private int id;
            private int dictBuzId;
            /**
             * comName and address are typed Object, so their content has no fixed type; both read
             * null until set.
             */
            private Object comName;
            private Object address;
            /**
             * An int kept beside the enclosing record's id and orderid; nothing here checks that
             * they match.
             */
            private int orderId;
            /**
             * A long that reads 0 when never set.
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

            public Object getComName() {
                return comName;
            }

            public void setComName(Object comName) {
                this.comName = comName;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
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
         * The same fifteen columns as the contract bean in CustomerParisOrderDetailBean, fourteen
         * of them String and column09 a double; this copy extends BaseBean while that one does
         * not.
         */
        public static class ContractDataBean  extends BaseBean{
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
             * Accessors again follow the order 01, 12, 11, 10, 09 down to 04, then 15, 03, 14, 02,
             * 13; the order has no effect, so find a column by name.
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
             * The only numeric column; an unset value reads 0.0 rather than null, so zero and
             * unset cannot be told apart.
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

            /**
             * Last accessor of the class; column13 is a String that reads null until setColumn13
             * is called.
             */
            public String getColumn13() {
                return column13;
            }

            public void setColumn13(String column13) {
                this.column13 = column13;
            }
        }

    }
}
