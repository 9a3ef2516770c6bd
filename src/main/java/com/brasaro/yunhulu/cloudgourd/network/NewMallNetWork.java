/*
 * Builds the request bodies for the trademark and patent trading mall and hands each one to a
 * shared HTTP helper. The requests cover listings with filters, group counts, favourites, view
 * counters, sale submissions with an attached file, purchase entrustments and transaction lists.
 * Every method is static, keeps no state, fills a HashMap<String,String> of form fields and passes
 * it with a Constant endpoint and the caller's SuccessCallBack; nothing is returned, so any result
 * reaches the caller only through that callback. Calls without an Activity go through
 * com.brasaro.yunhulu.business.network.NetworkUtils, and calls that take one go through the
 * same-package NetworkUtils. Each method fixes its own wire key names, and they do not always
 * match the Java parameter names.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GroupNumBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentEntrustedPurchaseBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentGroupBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallTransactionBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallTransactionBean;

import java.io.File;
import java.util.HashMap;

/**
 * Has no fields and is never instantiated here, so calls share nothing through this class and can
 * be made in any order.
 */
public class NewMallNetWork {

    //交易商城-商标
    public static void TradeMarkMall(String page, String rows, String name, String is_hot, String other_group,
                                     String specialOffer, String group_type,String  st_price,String  end_price, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // The map is built with double-brace initialisation: an anonymous HashMap subclass whose
        // instance initialiser runs the put calls and captures the method arguments. The method is
        // static, so no outer instance is captured. A null argument is stored as a null value,
        // which HashMap allows; what is then sent for it depends on the helper.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewTradeMarkMall, new HashMap<String,String>(){{
                    put("page", page);
                    put("rows", rows);
                    put("name", name);
                    put("is_hot", is_hot);
                    put("other_group", other_group);
                    // The trademark query sends this argument under the camelCase key
                    // specialOffer, while PatentMall sends the same kind of argument as
                    // special_offer, so keep each key exactly as written.
                    put("specialOffer", specialOffer);
                    put("group_type", group_type);
                    // The price bounds go out as the strings given, with no parsing or range check
                    // here, so a call with st_price "100" and end_price "50" is sent exactly as
                    // is.
                    put("st_price",st_price);
                    put("end_price",end_price);
                }}, successCallBack);
    }

    //专利商城
    public static void PatentMall(String page, String rows, String name, String is_hot, String industryIds, String specialOffer,
                                  String  st_price,String  end_price,String type,String authorization, SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Same paging, name, hot and price fields as TradeMarkMall, but filtered by industryIds,
        // type and authorization instead of other_group and group_type, and posted to
        // Constant.NewPatentMall.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewPatentMall, new HashMap<String,String>(){{
                    put("page", page);
                    put("rows", rows);
                    put("name", name);
                    put("is_hot", is_hot);
                    put("industryIds", industryIds);
                    // The Java parameter specialOffer is sent under the key special_offer here.
                    put("special_offer", specialOffer);
                    put("st_price",st_price);
                    put("end_price",end_price);
                    put("type",type);
                    put("authorization",authorization);
                }}, successCallBack);
    }

    //新增商标
    public static void TMAddToSale(Activity activity,String token, String id, String group_type, String expect_price, File file, String fileKey, String filename,SuccessCallBack<BaseRequestBean> successCallBack) {
        // A plain map is used because these fields go to PostFile; the file, its key and its file
        // name are not put in the map but passed to PostFile as separate arguments.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("group_type", group_type);
        params.put("expect_price", expect_price);
        // PostFile takes fileKey, then filename, then file; both of the first two are Strings, so
        // swapping them still compiles and only shows up at run time.
        NetworkUtils.PostFile(activity, Constant.NewTMAddToSale, params, fileKey,filename, file, successCallBack);
    }
    //新增专利
    public static void PatentAddToSale(Activity activity,String token, String id, String type, String expect_price, File file, String fileKey, String filename,SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same as TMAddToSale except that the key type replaces group_type and the endpoint is
        // Constant.NewPatentAddSale.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("type", type);
        params.put("expect_price", expect_price);
        // Same argument order as in TMAddToSale: fileKey, then filename, then file.
        NetworkUtils.PostFile(activity, Constant.NewPatentAddSale, params, fileKey,filename, file, successCallBack);
    }
    //我的商标（发布）
    public static void TradeMarkSellList(String token, String name,String page, String rows, String sale_status, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // One of two TradeMarkSellList overloads. This five-String form sends a token and posts to
        // Constant.NewTradeMarkSellList, while the four-String form sends no token and posts to
        // Constant.TradeMarkSellList, so the number of String arguments picks the endpoint.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewTradeMarkSellList, new HashMap<String, String>() {{
                    put("token", token);
                    put("name", name);
                    put("page", page);
                    put("rows", rows);
                    // sale_status is forwarded as given, with no check on its value in this
                    // method.
                    put("sale_status", sale_status);
                }}, successCallBack);
    }
    //专利列表
    public static void PatentSellList(String token, String name,String page, String rows, String sale_status,String type, SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Six-String overload with a token, posting to Constant.NewPatentSellList; the four-String
        // PatentSellList overload sends patent_no and no token, and posts to
        // Constant.PatentSellList.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewPatentSellList, new HashMap<String, String>() {{
                    put("token", token);
                    put("name", name);
                    put("page", page);
                    put("rows", rows);
                    put("sale_status", sale_status);
                    put("type", type);
                }}, successCallBack);
    }

    //交易商城商标-商品组类型数量
    public static void TradeMarkGroupNum(String name, String st_price,String  end_price, SuccessCallBack<GroupNumBean> successCallBack) {
        // Takes the same name and price filters that TradeMarkMall takes, but sends no paging
        // keys, and the callback is typed for GroupNumBean rather than the listing bean.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewGroupNum, new HashMap<String,String>(){{
                    put("name", name);
                    put("st_price", st_price);
                    put("end_price", end_price);
                }}, successCallBack);
    }
    //交易商城专利-分组类型数量
    public static void PatentGroupNum(String name, String st_price,String  end_price,String type,String authorization, SuccessCallBack<PatentGroupBean> successCallBack) {
        // Patent counterpart of TradeMarkGroupNum: it adds type and authorization to the name and
        // price filters and posts to Constant.NewPatentGroupNum.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewPatentGroupNum, new HashMap<String,String>(){{
                    put("name", name);
                    put("st_price", st_price);
                    put("end_price", end_price);
                    put("authorization", authorization);
                    put("type",type);
                }}, successCallBack);
    }

    //商标收藏 状态
    public static void TradeMarkHasCollect(String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Only queries Constant.HasCollection with token and id, and uses the helper that takes no
        // Activity, unlike TradeMarkAddCollect.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.HasCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }

    //专利收藏 状态
    public static void PatentHasCollect(String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same body as TradeMarkHasCollect, sent to Constant.PatentHasCollection.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PatentHasCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }
    //商标收藏添加删除
    public static void TradeMarkAddCollect(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The word NetworkUtils with no package resolves to
        // com.brasaro.yunhulu.cloudgourd.network.NetworkUtils. This overload takes the Activity
        // as its first argument.
        NetworkUtils
                .POST(activity, Constant.NewAddCollection, new HashMap<String,String>(){{
                    // The body holds just the token and the record id; the helper is told which
                    // Activity the call belongs to through the first argument above.
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }

    //专利收藏添加删除
    public static void PatentAddCollect(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same token and id body as TradeMarkAddCollect, posted to Constant.NewPatentAddCollection
        // through the Activity-taking helper.
        NetworkUtils
                .POST(activity, Constant.NewPatentAddCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }

    //新增商标属性确定  month年限  expectPrice期望出售价
    public static void BuyTradeMark(Activity activity, String token, String id,String month,String  expectPrice, SuccessCallBack<BaseRequestBean> successCallBack) {
        // This body uses the camelCase key expectPrice, whereas TMAddToSale sends the price as
        // expect_price; month is sent as a string with no range check here.
        NetworkUtils
                .POST(activity, Constant.NewBuyTradeMark, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                    put("month", month);
                    put("expectPrice", expectPrice);
                }}, successCallBack);
    }

    // 专利属性确定
    public static void BuyPatent(Activity activity, String token, String id, String month, String expectPrice, String purpose_type, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same body as BuyTradeMark plus purpose_type, posted to Constant.NewBuyPatent.
        NetworkUtils
                .POST(activity, Constant.NewBuyPatent, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                    put("month", month);
                    put("expectPrice", expectPrice);
                    put("purpose_type", purpose_type);

                }}, successCallBack);
    }



    //我的商标(发布中)
    public static void BuyerTrademarkList(Activity activity, String token,String name, String page, String rows,
                                          SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // Paging plus an optional name filter, sent with the token to
        // Constant.NewBuyerTrademarkList.
        NetworkUtils
                .POST(activity, Constant.NewBuyerTrademarkList, new HashMap<String,String>(){{
                    put("token", token);
                    put("name", name);
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }

    //我的专利(发布中)
    public static void BuyerPatentList(Activity activity, String token, String page, String rows,String type,
                                          SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Two BuyerPatentList overloads share Constant.NewBuyerPatentList. This one sends no name
        // key, and a call with an Activity plus four Strings selects it; adding a fifth String,
        // name, selects the other.
        NetworkUtils
                .POST(activity, Constant.NewBuyerPatentList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                }}, successCallBack);
    }

    //我的专利(发布中)
    public static void BuyerPatentList(Activity activity, String token,String name, String page, String rows,String type,
                                       SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Same as the overload above, with a name key added to the body.
        NetworkUtils
                .POST(activity, Constant.NewBuyerPatentList, new HashMap<String,String>(){{
                    put("token", token);
                    put("name",name);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                }}, successCallBack);
    }

    //商标委托记录
    public static void EntrustedPurchaseList(Activity activity, String token, String page, String rows, String status, String keywords, String group_type,SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // status and keywords narrow the list, and the group_type argument is sent under the key
        // groupType.
        NetworkUtils
                .POST(activity, Constant.EntrustedPurchaseList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("status",status);
                    put("keywords",keywords);
                    put("groupType",group_type);
                }}, successCallBack);
    }

    //专利委托记录
    public static void PatentEntrustedPurchaseList(Activity activity, String token, String page, String rows, String type, String status, String keywords, SuccessCallBack<PatentEntrustedPurchaseBean> successCallBack) {
        // Patent form of EntrustedPurchaseList: it has no group filter, adds type, and its
        // callback is typed for PatentEntrustedPurchaseBean instead of the mall bean.
        NetworkUtils
                .POST(activity, Constant.PatentEntrustedPurchaseList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                    put("status",status);
                    put("keywords",keywords);
                }}, successCallBack);
    }


    //我的委托商标记录（发布中）
    public static void TradeMarkSellList(String group_type, String trademark_no,String page, String rows, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // Four-String overload: it sends no token key and filters by group_type and trademark_no,
        // posting to Constant.TradeMarkSellList.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.TradeMarkSellList, new HashMap<String,String>(){{
                    put("group_type", group_type);
                    put("trademark_no", trademark_no);
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }

    //我的委托专利记录（发布中）
    public static void PatentSellList(String patent_no, String type,String page, String rows, SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Four-String overload: it sends no token key and filters by patent_no and type, posting
        // to Constant.PatentSellList.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PatentSellList, new HashMap<String,String>(){{
                    put("patent_no", patent_no);
                    put("type", type);
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }

    //商标收藏
    public static void TradeMarkCollection(String token,String page, String rows,
                                          SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // Two overloads post to Constant.NewTradeMarkCollection; this three-String form sends no
        // name key.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewTradeMarkCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }
    //商标收藏(带名称)
    public static void TradeMarkCollection(String token,String name,String page, String rows,
                                           SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        // Same as the overload above, with a name key added; four Strings select this form.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewTradeMarkCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("name", name);
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }
    //删除商标
    public static void DeleteCollection(Activity activity,String token, String ids, SuccessCallBack<BaseRequestBean> successCallBack) {
        // ids is a single String sent as is, so a caller removing several favourites at once has
        // to combine them into that one value.
        NetworkUtils
                .POST(activity, Constant.DeleteTmCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("ids", ids);
                }}, successCallBack);
    }

    //专利收藏
    public static void PatentCollection(String token,String page, String rows,String type,
                                        SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Two overloads post to Constant.NewPatentCollectionList; this four-String form sends no
        // name key.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewPatentCollectionList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                }}, successCallBack);
    }

    //专利收藏
    public static void PatentCollection(String token,String name,String page, String rows,String type,
                                        SuccessCallBack<NewPatentMallBean> successCallBack) {
        // Same as the overload above, with a name key added; five Strings select this form.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.NewPatentCollectionList, new HashMap<String,String>(){{
                    put("token", token);
                    put("name",name);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                }}, successCallBack);
    }

    //删除专利
    public static void DeletePatentCollection(Activity activity,String token, String ids, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same token and ids body as DeleteCollection, posted to
        // Constant.NewPatentDeleteCollection.
        NetworkUtils
                .POST(activity, Constant.NewPatentDeleteCollection, new HashMap<String,String>(){{
                    put("token", token);
                    put("ids", ids);
                }}, successCallBack);
    }

    //专利浏览数量
    public static void PatentAddView(String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Sends only the id, with no token, to Constant.PatentAddView.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PatentAddView, new HashMap<String,String>(){{
                    put("id", id);
                }}, successCallBack);
    }
    //商标浏览数量
    public static void TradeMarkAddView(String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Sends only the id, with no token, to Constant.TradeMarkAddView.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.TradeMarkAddView, new HashMap<String,String>(){{
                    put("id", id);
                }}, successCallBack);
    }

    //交易区
    //商标交易列表
    public static void TradeMarkTransaction(String page, String rows,SuccessCallBack<TradeMarkMallTransactionBean> successCallBack) {
        // Paging only, with no filters and no token.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.TMTransactionList, new HashMap<String,String>(){{
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }
    //专利交易列表
    public static void PatentTransaction(String page, String rows,SuccessCallBack<PatentMallTransactionBean> successCallBack) {
        // Paging only, with no filters and no token, posted to Constant.PatentTransactionList.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PatentTransactionList, new HashMap<String,String>(){{
                    put("page", page);
                    put("rows", rows);
                }}, successCallBack);
    }
}
