/*
 * Holds a response-shaped object graph for a patent service order. The outer
 * PatentServiceOrderBean carries a succ flag, a resCode, a msg and one DataBean, which in turn
 * nests one DetailBean and one ContractDataBean. Every class is a mutable holder with no logic:
 * each setter stores its argument as given, and each getter returns that same field, so callers
 * get the stored references themselves. Nothing checks values or ties fields together, and no call
 * order is required. A new instance holds false, 0 or 0.0 in primitive fields and null in
 * reference fields until a setter runs.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

 /**
  * Top level of the graph. getData returns null until setData is called, so a caller reading
  * nested values such as getData().getDetail() must check each level for null first.
  */
 public class PatentServiceOrderBean extends BaseBean {

     /**
      * A primitive, so an unset flag reads as false rather than null, and a caller cannot tell a
      * flag that was never set from one set to false.
      */
     private boolean succ;
    /**
     * Typed as Object, so any value can be stored here, including a number, a string or null. A
     * caller must test the runtime type before casting, or a mismatched cast throws
     * ClassCastException.
     */
    private Object resCode;
     /**
      * Stored exactly as passed, so both null and an empty string are kept as they are.
      */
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
      * A static nested class, so it can be created without an outer instance. It shares its simple
      * name with ProjectBean.DataBean but is a separate type, and neither can be assigned to the
      * other.
      */
     public static class DataBean extends BaseBean {

         /**
          * This id and consumerId are separate fields from the ones of the same name in
          * DetailBean. Setting one does not change the other.
          */
         private int id;
         private int consumerId;
         /**
          * A String here, while DetailBean.orderId is an int. The two are unrelated fields, and
          * nothing keeps them in step.
          */
         private String orderid;
         private Object payid;
         private int ordertype;
         private String channel;
         /**
          * Backs two accessor pairs: isShow/setShow and isIsShow/setIsShow both read and write
          * this one field. A value written through either pair is seen through both.
          */
         private boolean isShow;
         /**
          * The amounts are double, so decimal arithmetic on them is not exact. For example, 0.1 +
          * 0.2 gives 0.30000000000000004, which matters if a caller adds or compares amounts
          * without rounding. ProjectBean keeps the same-named amounts as int.
          */
         private double actualAmount;
         private int packetNum;
         /**
          * No setter compares packetNum with maxPacketNum. Any pair of ints is stored, including
          * negatives or a packetNum larger than maxPacketNum.
          */
         private int maxPacketNum;

         private double reductionAmount;
         private double amount;
         private String clientIp;
         private String subject;
         private String body;
         private int status;
         /**
          * A long rather than an int, so values above 2,147,483,647 fit. Narrowing it to int with
          * a cast would silently wrap.
          */
         private long createAt;
         /**
          * Like the other Object fields in this class, it accepts any value. Its getter returns
          * that value uncast, so a caller must check the type before use.
          */
         private Object cardNo;
         private int buycount;
         private String statusName;
         private String orderCode;
         /**
          * An Object rather than a String, so a caller building a link from it must check the type
          * first.
          */
         private Object pdfUrl;
         /**
          * Null until setDetail runs. Calling getDetail().getPatentNo() on an unset order throws
          * NullPointerException.
          */
         private DetailBean detail;
         private Object payTime;

         private String orderName;
         /**
          * Null until setContractData runs. A caller must check for null before reading any
          * column.
          */
         private ContractDataBean contractData;
         private Object finishTime;
         private String contractStatus;
         private Object nickname;
         private Object cellphone;
         private Object consumername;
         private int templateId;
         /**
          * Free-form strings with no format check. null and empty values are both stored as given.
          */
         private String extendColumn1;
         private String extendColumn2;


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

         public Object getPdfUrl() {
             return pdfUrl;
         }

         public void setPdfUrl(Object pdfUrl) {
             this.pdfUrl = pdfUrl;
         }

         /**
          * Reads the same field as isIsShow(), so the two getters always agree.
          */
         public boolean isShow() {
             return isShow;
         }

         /**
          * The parameter is named show, so the unqualified isShow on the left can only mean the
          * field. Writing through this setter changes what isIsShow() returns.
          */
         public void setShow(boolean show) {
             isShow = show;
         }

         public String getContractStatus() {
             return contractStatus;
         }

         public void setContractStatus(String contractStatus) {
             this.contractStatus = contractStatus;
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

         /**
          * Returns the same field as isShow(). It does not hold a separate flag.
          */
         public boolean isIsShow() {
             return isShow;
         }

         /**
          * Assigns through this.isShow because the parameter shadows the field. Without the
          * qualifier, the assignment would only change the parameter.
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

         /**
          * Unlike its enclosing DataBean and its sibling ContractDataBean, this class does not
          * extend BaseBean. A method that takes a BaseBean will not accept it.
          */
         public static class DetailBean {

             private int id;
             private int orderTypeId;
             private int dictBuzId;
             private String patentNo;
             private String patentName;
             /**
              * Typed as Object, so it can hold a string or any other value. A caller must check
              * the type before treating it as text.
              */
             private Object description;
             private int orderId;
             private int consumerId;
             /**
              * A long, matching DataBean.createAt. The two are independent copies, and setting one
              * leaves the other unchanged.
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

             public String getPatentNo() {
                 return patentNo;
             }

             public void setPatentNo(String patentNo) {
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
          * Fifteen positional slots whose meaning is not given by their names. Fourteen are String
          * and column09 is double. The accessors are not in numeric order, but each one touches
          * only its own column.
          */
         public static class ContractDataBean extends BaseBean {

             private String column01;
             private String column02;
             private String column03;
             private String column04;
             private String column05;
             private String column06;
             private String column07;
             private String column08;
             /**
              * The only non-String column. As a primitive it reads 0.0 when unset, while an unset
              * String column reads null, so a caller cannot tell a missing column09 from one set
              * to zero.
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

             /**
              * Declared out of numeric order, after column01. This has no effect, since each
              * accessor reads or writes only the field it names.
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
