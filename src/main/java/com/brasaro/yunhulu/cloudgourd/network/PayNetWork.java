/*
 * Static calls that pack their arguments into a fresh string map and post it to a Constant URL,
 * grouped as prices, order creation, order-extension updates, order details, contracts and
 * payments. Price calls key the order type as "order_type", while order calls key it as
 * "ordertype". Every order-detail wrapper delegates to one of two private generic helpers, which
 * fix the URL and the key that carries the order number. Contract and payment calls name the order
 * "orderno", except the customer contract list, which uses "orderid". Only the payment calls take
 * an Activity.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.CustomerParisOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ElectronicContractListBean;
import com.brasaro.yunhulu.cloudgourd.bean.MadridOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBaseBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PCTOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ParisOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMServiceDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkOrderDetailBean;

import java.util.HashMap;

/**
 * Static request builders for prices, orders, order details, contracts and payments. Overloads
 * that take an Activity go through this package's NetworkUtils; the others use the business
 * package's version.
 */
public class PayNetWork {

    //**********************价格******************************************

    /**
     * 服务价格（公司注册、登记变更等）
     * @param orderType 订单类别，如 C12
     * @param dictId    服务字典id
     */
    public static void GetAmount(String orderType, String dictId, SuccessCallBack<AmountBean> successCallBack) {
        // Java picks between the two GetAmount overloads only by argument count (two strings
        // versus three before the callback); this one sends the id as "dict_service_id".
        HashMap<String, String> params = new HashMap<>();
        params.put("order_type", orderType);
        params.put("dict_service_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetAmount, params, successCallBack);
    }

    /**
     * 商标注册价格
     * @param orderType       订单类别 A0
     * @param setMealId       套餐id
     * @param tradeMarkTypeId 国际分类id，逗号分隔
     */
    public static void GetAmount(String orderType, String setMealId, String tradeMarkTypeId, SuccessCallBack<AmountBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_type", orderType);
        // setMealId travels as "dict_buz_id", the same key the trademark registration and patent
        // application orders use for their package, so price and order name the package alike.
        params.put("dict_buz_id", setMealId);
        params.put("trademark_type_id", tradeMarkTypeId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetAmount, params, successCallBack);
    }

    /**
     * 专利申请价格
     * @param orderType   订单类别 B0
     * @param patentType  专利类型id
     * @param setMealId   套餐id
     * @param reductionId 官费减缓id
     */
    public static void PatentGetAmount(String orderType, String patentType, String setMealId, String reductionId, SuccessCallBack<PatentAmountBean> successCallBack) {
        // All three price calls post to Constant.GetAmount; what differs is the key set, here
        // dict_patent_id plus dict_reduction_id, and the reply bean, PatentAmountBean instead of
        // AmountBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_type", orderType);
        params.put("dict_patent_id", patentType);
        params.put("dict_buz_id", setMealId);
        params.put("dict_reduction_id", reductionId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetAmount, params, successCallBack);
    }

    //**********************下单******************************************

    /**
     * 服务下单（公司注册、登记变更、会计代账、股改代办）
     */
    public static void CreateOrder(String token, String orderType, String dictId, SuccessCallBack<CreateOrderBean> successCallBack) {
        // Six methods in this class post to Constant.CreateOrder; this overload sends the fewest
        // keys, only token, ordertype and dict_service_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", orderType);
        params.put("dict_service_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    /**
     * 商标设计下单
     * @param dictId    所选参数id，逗号分隔
     * @param setMealId 套餐id
     * @param name      商标名称
     * @param remark    留言
     */
    public static void CreateOrder(String token, String orderType, String dictId, String setMealId, String name, String remark, SuccessCallBack<CreateOrderBean> successCallBack) {
        // The CreateOrder overloads differ only in how many Strings they take (3, 6 or 8 before
        // the callback), so changing the argument count at a call site can land on another
        // overload and still compile.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", orderType);
        // The selected ids go under "dict_id", not "dict_service_id"; dictId is a comma-joined
        // list such as "3,7".
        params.put("dict_id", dictId);
        params.put("dict_buz_id", setMealId);
        params.put("name", name);
        params.put("remark", remark);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    /**
     * 商标注册下单
     * @param setMealId       套餐id
     * @param fieldId         领域id（全品类为1）
     * @param tradeMarkTypeId 国际分类id，逗号分隔
     * @param amount          页面显示的价格
     * @param name            商标名称
     * @param applier         申请人
     */
    public static void CreateOrder(String token, String orderType, String setMealId, String fieldId, String tradeMarkTypeId, String amount, String name, String applier, SuccessCallBack<CreateOrderBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", orderType);
        params.put("dict_buz_id", setMealId);
        params.put("field_id", fieldId);
        params.put("trademark_type_id", tradeMarkTypeId);
        // amount is forwarded as the text the caller passes; nothing here recomputes it from
        // GetAmount.
        params.put("amount", amount);
        params.put("name", name);
        params.put("applier", applier);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    /**
     * 专利申请下单
     */
    public static void PatentApplicationCreateOrder(String token, String orderType, String patentType, String reductionId, String setMealId, String name, String applier, SuccessCallBack<CreateOrderBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", orderType);
        // Uses the same three keys as PatentGetAmount, but the argument order differs: here
        // reductionId comes before setMealId, while PatentGetAmount takes setMealId first.
        params.put("dict_patent_id", patentType);
        params.put("dict_reduction_id", reductionId);
        params.put("dict_buz_id", setMealId);
        params.put("name", name);
        params.put("applier", applier);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    /**
     * 高新项目下单（价格稍后报出）
     */
    public static void HighProject(String token, String orderType, String dictId, String name, String applier, SuccessCallBack<CreateOrderBean> successCallBack) {
        // Sends exactly the five keys that PatentServiceNetWork.CreateOrder sends, to the same
        // URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", orderType);
        params.put("dict_service_id", dictId);
        params.put("name", name);
        params.put("applier", applier);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    /**
     * 知识产权法务下单（价格稍后报出），与 HighProject 发送相同的字段
     */
    public static void LawMember(String token, String orderType, String dictId, String name, String applier, SuccessCallBack<CreateOrderBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", orderType);
        params.put("dict_service_id", dictId);
        params.put("name", name);
        params.put("applier", applier);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    /**
     * 体系认证、产品认证、公司注销的申请：只登记申请，不生成订单
     */
    public static void SystemCertification(String token, String dictId, SuccessCallBack<BaseRequestBean> successCallBack) {
        // System certification, product certification and company deregistration share this URL;
        // only dict_service_id tells them apart in the request.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("dict_service_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SystemCertification, params, successCallBack);
    }

    /**
     * 更新商标注册订单的扩展信息：extendColumn1 商标名称，extendColumn2 申请人
     */
    public static void UpDateExtend(String token, String id, String applicant, String tmName, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The signature takes applicant before tmName, but the map reverses them: applicant "A"
        // and tmName "B" send extendColumn1=B and extendColumn2=A.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("extendColumn1", tmName);
        params.put("extendColumn2", applicant);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.UpDateExtend, params, successCallBack);
    }

    /**
     * 只更新申请人
     */
    public static void UpDateExtend1(String token, String id, String applicant, SuccessCallBack<BaseRequestBean> successCallBack) {
        // extendColumn1 is left out of the map rather than sent empty, so the request holds only
        // token, id and extendColumn2.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("extendColumn2", applicant);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.UpDateExtend, params, successCallBack);
    }

    /**
     * 只更新商标名称
     */
    public static void UpDateExtend2(String token, String id, String tmName, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Mirror of UpDateExtend1: only extendColumn1 is put, extendColumn2 is absent.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("extendColumn1", tmName);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.UpDateExtend, params, successCallBack);
    }

    //**********************订单详情******************************************
    // All the detail calls below post to the same OrderDetail URL with token and id; only the
    // callback bean type decides how the reply is parsed.

    //商标服务、版权、公司注册订单详情
    public static void TMServiceOrderDetail(String token, String orderNo, SuccessCallBack<TMServiceDetailBean> successCallBack) {
        // Each wrapper only fixes T for orderDetail; the helper accepts any callback, so choosing
        // the wrapper is what picks the bean.
        orderDetail(token, orderNo, successCallBack);
    }

    //商标注册、商标设计订单详情
    public static void OrderDetail(String token, String orderNo, SuccessCallBack<OrderDetailBaseBean> successCallBack) {
        // OrderDetailBaseBean covers both trademark registration and design, while TMOrderDetail
        // and tradeMarkOrderDetail give narrower beans for the same URL and id.
        orderDetail(token, orderNo, successCallBack);
    }

    //商标注册订单详情
    public static void TMOrderDetail(String token, String orderNo, SuccessCallBack<TMOrderDetailBean> successCallBack) {
        orderDetail(token, orderNo, successCallBack);
    }

    //商标设计订单详情
    public static void tradeMarkOrderDetail(String token, String orderNo, SuccessCallBack<TradeMarkOrderDetailBean> successCallBack) {
        orderDetail(token, orderNo, successCallBack);
    }

    //专利申请订单详情
    public static void PatentOrderDetail(String token, String orderNo, SuccessCallBack<PatentOrderDetailBean> successCallBack) {
        orderDetail(token, orderNo, successCallBack);
    }

    //马德里订单详情
    public static void MadridOrderDetail(String token, String orderNo, SuccessCallBack<MadridOrderDetailBean> successCallBack) {
        orderDetail(token, orderNo, successCallBack);
    }

    //PCT订单详情
    public static void PCTCountryOrderDetail(String token, String orderNo, SuccessCallBack<PCTOrderDetailBean> successCallBack) {
        orderDetail(token, orderNo, successCallBack);
    }

    //巴黎公约订单详情
    public static void ParisCountryOrderDetail(String token, String orderNo, SuccessCallBack<ParisOrderDetailBean> successCallBack) {
        // As with OrderDetail versus CustomerOrderDetail, the bean differs between the two sides
        // here: ParisOrderDetailBean for own orders, CustomerParisOrderDetailBean for customers.
        orderDetail(token, orderNo, successCallBack);
    }

    //单一国家订单详情
    public static void SingleCountryOrderDetail(String token, String orderNo, SuccessCallBack<SingleCountryOrderDetailBean> successCallBack) {
        orderDetail(token, orderNo, successCallBack);
    }

    /**
     * T is inferred from the caller's callback and passed straight through; the map always holds
     * exactly token and id, with orderNo sent under "id".
     */
    private static <T> void orderDetail(String token, String orderNo, SuccessCallBack<T> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.OrderDetail, params, successCallBack);
    }

    //**********************客户订单详情（经纪人）******************************************
    // The customer details post to CustomerOrderDetail with the key "orderid" instead of "id".

    public static void CustomerOrderDetail(String token, String orderNo, SuccessCallBack<OrderDetailBean> successCallBack) {
        // The customer side has no counterparts to TMOrderDetail or tradeMarkOrderDetail, and its
        // base call parses into OrderDetailBean rather than OrderDetailBaseBean.
        customerOrderDetail(token, orderNo, successCallBack);
    }

    public static void CustomerTMServiceOrderDetail(String token, String orderNo, SuccessCallBack<TMServiceDetailBean> successCallBack) {
        customerOrderDetail(token, orderNo, successCallBack);
    }

    public static void CustomerPatentOrderDetail(String token, String orderNo, SuccessCallBack<PatentOrderDetailBean> successCallBack) {
        customerOrderDetail(token, orderNo, successCallBack);
    }

    public static void CustomerMadridOrderDetail(String token, String orderNo, SuccessCallBack<MadridOrderDetailBean> successCallBack) {
        customerOrderDetail(token, orderNo, successCallBack);
    }

    public static void CustomerPCTCountryOrderDetail(String token, String orderNo, SuccessCallBack<PCTOrderDetailBean> successCallBack) {
        customerOrderDetail(token, orderNo, successCallBack);
    }

    public static void CustomerParisCountryOrderDetail(String token, String orderNo, SuccessCallBack<CustomerParisOrderDetailBean> successCallBack) {
        customerOrderDetail(token, orderNo, successCallBack);
    }

    public static void CustomerSingleCountryOrderDetail(String token, String orderNo, SuccessCallBack<SingleCountryOrderDetailBean> successCallBack) {
        customerOrderDetail(token, orderNo, successCallBack);
    }

    /**
     * T is inferred from the caller's callback exactly as in orderDetail; the map always holds
     * exactly token and orderid.
     */
    private static <T> void customerOrderDetail(String token, String orderNo, SuccessCallBack<T> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderid", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CustomerOrderDetail, params, successCallBack);
    }

    //**********************合同******************************************

    //我的订单已签合同图片
    public static void GetContractList(String token, String orderNo, SuccessCallBack<ElectronicContractListBean> successCallBack) {
        // The same order number travels as "orderno" here, as "orderid" in GetCustomerContractList
        // and as "id" in the own-order detail calls.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderno", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetContractList, params, successCallBack);
    }

    //客户订单已签合同图片
    public static void GetCustomerContractList(String token, String orderNo, SuccessCallBack<ElectronicContractListBean> successCallBack) {
        // Differs from GetContractList in URL and key name only; both return
        // ElectronicContractListBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderid", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetCustomerContractList, params, successCallBack);
    }

    //合同内容
    public static void GetContractContent(String token, String orderNo, SuccessCallBack<ContractContentBean> successCallBack) {
        // GetContractContent and GetNewContractContent send identical maps (token, orderno) and
        // differ only in URL and reply bean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderno", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetContractContent, params, successCallBack);
    }

    //合同标识
    public static void GetNewContractContent(String token, String orderNo, SuccessCallBack<NewContractContentBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderno", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetNewContractContent, params, successCallBack);
    }

    /**
     * 手动签名生成合同
     * @param firstParty 甲方
     * @param address    地址
     * @param phone      电话
     * @param signPic    签名图片（Base64）
     */
    public static void CreateContract(String token, String orderNo, String firstParty, String address, String phone, String signPic, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Parameter names and keys diverge: firstParty goes as "contacts" and phone as
        // "cellphone". signPic is Base64 text inside a form field, which is about four thirds of
        // the raw size, so a 30000-byte image becomes 40000 characters of the POST body.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderno", orderNo);
        params.put("contacts", firstParty);
        params.put("address", address);
        params.put("cellphone", phone);
        params.put("sign_pic", signPic);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateContract, params, successCallBack);
    }

    //**********************支付******************************************

    /**
     * 线上支付
     * @param channel   1微信，2支付宝
     * @param packetNum 使用的红包金额
     */
    public static void NormalPay(Activity activity, String token, String channel, String orderNo, String packetNum, SuccessCallBack<BaseRequestBean> successCallBack) {
        // channel and packetNum are passed through as given; nothing here checks that channel is
        // "1" or "2" or that packetNum fits the order amount.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("channel", channel);
        params.put("orderno", orderNo);
        params.put("packet_num", packetNum);
        NetworkUtils.POST(activity, Constant.NormalPay, params, successCallBack);
    }

    /**
     * 线上支付，同时提交申请人和名称
     */
    public static void NormalPay(Activity activity, String token, String channel, String orderNo, String applier, String name, String packetNum, SuccessCallBack<BaseRequestBean> successCallBack) {
        // applier and name sit between orderNo and packetNum, so NormalPay(a, t, "1", no, "5") and
        // NormalPay(a, t, "1", no, applier, name, "5") are different overloads; all are Strings,
        // so a misordered call still compiles.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("channel", channel);
        params.put("orderno", orderNo);
        params.put("applier", applier);
        params.put("name", name);
        params.put("packet_num", packetNum);
        NetworkUtils.POST(activity, Constant.NormalPay, params, successCallBack);
    }

    /**
     * 线下支付（对公转账），不使用红包
     * @param isInvoice 是否开票
     * @param invoiceId 发票id
     */
    public static void UnderLine(Activity activity, String token, String orderNo, String isInvoice, String invoiceId, SuccessCallBack<BaseRequestBean> successCallBack) {
        // No channel or packet_num key is sent. invoice_id is put whatever isInvoice holds, so
        // callers not asking for an invoice still supply a value; HashMap accepts a null here.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderno", orderNo);
        params.put("is_invoice", isInvoice);
        params.put("invoice_id", invoiceId);
        NetworkUtils.POST(activity, Constant.UnderLinePay, params, successCallBack);
    }

    /**
     * 线下支付，同时提交申请人和名称
     */
    public static void UnderLine(Activity activity, String token, String orderNo, String isInvoice, String invoiceId, String applier, String name, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Adds applier and name like the longer NormalPay, but after invoiceId rather than before
        // a packet amount.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderno", orderNo);
        params.put("is_invoice", isInvoice);
        params.put("invoice_id", invoiceId);
        params.put("applier", applier);
        params.put("name", name);
        NetworkUtils.POST(activity, Constant.UnderLinePay, params, successCallBack);
    }

    /**
     * 快捷支付：不对应订单，直接支付填写的金额
     * @param channel 1微信，2支付宝
     * @param amount  金额
     * @param remark  备注
     */
    public static void QuickPayment(Activity activity, String token, String channel, String amount, String remark, SuccessCallBack<BaseRequestBean> successCallBack) {
        // No orderno key is put, so amount and remark alone describe the payment; amount is sent
        // as the text passed in.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("channel", channel);
        params.put("amount", amount);
        params.put("remark", remark);
        NetworkUtils.POST(activity, Constant.QuickPay, params, successCallBack);
    }
}
