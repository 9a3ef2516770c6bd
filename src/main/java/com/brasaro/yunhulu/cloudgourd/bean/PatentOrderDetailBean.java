/*
 * Holds the detail of one patent order: an envelope with a success flag, result code, message and
 * a DataBean. DataBean carries order, payment and contract fields plus two nested holders,
 * ContractDataBean with fifteen numbered string columns and DetailBean for the patent line item.
 * Every class only stores and returns values through getters and setters, with no validation,
 * copying or derived fields, so changing amount, for example, leaves actualAmount and
 * reductionAmount as they were. Nested data is reached by chaining, as in
 * getData().getDetail().getPatentName(), and any link in that chain is null until set.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class PatentOrderDetailBean extends BaseBean {

    /**
     * succ defaults to false, so an envelope whose flag was never set reads as unsuccessful.
     */
    private boolean succ;
    /**
     * resCode is Object, so its runtime type is open; test it before casting.
     */
    private Object resCode;
    private String msg;
    /**
     * data starts null; callers must check it before reading any order field.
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
     * Static nested class, so it can be built without an outer instance; like the outer class it
     * extends BaseBean.
     */
    public static class DataBean extends BaseBean{

        private String orderName;
        private String applier;
        /**
         * buycount, packetNum and maxPacketNum are independent ints; nothing here keeps packetNum
         * within maxPacketNum or keeps either of them non-negative.
         */
        private int buycount;
        private int packetNum;
        private int maxPacketNum;//用过几个红包
        /**
         * actualAmount, reductionAmount and amount are binary doubles, so a value such as 0.1 is
         * held only approximately and should be rounded before display or comparison; no relation
         * among the three is enforced here.
         */
        private double actualAmount;
        private double reductionAmount;
        /**
         * createAt is a long with no unit enforced; 0L is both the default and a stored zero.
         */
        private long createAt;
        /**
         * id is an int, while orderid and orderCode are separate strings; the class keeps no link
         * among the three.
         */
        private int id;
        private String orderid;
        private int consumerId;
        private double amount;
        /**
         * status as an int and statusName as a String are stored independently, so setting one
         * never updates the other, and the pair can disagree if only one is set.
         */
        private int status;
        private String statusName;
        /**
         * detail and contractData start null and are replaced as a whole by their setters; the
         * setter stores the passed reference itself, so later changes to that object show through
         * here.
         */
        private DetailBean detail;
        /**
         * This one field is reached through two accessor pairs, isShow with setShow and isIsShow
         * with setIsShow, so both JavaBeans property names, show and isShow, end up reading and
         * writing it.
         */
        private boolean isShow;
        /**
         * nickname, cellphone and consumername are typed Object, so their runtime type is open and
         * any cast needs a type check first.
         */
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        private ContractDataBean contractData;


        /**
         * finishTime, like payTime below, is a long defaulting to 0L; no check here keeps it after
         * createAt or payTime.
         */
        private long finishTime;

        private String orderCode;
        private String payid;
        /**
         * ordertype is a plain int with no fixed set of allowed values in this class.
         */
        private int ordertype;
        private String channel;
        private String name;
        private String clientIp;
        private String subject;
        private String body;
        private long payTime;
        /**
         * cardNo, templateId, extendColumn1, extendColumn2 and pdfUrl are all typed Object; read
         * them with instanceof checks, since a wrong cast fails only at runtime.
         */
        private Object cardNo;
        private Object templateId;
        private Object extendColumn1;
        private Object extendColumn2;
        private Object pdfUrl;
        /**
         * contractStatus is an int separate from status; the two are never kept in step here.
         */
        private int contractStatus;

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

        /**
         * This getter and setShow below use the short property name show; isIsShow and setIsShow
         * further down reach the same field under the name isShow.
         */
        public boolean isShow() {
            return isShow;
        }

        /**
         * Assigns the field without "this." because the parameter is named show, so it does not
         * hide the isShow field.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApplier() {
            return applier;
        }

        public void setApplier(String applier) {
            this.applier = applier;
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

        public String getPayid() {
            return payid;
        }

        public void setPayid(String payid) {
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

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        /**
         * Second getter for the same isShow field, keeping the property name isShow available
         * alongside show.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean show) {
            isShow = show;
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

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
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
         * Fields are declared out of numeric order, for example column12 right after column01, but
         * nothing in the class depends on order, so each column is reached only through its own
         * accessor name.
         */
        public static class ContractDataBean extends BaseBean {//授权委托书
            /**
             * All fifteen columns are Strings defaulting to null and are never checked, so null,
             * empty or any text passes straight through.
             */
            private String  column01;
            private String  column12;


            private String  column11;
            private String  column10;
            private String  column09;
            private String  column08;
            private String  column07;
            private String  column06;

            private String  column05;
            private String  column04;
            private String  column15;
            private String  column03;
            private String  column14;
            private String  column02;
            private String  column13;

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

            public String getColumn09() {
                return column09;
            }

            public void setColumn09(String column09) {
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
         * Line-item holder for the patent inside the order. Its id, consumerId and amount are its
         * own fields, independent of the same-named fields on DataBean, so the two levels can hold
         * different values.
         */
        public static class DetailBean extends BaseBean {

            private int id;
            private int consumerId;
            /**
             * dictBuzId, dictComboId and dictReduceId are ints defaulting to 0, while dictTechId
             * is Object, so only the last of these can be null.
             */
            private int dictBuzId;
            private Object dictTechId;
            private int dictComboId;
            private String patentName;
            /**
             * patentNo and inventor are Object here, although patentName and applier are Strings,
             * so these two need a type check before use.
             */
            private Object patentNo;
            private String applier;
            private Object inventor;
            private int dictReduceId;
            /**
             * officialPrice, servicePrice and amount have no relation enforced; for example,
             * setting officialPrice to 100.0 and servicePrice to 50.0 leaves amount at whatever
             * was last stored, or 0.0 if it was never set.
             */
            private double officialPrice;
            private double servicePrice;
            private double amount;
            /**
             * isQuick is a primitive boolean defaulting to false; its accessors isIsQuick and
             * setIsQuick form a JavaBeans property named isQuick.
             */
            private boolean isQuick;
            /**
             * orderId is an int, while the enclosing DataBean holds orderid as a String and id as
             * an int; no check here makes any of them match.
             */
            private int orderId;
            /**
             * techDesc1 through techDesc6 are Object slots that accept any value, so their runtime
             * type must be checked before casting.
             */
            private Object techDesc1;
            private Object techDesc2;
            private Object techDesc3;
            private Object techDesc4;
            private Object techDesc5;
            private Object techDesc6;
            /**
             * Unlike the long createAt on DataBean, createAt and applyDate here are Object, so
             * they may be null or of any type; turning them into a time is left to the caller.
             */
            private Object createAt;
            private Object applyDate;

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

            public int getDictBuzId() {
                return dictBuzId;
            }

            public void setDictBuzId(int dictBuzId) {
                this.dictBuzId = dictBuzId;
            }

            public Object getDictTechId() {
                return dictTechId;
            }

            public void setDictTechId(Object dictTechId) {
                this.dictTechId = dictTechId;
            }

            public String getPatentName() {
                return patentName;
            }

            public void setPatentName(String patentName) {
                this.patentName = patentName;
            }

            public Object getPatentNo() {
                return patentNo;
            }

            public void setPatentNo(Object patentNo) {
                this.patentNo = patentNo;
            }

            public String getApplier() {
                return applier;
            }

            public void setApplier(String applier) {
                this.applier = applier;
            }

            public Object getInventor() {
                return inventor;
            }

            public void setInventor(Object inventor) {
                this.inventor = inventor;
            }

            public int getDictReduceId() {
                return dictReduceId;
            }

            public void setDictReduceId(int dictReduceId) {
                this.dictReduceId = dictReduceId;
            }

            public double getOfficialPrice() {
                return officialPrice;
            }

            public void setOfficialPrice(double officialPrice) {
                this.officialPrice = officialPrice;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public boolean isIsQuick() {
                return isQuick;
            }

            public void setIsQuick(boolean isQuick) {
                this.isQuick = isQuick;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public Object getTechDesc1() {
                return techDesc1;
            }

            public void setTechDesc1(Object techDesc1) {
                this.techDesc1 = techDesc1;
            }

            public Object getTechDesc2() {
                return techDesc2;
            }

            public void setTechDesc2(Object techDesc2) {
                this.techDesc2 = techDesc2;
            }

            public Object getTechDesc3() {
                return techDesc3;
            }

            public void setTechDesc3(Object techDesc3) {
                this.techDesc3 = techDesc3;
            }

            public Object getTechDesc4() {
                return techDesc4;
            }

            public void setTechDesc4(Object techDesc4) {
                this.techDesc4 = techDesc4;
            }

            public Object getTechDesc5() {
                return techDesc5;
            }

            public void setTechDesc5(Object techDesc5) {
                this.techDesc5 = techDesc5;
            }

            public Object getTechDesc6() {
                return techDesc6;
            }

            public void setTechDesc6(Object techDesc6) {
                this.techDesc6 = techDesc6;
            }

            public Object getCreateAt() {
                return createAt;
            }

            public void setCreateAt(Object createAt) {
                this.createAt = createAt;
            }

            public Object getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(Object applyDate) {
                this.applyDate = applyDate;
            }

            public int getDictComboId() {
                return dictComboId;
            }

            public void setDictComboId(int dictComboId) {
                this.dictComboId = dictComboId;
            }
        }
    }
}
