/*
 * Collects, as static String fields, the addresses a client uses to reach its backend, the
 * addresses of images and web pages it loads, and the key names it uses to store and pass values.
 * Most addresses are built by appending a relative path to API_URL. Others are written out in
 * full, either on that same host, on a separate mall-service host, on a payment host or on a page
 * host. No methods exist, and no value is computed after class initialization, so each field keeps
 * its initial value unless other code assigns a non-final field.
 */
package com.brasaro.yunhulu.business.constant;

/**
 * All members are static, so fields are read through the class name and there is no instance
 * state. Any code in the process can reassign a field declared without final, and every later
 * reader then sees the new value. The final fields cannot be reassigned.
 */
public class Constant {
    /**
     * This address is written out in full on the same host that API_URL names, not built from
     * API_URL. Changing API_URL therefore does not move it. The same holds for the other literal
     * addresses on that host, such as PatentDeleteCollection, WaitPayList and TradeMarkFlow.
     */
    public static String PatentCollectionList = "https://api.cloudservice.example/annualFeeAgencyPayment/getPatentCollectionList";//收藏的专利列表
    public static String PatentDeleteCollection = "https://api.cloudservice.example/annualFeeAgencyPayment/delPatentCollection";//删除收藏
    public static String WaitPayList = "https://api.cloudservice.example/annualFee/getWatiPayList";//代缴全部
    public static String ReadyPayBill = "https://api.cloudservice.example/annualFee/getList2";//代缴账单
    public static String RedPackage = "https://api.cloudservice.example/redPacket/getConsumerPacketNum";//红包
    public static String GetQuestion = "https://api.cloudservice.example/redPacket/getQuestionBank";//红包题目
    public static String AnswerQuestion = "https://api.cloudservice.example/redPacket/answerQuestionBank";//红包答题
    public static String PatentCollection = "https://api.cloudservice.example/annualFeeAgencyPayment/addCollection";//添加到我的收藏
    /**
     * OpenSystemInfo, CloseSystemInfo and GetSystemInfo share one consumer/notification path on
     * the mall-service host. They differ only in the last segment: add, delete and getInfo.
     */
    public static String OpenSystemInfo = "https://api.mallservice.example/consumer/notification/add";//开启系统提醒
    public static String CloseSystemInfo = "https://api.mallservice.example/consumer/notification/delete";//关闭系统提醒
    public static String GetSystemInfo = "https://api.mallservice.example/consumer/notification/getInfo";//提醒状态
    public static String NormalPatent = "https://api.cloudservice.example/ipPatent/getNormal";//专利专区
    public static String DeletePayRecord = "https://api.cloudservice.example/annualFeeOrder/delOrders";//删除缴纳记录
    /**
     * A final field with a literal initializer is a compile-time constant, so its value is copied
     * into every class that reads it, and those classes pick up a change only when recompiled. The
     * mall-service fields in this class spell their host out in full rather than concatenating
     * this base, so editing it moves none of them.
     */
    public static final String NEW_API_URL = "https://api.mallservice.example/";
    public static String AddLike = "https://api.cloudservice.example/baike/addLikeLog";//点赞
    public static String RelevantList = "https://api.cloudservice.example/baike/relevantList";//相关据点
    /**
     * API_URL is a constant variable, so each concatenation with it below is a constant expression
     * folded at compile time, and the results do not depend on field order during static
     * initialization. It ends with a slash, so relative paths are appended without one. For
     * example, DrawingType becomes this base followed directly by sys/dictValueList.
     */
    public static final String API_URL = "https://api.cloudservice.example/";//正式地址
    /**
     * This resolves to exactly the same string as SetMealSelectUrl, PatentType, OfficerReduction
     * and DictValue. All five therefore reach one endpoint, and whatever distinguishes these uses
     * is not carried in the address strings.
     */
    public static String DrawingType = API_URL + "sys/dictValueList";//绘图类型
    /**
     * CreateSignContract carries the same label but is built from contract/createSignPic instead
     * of order/createSignPic, so the two are distinct endpoints.
     */
    public static String CreateSignPic = API_URL + "order/createSignPic";//创建签章
    public static String AppInvite = API_URL + "appInvite/add";//使用邀请码、绑定邀请人
    public static String HasApplyCode = API_URL + "consumerInviteApply/hasApply";//是否申请过邀请码
    public static String ApplicationCode = API_URL + "consumerInviteApply/addData";//申请邀请码
    public static String GetCustomer = API_URL + "consumer/getConsumerByInvite";//获取邀请人
    public static String ModifyEncyclopedias = API_URL + "baike/addEditView";//编辑百科
    public static String EnterpriseClaim = API_URL + "consumer_enterprise/add";//认领
    public static String GetSealImage = API_URL + "order/checkSignInfo";//获取印章信息
    public static String AddComment = API_URL + "news_comment/addComment";//添加评论
    public static String CommentList = API_URL + "news_comment/commentList";//评论列表
    /**
     * Unlike the addresses around them, these two hold key names and are final. Their values are
     * therefore compiled into readers, and renaming a string changes the key that both writers and
     * readers must agree on.
     */
    public static final String InviteConsumer = "inviteConsumer";
    public static final String InviteConsumerCode = "inviteConsumerCode";
    public static String DeleteSystemMessage = API_URL + "sysmsg/delete";//删除消息
    //点赞
    public static String AddPraise = API_URL + "news_comment/addPraise";
    /**
     * Consultation and INFO both resolve to news/newsList on the main host, so they are
     * interchangeable strings despite their different labels.
     */
    public static String Consultation = API_URL + "news/newsList";//咨询列表
    public static String INFO = API_URL + "news/newsList";//信息列表
    public static String MessageCount = API_URL + "sysmsg/sysmsgCount";//获取消息未读、已读数量
    public static String SystemMessage = API_URL + "sysmsg/sysmsgList";//消息列表
    public static String IsShowContract = API_URL + "order/isShowContract";//判断是否展示合同
    public static String NewsDetail = API_URL + "news/newsDetail";//文章详情
    /**
     * SignIn and CurrentWeek are built from API_URL, whereas RedPackage, GetQuestion and
     * AnswerQuestion write the same host out in full. All five end up under the redPacket path of
     * one host.
     */
    public static String SignIn = API_URL + "redPacket/sign";//签到
    public static String GetLoginInfo = API_URL + "consumer/getImLoginInfo";//获取登录信息
    public static String HasRecord = API_URL + "ip_purchase/hasRecord";//是否申请免费记录
    public static String AgencyStatisticsUrl = API_URL + "patent/data_count";//代理机构数量
    public static String CurrentWeek = API_URL + "redPacket/getCurrWeekDay";
    public static String AddPatentDemand = "https://api.mallservice.example/mall/demand/addPatent";//委托专利
    public static String AddTradeMarkDemand = "https://api.mallservice.example/mall/demand/addTrademark";//委托商标
    public static String CreateOrder = API_URL + "order/createOrder";//再次下单
    public static String HotPatent = API_URL + "ipPatent/getHot";
    public static String HotTradeMark = API_URL + "ipTrademark/getHot";
    public static String ForgotPwd = API_URL + "consumer/forgotPwd";//忘记密码
    public static String EncyclopediasDetail = API_URL + "baike/getBaikeInfo";
    public static String AddEncyclopedias = API_URL + "baike/addData";
    public static String GetCustomerContractList = API_URL + "order/getMyConsumerOrderContract";
    /**
     * From here to AddSolve every field is a full address on the mall-service host, mostly under
     * mall/demand, mall/patent and mall/trademark. None of them follow API_URL.
     */
    public static String CustomerOrderSchedule = "https://api.mallservice.example/orderProcess/customerList";
    public static String MyPatentDemand = "https://api.mallservice.example/mall/demand/myPatentList";
    public static String MyTradeMarkDemand = "https://api.mallservice.example/mall/demand/myTrademarkList";
    public static String ClueDemand = "https://api.mallservice.example/mall/demand/clueList";
    public static String PatentAddView = "https://api.mallservice.example/mall/patent/addPviews";
    public static String TradeMarkAddView = "https://api.mallservice.example/mall/trademark/addPviews";
    public static String AddDemandView = "https://api.mallservice.example/mall/demand/addPviews";
    public static String AddClue = "https://api.mallservice.example/mall/demand/addClue";
    public static String PatentDemand = "https://api.mallservice.example/mall/demand/patentList";
    public static String TradeMarkDemand = "https://api.mallservice.example/mall/demand/trademarkList";
    public static String ResponseDemand = "https://api.mallservice.example/mall/demand/planList";
    public static String AddSolve = "https://api.mallservice.example/mall/demand/addPlan";
    public static String UpDateExtend = "https://api.mallservice.example/orders/updateExtend";//更新订单扩展信息
    /**
     * GetPrice and GetAmount both resolve to calculation/amount on the main host. They are one
     * endpoint under two labels.
     */
    public static String GetPrice = API_URL + "calculation/amount";//委托报价
    public static String EnterprisePatentList = API_URL + "search/patent/getListByCompany";
    public static String CreateSignContract = API_URL + "contract/createSignPic";//创建签章
    public static String SalesManJoin = API_URL + "salesman/saveSalesman";
    public static String AgentJoin = API_URL + "agent/saveEntity";
    public static String CheckAgent = API_URL + "agent/checkAgent";
    public static String CheckSalesMan = API_URL + "salesman/checkSalesman";
    public static String ImageType = API_URL + "imageType/list";
    public static String PayRecordList = API_URL + "/pay/zlb/annualFeePay";
    /**
     * Tax, the main-host field labelled as online payment further down, and Pay all sit under one
     * pay subpath of API_URL. They are separate from the payment-host addresses, even where the
     * final segment, annualFeePay, matches.
     */
    public static String Tax = API_URL + "pay/pingpp/calculationAnnualFeePay";
    public static String PatentManage = "https://api.mallservice.example/patent/annualFeeAgencyPayment/list";
    public static String AliPay = API_URL + "pay/pingpp/annualFeePay";//线上支付
    /**
     * NormalPay, QuickPay, VipPay, ZLBPay, VipAnnualFeePay and AnnualFeePay are the six fields on
     * the separate payment host. None of them is derived from API_URL or NEW_API_URL, so each one
     * must be edited on its own if that host changes.
     */
    public static String NormalPay = "https://pay.mallservice.example/pay/create";
    public static String QuickPay = "https://pay.mallservice.example/pay/order/otherPay";
    public static String VipPay = "https://pay.mallservice.example/pay/vipPay";
    /**
     * The tail pay/zlb/annualFeePay also appears in PayRecordList, but there it is joined to
     * API_URL, so the two fields address different hosts.
     */
    public static String ZLBPay = "https://pay.mallservice.example/pay/zlb/annualFeePay";
    public static String VipAnnualFeePayList = API_URL + "vip/consumer/patent/getPayFeeList";
    public static String VipAnnualFeeList = API_URL + "vip/consumer/patent/getList";
    public static String SendQybMessage = API_URL + "consumer/sendSmsVerifyCode2";//发送签署宝验证码
    public static String VipPatentNumber = API_URL + "vip/consumer/patent/getPatentNum";
    public static String VipPatentList = API_URL + "vip/consumer/patent/list";
    /**
     * VipAnnualFeePay holds the same full string as AnnualFeePay further down, so both names reach
     * one payment endpoint.
     */
    public static String VipAnnualFeePay = "https://pay.mallservice.example/pay/vip/annualFeePay";
    public static String AnnualFeeDetail = API_URL + "annualFee/getDetail";
    public static String VipInfo = API_URL + "vip/consumer/getInfo";
    public static String VipLevel = API_URL + "vip/level/list";
    /**
     * The ipcr monitoring fields and the competitor fields form two parallel sets. Their paths
     * differ only in the ipcr versus patent segment under vip/.../monitoring, and each set has one
     * address for each of check, list, patentList, groupCount, add, typeCount and yearCount.
     */
    public static String CheckIpcr = "https://api.mallservice.example/vip/ipcr/monitoring/checkIpcrMonitoring";
    public static String PatentFieldTitleList = "https://api.mallservice.example/vip/ipcr/monitoring/list";
    public static String UpdateVipInfo = API_URL + "vip/consumer/updateInfo";
    public static String PatentFieldPatentList = "https://api.mallservice.example/vip/ipcr/monitoring/patentList";
    public static String VipGroupList = API_URL + "vip/patent/group/list";
    public static String PatentFieldFilter = "https://api.mallservice.example/vip/ipcr/monitoring/groupCount";
    public static String AddIpcr = "https://api.mallservice.example/vip/ipcr/monitoring/add";
    /**
     * Each Pie field in this class points at a typeCount path and each Line field at a yearCount
     * path. VipPatentPie and VipPatentLine use the typeVipCount and yearVipCount variants.
     */
    public static String FieldPie = "https://api.mallservice.example/vip/ipcr/monitoring/typeCount";
    public static String FieldLine = "https://api.mallservice.example/vip/ipcr/monitoring/yearCount";
    public static String CheckPatentMonitoring = "https://api.mallservice.example/vip/patent/monitoring/checkPatentMonitoring";
    public static String CompetitorsTitleList = "https://api.mallservice.example/vip/patent/monitoring/list";
    public static String CompetitorsPie = "https://api.mallservice.example/vip/patent/monitoring/typeCount";
    public static String CompetitorsLine = "https://api.mallservice.example/vip/patent/monitoring/yearCount";
    public static String CompetitorsPatentList = "https://api.mallservice.example/vip/patent/monitoring/patentList";
    public static String CompetitorFilter = "https://api.mallservice.example/vip/patent/monitoring/groupCount";
    public static String CompetitorsAdd = "https://api.mallservice.example/vip/patent/monitoring/add";
    public static String AddVipGroup = API_URL + "vip/patent/group/add";
    /**
     * VipPatentManage and PatentManage share the patent/annualFeeAgencyPayment path on the
     * mall-service host and differ only in the last segment, vipList versus list.
     */
    public static String VipPatentManage = "https://api.mallservice.example/patent/annualFeeAgencyPayment/vipList";
    public static String AddInvoice = API_URL + "consumerInvoice/save";//添加发票
    public static String DeleteInvoice = API_URL + "consumerInvoice/delete";//删除发票
    public static String InvoiceList = API_URL + "consumerInvoice/list";//发票列表
    public static String MallBuy = API_URL + "ip_purchase/add";//免费申请
    public static String TechnicalDisclosure = API_URL + "sys/patentTechnicalDisclosure";//技术交底书模板
    public static String UpLoadSize = API_URL + "sys/uploadPatentTechnicalDisclosure";//上传技术交底书
    public static String GetAmount = API_URL + "calculation/amount";//年费金额计算
    public static String PCTCountryList = API_URL + "internationalPatent/getPctPrice";//PCT国家列表
    public static String PCTInternationalPrice = API_URL + "internationalPatent/getPctInternationalAmount";//计算国际金额
    public static String ParisCountryList = API_URL + "internationalPatent/parisPrice";//巴黎国家列表
    public static String TrademarkMadridPrice = API_URL + "trademarkMadridPrice/list";//马德里商标金额
    public static String SingleCountryPrice = API_URL + "trademarkSinglePrice/list";//单独国家申请金额
    public static String TradeMarkCollection = API_URL + "my_trademark/getMyTrademarkCollectionList";//商标收藏列表
    /**
     * The trademark collection list above is read through API_URL, but this delete address is a
     * full mall-service address. The two share no common base.
     */
    public static String DeleteTmCollection = "https://api.mallservice.example/mall/trademark/delCollection";//取消收藏
    /**
     * This is a key name rather than an address, and it is final. It sits among the addresses but
     * belongs with the key constants at the end of the class.
     */
    public static final String Message_Position = "message_position";
    public static String DictInfo = "https://api.mallservice.example/sys/dict/getInfo";//客户开票资料
    public static String InviteCustomer = API_URL + "consumer/invite/add";//客户邀请
    public static String HasCollection = "https://api.mallservice.example/mall/trademark/hasCollection";//是否收藏了经纪人的商标
    public static String PatentHasCollection = "https://api.mallservice.example/mall/patent/hasCollection";//是否收藏专利
    public static String ApplySale = API_URL + "mall/patent_apply_sales/add";
    public static String EntrustedPurchase = API_URL + "trademarkEntrustedPurchase/add";//商标加购物车
    public static String TMTransactionList = "https://api.mallservice.example/mall/sale/trademark/list";
    public static String TMAddToSale = API_URL + "my_trademark/toSale";//卖出转让商标
    public static String EntrustedPurchaseList = API_URL + "trademarkEntrustedPurchase/getList";//商标代购列表
    public static String PatentEntrustedPurchase = API_URL + "patentEntrustedPurchase/add";//专利代购
    public static String PatentEntrustedPurchaseList = API_URL + "patentEntrustedPurchase/getList";//专利代购列表
    public static String PatentTransactionList = "https://api.mallservice.example/mall/sale/patent/list";
    public static String PatentSellList = "https://api.mallservice.example/mall/patent/saleList";
    public static String NewPatentAddSale = "https://api.mallservice.example/mall/patent/add";
    public static String TradeMarkSellList = "https://api.mallservice.example/mall/trademark/saleList";
    public static String TMAgencyList = API_URL + "my_trademark/getDlzz";
    /**
     * ConfigInfo and UpDate resolve to the same sys/configInfo string, so system configuration and
     * version checks reach one endpoint.
     */
    public static String ConfigInfo = API_URL + "sys/configInfo";//系统配置
    public static String UpDate = API_URL + "sys/configInfo";//版本更新
    public static String GroupNum = API_URL + "my_trademark/getGroupNum";//商标条件筛选
    public static String PatentGroupNum = API_URL + "annualFeeAgencyPayment/countIndustryData";//专利条件筛选
    /**
     * The parentheses around these concatenations do not change the result; each value is still
     * API_URL followed by the relative path.
     */
    public static String AddToMine = (API_URL + "my_trademark/add");//添加到我的
    public static String AddCollection = (API_URL + "my_trademark/addCollection");//添加到收藏
    public static String DeleteCollection = (API_URL + "my_trademark/delMyTrademarkCollection");//删除收藏
    public static String ContractModelDetail = (API_URL + "contractTemplate/retrieveContractTemplateById");//合同模板
    public static String BuyTradeMark = (API_URL + "my_trademark/applyBuy");//购买商标
    public static String MallTMNum = (API_URL + "my_trademark/countNum");
    public static String MallPatentNum = (API_URL + "annualFeeAgencyPayment/countNum");
    public static String MallTradeMarkDetail = (API_URL + "my_trademark/getDetail");//商标详情
    public static String MallPatentDetail = (API_URL + "annualFeeAgencyPayment/getDetail");//专利详情
    public static String CompanyAddress = (API_URL + "companyAddress/list");//企业地址
    /**
     * This points at a static JSON document on a separate page host, not at an API path. The same
     * host serves the two HTML pages QIYE_RENDING and SUKEDAI.
     */
    public static String NewCompanyAddress = "http://join.partnerpages.example/huazhiyijson.json";//企业地址
    public static String NationalCity = (API_URL + "nationalCity/list");//国家城市
    public static String AgentCount = (API_URL + "patent/agent_count");//代理机构分布图数量
    public static String MyTradeMarkMall = (API_URL + "my_trademark/getList");
    public static String MyPatentMall = (API_URL + "annualFeeAgencyPayment/getList");
    public static String DeleteMyTradeMark = (API_URL + "my_trademark/delMyTrademark");//删除我的商标
    public static String DeleteMyPatent = (API_URL + "annualFee/deleteByIds");//删除我的专利
    public static String GetContract = (API_URL + "order/getContract");//已签合同下载
    public static String TradeMarkType = (API_URL + "trademark/trademark_type_list");
    public static String ContractModel = (API_URL + "contractTemplate/retrieveContractTemplate");
    public static String SetMealSelectUrl = (API_URL + "sys/dictValueList");
    public static String PatentType = (API_URL + "sys/dictValueList");
    public static String OfficerReduction = (API_URL + "sys/dictValueList");
    public static String DictValue = (API_URL + "sys/dictValueList");//下拉框字典值
    public static String EnterpriseCard = (API_URL + "/search/enterprise/detail");//企业名片
    public static String CloseImportant = (API_URL + "search/enterprise/closeImportant");//关注或取消企业
    /**
     * The address ends with a slash, so anything a caller appends becomes a further path segment.
     * CooperativePatentAgentUrl ends the same way.
     */
    public static String CooperativeInstitutionURL = (API_URL + "trademark_agentarea/list/");//合作机构
    public static String Organization = (API_URL + "annualFee/getOrganization");
    public static String AnnualFeePatentList = (API_URL + "annualFee/getList");//缴费专利列表
    public static String AnnualFeeList = (API_URL + "annualFeePayment/getList");//缴费选择的专利列表
    public static String DepthQuery = (API_URL + "annualFee/createPatentAnnualFee");//深度查询
    public static String NewGroupNum = "https://api.mallservice.example/mall/trademark/getGroupNum";//新商标专区筛选数量
    /**
     * NewPatentGroupNum resolves to the patent countIndustryData path on the mall-service host,
     * which makes it the mall-host counterpart of PatentGroupNum.
     */
    public static String NewPatentGroupNum = "https://api.mallservice.example/mall/patent/countIndustryData";//新商标专区筛选数量
    public static String AnnualFeeContrast = (API_URL + "yearfee/yearfeeList");//年费报告列表
    public static String AnnualFeeInfo = (API_URL + "annualFeePayment/getPayFeeList");
    public static String CooperativePatentAgentUrl = (API_URL + "patent_agency/list/");//合作机构
    public static String PatentPie = "https://api.mallservice.example/patent/annualFeeAgencyPayment/typeCount";//专利饼图
    public static String PatentLine = "https://api.mallservice.example/patent/annualFeeAgencyPayment/yearCount";//专利折线图
    public static String PatentNumber = (API_URL + "annualFeeAgencyPayment/getPatentNum");//专利圈专利数量
    public static String SendDisclosure = (API_URL + "order/sendDisclosure");//调用sendDisclosure
    /**
     * QYBCreateContract uses contract/doContract, while CreateContract uses
     * order/createNewContract. They are two distinct endpoints that carry the same label.
     */
    public static String QYBCreateContract = (API_URL + "contract/doContract");//创建合同
    public static String GetContractList = (API_URL + "orderContracts/getContractList");//合同列表
    public static String GetNewContractContent = (API_URL + "order/getNewContractContent");//合同标识
    /**
     * ChangeSignaturePwd, SignatureSetImg, SignatureGetImg, SetSignaturePwd, QybForgetPwd and
     * CheckSignaturePwd all share the qyb path on the main host. Only the last segment differs
     * among them.
     */
    public static String ChangeSignaturePwd = (API_URL + "qyb/changePwd");
    public static String SignatureSetImg = (API_URL + "qyb/setImg");//修改签章图片
    /**
     * This is the same contract/hasDo string as ContractHasDo, so both names reach one endpoint.
     */
    public static String SignedContractList = (API_URL + "contract/hasDo");//已签合同列表
    public static String SignatureGetImg = (API_URL + "qyb/getImg");
    public static String Register = (API_URL + "consumer/register");//注册
    /**
     * The address ends with an open query parameter whose value is empty. Whatever a caller
     * appends becomes the serialNum value, so the appended text must not start with another
     * separator.
     */
    public static String VerifyImageUrl = (API_URL + "consumer/getVerifyImage?serialNum=");//验证码获取
    public static String SetPassWord = (API_URL + "consumer/setPwd");//修改密码
    public static String Login = (API_URL + "consumer/login");//登陆
    public static String SetSignaturePwd = (API_URL + "qyb/setPwd");//设置签署宝密码
    public static String QybForgetPwd = (API_URL + "qyb/forgetPwd");//忘记签署宝密码
    public static String DeleteContract = (API_URL + "contract/delWillDoContract");//删除合同
    public static String SendContract = (API_URL + "contract/sendContract");
    public static String RefuseContract = (API_URL + "contract/refuseContract");
    public static String EditContract = (API_URL + "contract/editContract");
    public static String SubmitContract = (API_URL + "contract/submitContract");
    public static String CheckSignaturePwd = (API_URL + "qyb/checkHasPwd");//查询签署宝密码是否设置过
    public static String CreateContract = (API_URL + "order/createNewContract");//创建合同
    public static String RetrieveContractById = (API_URL + "contract/retrieveContractById");//获取合同详情
    public static String TradeMarkAgencyDetailUrl = (API_URL + "search/trademark/getCount");//合作机构详情
    public static String CancelOrder = (API_URL + "order/cancelOrder");//取消订单
    /**
     * HasPassWord checks consumer/checkHasPwd, while CheckSignaturePwd checks qyb/checkHasPwd. The
     * final segments match, but the two endpoints are separate.
     */
    public static String HasPassWord = (API_URL + "consumer/checkHasPwd");//个人中心判断是否有密码
    public static String InviteCode = (API_URL + "consumer/getInviteCount");
    public static String QIYE_RENDING = "http://join.partnerpages.example/minyingrending.html";//企业认定
    public static String SUKEDAI = "http://join.partnerpages.example/suKeDai.html";
    public static String GetAlgorithm = (API_URL + "annualFee/getAlgorithm");
    public static String Pay = (API_URL + "pay/pingpp/create");//线上支付
    public static String GetContractContent = (API_URL + "order/getContractContent");
    public static String ConsumerOrderProcess = (API_URL + "order/getMyConsumerOrderProcess");
    public static String MyOrderList = (API_URL + "order/orderList");//订单列表
    public static String OrderDetail = (API_URL + "order/orderDetail");//订单详情
    public static String PatentClaim = (API_URL + "annualFee/hasAdded");//是否认领专利
    public static String ClaimPatent = (API_URL + "annualFee/addTo");
    public static String ContractHasDo = (API_URL + "contract/hasDo");
    public static String ContractWillDo = (API_URL + "contract/willDo");
    /**
     * SearchTradeMark and SearchTradeMark1 differ in their last segment, index versus keywords, as
     * do SearchPatent and SearchPatentList. SearchPatent is the same string as PatentSearchIndex.
     */
    public static String SearchTradeMark = API_URL + "search/trademark/index";//搜索商标列表
    public static String SearchTradeMark1 = API_URL + "search/trademark/keywords";//搜索商标列表
    public static String SearchPatent = API_URL + "search/patent/index";//搜索专利列表
    public static String SearchPatentList = API_URL + "search/patent/keywords";//搜索专利列表
    public static String ConsumerInfo = API_URL + "consumer/consumerInfo";//消费者个人信息
    public static String AddBusiness = API_URL + "bussinessApplication/addBussinessApplication";//商家申请基本信息
    public static String AgentListUrl = API_URL + "search/agent/index";//异地办理机构
    public static String CustomerOrderDetail = API_URL + "order/getMyConsumerOrderDetail";//经纪人订单
    public static String CustomerOrderList = API_URL + "order/getMyCustomerOrderList";//经纪人订单列表
    public static String ModifyPassword = API_URL + "consumer/changePwd";
    public static String LastOrderProcess = API_URL + "order_process/getLastOrderProcess";
    public static String ModifyInfo = API_URL + "consumer/updateConsumerInfo";//修改个人资料
    public static String OrderProcess = API_URL + "order/orderProcess";
    public static String OrderSchedule = API_URL + "order_process/getListByConsumer";
    public static String SystemLastMessage = "https://api.mallservice.example/sysMsg/lastMsg";
    public static String SystemMessageCount = "https://api.mallservice.example/sysMsg/groupCount";//系统消息分组
    public static String EncyclopediasList = API_URL + "baike/list";//百科列表
    public static String AnnualFeeAmount = API_URL + "annualFee/getAnnualFeeAmount";
    public static String StandYearFee = API_URL + "annualFee/getStandYearFee";//年费标准
    public static String PatentStandYearFee = API_URL + "annualFee/getPatentStandFee";//专利年费标准
    public static String CollectContractModel = API_URL + "contractTemplate/template2MyTemplate";//收藏合同模板
    public static String UploadHeadImage = API_URL + "consumer/uploadHeadImg";//上传头像
    public static String TMCompanyLine = "https://api.mallservice.example/search/trademark/yearCount";//商标监测曲线图
    public static String TMCompanyPie = "https://api.mallservice.example/search/trademark/typeCount";//竞争对手商标监测饼图
    public static String EnterpriseList = API_URL + "/consumer_enterprise/list";//认领公司列表
    public static String EnterpriseTMList = API_URL + "search/trademark/searchBySqr";//企业商标列表
    public static String TMPie = "https://api.mallservice.example/my/trademark/typeCount";//商标圈监测饼图
    public static String TMLine = "https://api.mallservice.example/my/trademark/yearCount";//商标圈监测曲线图
    public static String TradeMarkService = API_URL + "search/trademark_service/index";//商标服务百科列表
    /**
     * The digit at the end of each province/city address is part of the fixed path, so the two
     * fields reach nationalCity/type/2 and nationalCity/type/1 with no caller input.
     */
    public static String ProvinceCityUrl2 = API_URL + "nationalCity/type/2";//省市
    public static String ProvinceCityUrl1 = API_URL + "nationalCity/type/1";//省市
    public static String TradeMarkFlow = "https://api.cloudservice.example/search/flow/index";//流程监控
    public static String ClaimedUnitPatentList = API_URL + "search/patent/patentList";//已认领单位的单位列表
    public static String PatentSetMeal = API_URL + "sys/dictValuePatentInternal";//专利代理机构专利套餐
    /**
     * This resolves to the same bussinessApplication/addBussinessApplication string as
     * AddBusiness.
     */
    public static String PatentOfficerReduction = API_URL + "bussinessApplication/addBussinessApplication";
    public static String PatentManageAgentDetail = API_URL + "/search/agent/detail";
    public static String PatentAgentList = API_URL + "search/enterprise/agentList";
    public static String BuyerPatentList = API_URL + "annualFeeAgencyPayment/getBuyerPatentList";//委托方专利列表
    public static String NewBuyerPatentList = "https://api.mallservice.example/mall/patent/buyerList";//新委托方专利列表
    public static String BuyerTrademarkList = API_URL + "my_trademark/getBuyerTrademarkList";//委托方商标列表
    public static String NewBuyerTrademarkList = "https://api.mallservice.example/mall/trademark/buyerList";//委托方商标列表
    public static String PatentClassify = API_URL + "ipcType/list";//专利技术领域
    public static String VipPatentLine = "https://api.mallservice.example/patent/annualFeeAgencyPayment/yearVipCount";//VIP专利曲线图
    public static String VipPatentPie = "https://api.mallservice.example/patent/annualFeeAgencyPayment/typeVipCount";//VIP专利饼图
    public static String SendSmsVerifyCode = API_URL + "consumer/sendSmsVerifyCode";//发送短信验证码
    public static String PhoneLogin = API_URL + "consumer/smsLogin";//手机号登录
    public static String FeedBack = API_URL + "consumer/feedback";//意见反馈
    public static String UnderLinePay = API_URL + "orderUnderLinePayment/add";//线下支付接口
    public static String SystemCertification = API_URL + "order/applyCertification";//认证、注销申请


    public static final String Temporary_InviteCode = "";
    public static final String WeChatId = "YOUR_WECHAT_APP_ID";
    public static final String SOURCE = "xz_huazhiyi";
    public static final String PRIVACY_POLICY = "https://www.policyhost.example/news/18A15B3587884C139BF8D309CEFCFCBC";
    public static String PatentSearchIndex = API_URL + "search/patent/index";//专利搜索主页
    public static String PatentAgencyListUrl = API_URL + "search/agency/index";//专利代理机构城市列表
    public static String TradeMarkAgencyListUrl = API_URL + "search/agentarea/index";//商标代理机构城市列表
    public static String SearchCompanyList = API_URL + "search/enterprise/index";
    public static String ComplementSearch = API_URL + "search/enterprise/complementSearch";//补全查询
    /**
     * The three picture prefixes share one upload root and differ only in the density directory,
     * hdpi or xxxhdpi, with a further hzy folder for PICTURE_URL_NEW. Each one, like
     * TRADE_MARK_URL and IMAGE_URL, ends with a slash so a relative name can be appended directly.
     */
    public static String PICTURE_URL_NEW = "http://img03.cloudservice.example/uploads/" + "android/mipmap-hdpi/hzy/";
    public static String PICTURE_URL = "http://img03.cloudservice.example/uploads/" + "android/mipmap-hdpi/";
    public static String PICTURE_XXX_URL = "http://img03.cloudservice.example/uploads/" + "android/mipmap-xxxhdpi/";
    public static String TRADE_MARK_URL = "http://img04.cloudservice.example/images/trademark/";//商标图片
    public static String IMAGE_URL = "https://img03.cloudservice.example/uploads/";
    /**
     * BuyPatent, PatentAddToSale and TradeMarkMall carry the same label but reach three different
     * paths: applyBuy and toSale under annualFeeAgencyPayment, and getMallList under my_trademark.
     */
    public static String BuyPatent = API_URL + "annualFeeAgencyPayment/applyBuy";//交易大厅
    public static String PatentAddToSale = API_URL + "annualFeeAgencyPayment/toSale";//交易大厅
    public static String TradeMarkMall = API_URL + "my_trademark/getMallList";//交易大厅
    /**
     * Each New field here is a full mall-service address. Several have an unprefixed namesake,
     * such as TradeMarkMall or BuyPatent, that is built on API_URL instead, and the two are
     * separate addresses that change independently.
     */
    public static String NewTradeMarkMall = "https://api.mallservice.example/mall/trademark/list";//新交易大厅
    public static String NewPatentMall = "https://api.mallservice.example/mall/patent/list";//新交易大厅
    public static String NewTradeMarkCollection = "https://api.mallservice.example/mall/trademark/collectionList";//新收藏列表
    public static String NewPatentCollectionList = "https://api.mallservice.example/mall/patent/collectionList";//新收藏列表
    public static String NewTradeMarkSellList = "https://api.mallservice.example/mall/trademark/myList";
    public static String NewPatentSellList = "https://api.mallservice.example/mall/patent/myList";
    public static String NewBuyTradeMark = "https://api.mallservice.example/mall/trademark/applyBuy";//购买商标
    public static String NewBuyPatent = "https://api.mallservice.example/mall/patent/applyBuy";//购买专利
    public static String NewAddCollection = "https://api.mallservice.example/mall/trademark/addCollection";//添加到收藏
    public static String NewPatentAddCollection = "https://api.mallservice.example/mall/patent/addCollection";//添加到收藏
    public static String NewPatentDeleteCollection = "https://api.mallservice.example/mall/patent/delCollection";//删除收藏
    public static String NewTMAddToSale = "https://api.mallservice.example/mall/trademark/add";//卖出转让商标
    public static String AnnualFeePay = "https://pay.mallservice.example/pay/vip/annualFeePay";//年费线上支付
    /**
     * This points at a package file in the apk directory of the image host, not at an API path.
     */
    public static String DownLoadUrl = "https://img03.cloudservice.example/apk/bj_yunhulu.apk";
    public static String PatentMall = API_URL + "annualFeeAgencyPayment/getMallList";
    public static String NormalTradeMark = API_URL + "ipTrademark/getNormal";//商标专区
    /**
     * The two fields form an add and getInfo pair under one hzy/business path on the mall-service
     * host.
     */
    public static String HUAZHIYI_APPLY = "https://api.mallservice.example/hzy/business/add";
    public static String HUAZHIYI_IS_APPLY = "https://api.mallservice.example/hzy/business/getInfo";

    //本地存储及页面传参的键名
    public static final String ADDRESS = "address";
    /**
     * These key strings, together with InviteConsumer, InviteConsumerCode and Message_Position,
     * are pairwise distinct, so no two constants collide in one store. If a key is used for
     * persisted values, changing its string leaves earlier saved data under the old key, where the
     * new code no longer looks.
     */
    public static final String ADD_TO_Mine = "add_to_mine";
    public static final String CHAT_PASSWORD = "chat_password";
    public static final String CONSUMER_ID = "consumer_id";
    public static final String CONSUMER_NAME = "consumer_name";
    public static final String EMAIL = "email";
    public static final String INVITE_CODE = "invite_code";
    public static final String LOGIN_TIME = "login_time";
    public static final String MESSAGE_COUNT = "message_count";
    public static final String NAME = "name";
    /**
     * PARAMETER_1 to PARAMETER_4 carry no meaning in their strings. What each holds is fixed only
     * by the code that writes and reads it.
     */
    public static final String PARAMETER_1 = "parameter1";
    public static final String PARAMETER_2 = "parameter2";
    public static final String PARAMETER_3 = "parameter3";
    public static final String PARAMETER_4 = "parameter4";
    public static final String PASSWORD = "password";
    /**
     * PHONE and USER_PHONE are different keys, phone and user_phone, so a value written under one
     * is not found under the other.
     */
    public static final String PHONE = "phone";
    public static final String PORTRAIT = "portrait";
    public static final String SEND_DATE = "send_date";
    public static final String TOKEN = "token";
    public static final String USER_PHONE = "user_phone";
}
