/*
 * Holds the reply for one trademark-package order: a success flag, a message and a nested order
 * record. The nested DataBean carries the order's amounts, status and contract values in
 * ContractDataBean, and its line items as a list of DetailBean. Every method here is a plain
 * getter or setter. No method checks, converts or links any field to another, so any agreement
 * between amounts, counts and items comes from whoever fills the object. Field names match the
 * keys of the sample reply kept in the doc comments.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * The top level mirrors the reply envelope: succ reports the outcome, msg carries text that is
 * empty in the sample, and data holds the order itself.
 */
public class TradeMarkOrderDetailBean extends BaseBean {


	/**
	 * succ : true
	 * resCode : null
	 * msg :
	 * data : {"id":199,"consumerId":11,"orderid":"T20180529081751172031","payid":null,"ordertype":3,"channel":null,"actualAmount":0.02,"reductionAmount":3079.98,"amount":3080,"clientIp":"BM-B902181155179","subject":"商标包套餐-基础版","body":"商标包套餐-基础版","status":1,"createAt":1527579471172,"cardNo":null,"buycount":2,"statusName":"未付款","orderCode":"BM-B902181155179","payTime":null,"isShow":true,"orderName":null,"contractData":{"column01":null,"column12":"0.00","column11":"3080.00","column10":"0#0#0_90.0#100_3080.0#100","column09":0,"column08":"180.00","column07":"50.00","column06":"商标包基础1","column05":"1年","column04":"6","column03":"1","column02":"1","column13":"3080.00","column14":"0.00","column15":null},"finishTime":null,"nickname":null,"cellphone":null,"consumername":null,"templateId":6,"extendColumn1":null,"extendColumn2":null,"pdfUrl":null,"contractStatus":3,"isOffline":false,"name":"注册基础版商标包","packetNum":1,"maxPacketNum":2,"detail":[{"refId":0,"id":192,"consumerId":11,"createAt":1527579471179,"dictBuzId":349,"dictBuzName":"组合技术","amount":1540,"orderId":199,"name":"商标包-申请","remark":"商标包-申请"},{"refId":0,"id":193,"consumerId":11,"createAt":1527579471179,"dictBuzId":329,"dictBuzName":"枪械","amount":1540,"orderId":199,"name":"商标包-申请","remark":"商标包-申请"}]}
	 */

	private boolean succ;
	/**
	 * Typed Object because the sample shows only null here; a caller must check the runtime type
	 * before casting it.
	 */
	private Object resCode;
	private String msg;
	/**
	 * Null until setData is called, so check it before reading any nested field.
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
	 * One order record. Amounts are doubles, timestamps are longs, and fields whose sample value
	 * was null are typed Object.
	 */
	public static class DataBean {
		/**
		 * id : 199
		 * consumerId : 11
		 * orderid : T20180529081751172031
		 * payid : null
		 * ordertype : 3
		 * channel : null
		 * actualAmount : 0.02
		 * reductionAmount : 3079.98
		 * amount : 3080
		 * clientIp : BM-B902181155179
		 * subject : 商标包套餐-基础版
		 * body : 商标包套餐-基础版
		 * status : 1
		 * createAt : 1527579471172
		 * cardNo : null
		 * buycount : 2
		 * statusName : 未付款
		 * orderCode : BM-B902181155179
		 * payTime : null
		 * isShow : true
		 * orderName : null
		 * contractData : {"column01":null,"column12":"0.00","column11":"3080.00","column10":"0#0#0_90.0#100_3080.0#100","column09":0,"column08":"180.00","column07":"50.00","column06":"商标包基础1","column05":"1年","column04":"6","column03":"1","column02":"1","column13":"3080.00","column14":"0.00","column15":null}
		 * finishTime : null
		 * nickname : null
		 * cellphone : null
		 * consumername : null
		 * templateId : 6
		 * extendColumn1 : null
		 * extendColumn2 : null
		 * pdfUrl : null
		 * contractStatus : 3
		 * isOffline : false
		 * name : 注册基础版商标包
		 * packetNum : 1
		 * maxPacketNum : 2
		 * detail : [{"refId":0,"id":192,"consumerId":11,"createAt":1527579471179,"dictBuzId":349,"dictBuzName":"组合技术","amount":1540,"orderId":199,"name":"商标包-申请","remark":"商标包-申请"},{"refId":0,"id":193,"consumerId":11,"createAt":1527579471179,"dictBuzId":329,"dictBuzName":"枪械","amount":1540,"orderId":199,"name":"商标包-申请","remark":"商标包-申请"}]
		 */

		private int id;
		private int consumerId;
		private String orderid;
		/**
		 * Like the other Object fields in this class, payid had only null in the sample, so a
		 * caller must check its runtime type before using it.
		 */
		private Object payid;
		private int ordertype;
		private Object channel;
		/**
		 * In the sample, actualAmount 0.02 plus reductionAmount 3079.98 gives amount 3080. The
		 * class stores the three separately and never recomputes one from the others.
		 */
		private double actualAmount;
		private double reductionAmount;
		private double amount;
		/**
		 * In the sample this holds the same text as orderCode rather than a network address, so do
		 * not parse it as one.
		 */
		private String clientIp;
		private String subject;
		private String body;
		/**
		 * status holds the numeric state and statusName holds its display text. Nothing here keeps
		 * the two in step when either is set.
		 */
		private int status;
		/**
		 * Held as a long because values such as the sample's 1527579471172 exceed the int maximum
		 * of 2147483647.
		 */
		private long createAt;
		private Object cardNo;
		/**
		 * The sample's buycount of 2 matches its two detail entries. The count and the list are
		 * stored separately, though, and may differ.
		 */
		private int buycount;
		private String statusName;
		private String orderCode;
		private Object payTime;
		/**
		 * Its getter is isIsShow, because the field name already begins with is.
		 */
		private boolean isShow;
		private Object orderName;
		/**
		 * Null until set; read its columns only after checking.
		 */
		private ContractDataBean contractData;
		private Object finishTime;
		private Object nickname;
		private Object cellphone;
		private Object consumername;
		private int templateId;
		private String extendColumn1;
		private String extendColumn2;
		private Object pdfUrl;
		private int contractStatus;
		/**
		 * Like isShow, this field is read through isIsOffline.
		 */
		private boolean isOffline;
		private String name;
		/**
		 * Has no key in the sample reply, so it stays null unless something sets it.
		 */
		private String applier;
		/**
		 * The sample has packetNum 1 and maxPacketNum 2; no code here ties one value to the other.
		 */
		private int packetNum;
		private int maxPacketNum;
		/**
		 * Line items of the order, null until set. In the sample each of the two items has amount
		 * 1540, and 2 × 1540 = 3080 equals the order amount.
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

		public boolean isIsOffline() {
			return isOffline;
		}

		public void setIsOffline(boolean isOffline) {
			this.isOffline = isOffline;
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
		 * Returns the stored list itself, so changes a caller makes to it are seen by this object.
		 */
		public List<DetailBean> getDetail() {
			return detail;
		}

		/**
		 * Keeps the given list reference rather than a copy, so later changes by the caller show
		 * up here.
		 */
		public void setDetail(List<DetailBean> detail) {
			this.detail = detail;
		}

		/**
		 * Contract values kept under numbered columns. Most hold numbers as text, for example
		 * "3080.00", so callers must parse them before doing arithmetic. column09 is the only
		 * double, and column01 is typed Object.
		 */
		public static class ContractDataBean {
			/**
			 * column01 : null
			 * column12 : 0.00
			 * column11 : 3080.00
			 * column10 : 0#0#0_90.0#100_3080.0#100
			 * column09 : 0
			 * column08 : 180.00
			 * column07 : 50.00
			 * column06 : 商标包基础1
			 * column05 : 1年
			 * column04 : 6
			 * column03 : 1
			 * column02 : 1
			 * column13 : 3080.00
			 * column14 : 0.00
			 * column15 : null
			 */

			private Object column01;
			private String column12;   //制定标准费
			private String column11;    //商标注册费
			/**
			 * Kept as the raw string; no code here splits or parses it.
			 */
			private String column10;
			/**
			 * A double although the sample value is 0, so it reads back as 0.0.
			 */
			private double column09;    //五年到期标识
			private String column08;     //续展费
			private String column07;      //补缴费
			private String column06;      //商标包名
			private String column05;   //商标初始时间
			/**
			 * These counts are text, such as the sample's "6". Integer.parseInt is needed before
			 * comparing them, and it throws on null or empty input.
			 */
			private String column04;  //商标总个数
			private String column03;  //商标个数
			private String column02;  //商标类型个数
			/**
			 * In the sample, column13 and column11 both read 3080.00 while column12 and column14
			 * read 0.00. No code here derives one column from the others.
			 */
			private String column13;  //总计金额
			private String column14;   //线上优惠费用
			/**
			 * Typed String although the sample value is null, unlike column01, which is typed
			 * Object.
			 */
			private String column15;    //备注时间

			public Object getColumn01() {
				return column01;
			}

			public void setColumn01(Object column01) {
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

			/**
			 * The accessors below are not in column order: column15, column03 and column14 sit
			 * between column04 and column02.
			 */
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
		 * One line item of an order. In the sample, its orderId of 199 equals the parent
		 * DataBean's id, but nothing here links the two objects. The sample's refId key has no
		 * field here, and useScene has no key in the sample.
		 */
		public static class DetailBean{
			private int id;
			private int consumerId;
			private String useScene;
			private int dictBuzId;
			private String dictBuzName;
			private String name;
			/**
			 * Each item's amount is stored apart from the order total, and any summing of items is
			 * left to callers.
			 */
			private double amount;
			private String remark;

			private int orderId;
			/**
			 * A long for the same reason as the order's createAt: the sample value 1527579471179
			 * is above the int range.
			 */
			private long createAt;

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

			public String getUseScene() {
				return useScene;
			}

			public void setUseScene(String useScene) {
				this.useScene = useScene;
			}

			public int getDictBuzId() {
				return dictBuzId;
			}

			public void setDictBuzId(int dictBuzId) {
				this.dictBuzId = dictBuzId;
			}

			public String getDictBuzName() {
				return dictBuzName;
			}

			public void setDictBuzName(String dictBuzName) {
				this.dictBuzName = dictBuzName;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public double getAmount() {
				return amount;
			}

			public void setAmount(double amount) {
				this.amount = amount;
			}

			public String getRemark() {
				return remark;
			}

			public void setRemark(String remark) {
				this.remark = remark;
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
	}
}
