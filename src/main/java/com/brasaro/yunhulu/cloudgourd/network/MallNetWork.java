/*
 * Builds request forms for a trademark and patent marketplace. Each static method puts its string
 * arguments into a new HashMap under the server's field names and posts it to an endpoint taken
 * from Constant; the caller's typed SuccessCallBack receives the parsed reply. Calls that take an
 * Activity go through this package's NetworkUtils (POST, or PostFile for the two methods that
 * upload a file), and the rest go through the business-package NetworkUtils. Several names are
 * overloaded, and the shorter overloads leave optional filters out of the map entirely instead of
 * sending nulls. No fields exist, so nothing is shared between calls.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GroupNumBean;
import com.brasaro.yunhulu.cloudgourd.bean.HotPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.HotTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.LastOrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallAccountBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallTradeMarkDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.NormalPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NormalTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentGroupBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkCollectionBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.io.File;
import java.util.HashMap;

/**
 * Every method is static and reads no fields, so each request depends only on the arguments passed
 * in.
 */
public class MallNetWork {
    //热销商标
    public static void HotTradeMark(String token, String page, String rows, SuccessCallBack<HotTradeMarkMallBean> callBack) {
        // Page and row count are strings passed through unchanged, with no parsing or range check
        // here; for example, page "1" and rows "10" reach the server exactly as given.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.HotTradeMark, paramsHashMap, callBack);
    }

    //普通商标
    public static void NormalTradeMark(String token, String page, String rows, String trademarkName, String typeId, String regionId, SuccessCallBack<NormalTradeMarkMallBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("trademarkName", trademarkName);
        paramsHashMap.put("typeId", typeId);
        // The regionId parameter is sent under the key "region", not "regionId", so renaming the
        // parameter must not change this key.
        paramsHashMap.put("region", regionId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.NormalTradeMark, paramsHashMap, callBack);
    }

    /**
     * This overload omits typeId and region, so those keys are absent from the form rather than
     * present with null values.
     */
    public static void NormalTradeMark(String token, String page, String rows, String trademarkName, SuccessCallBack<NormalTradeMarkMallBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("trademarkName", trademarkName);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.NormalTradeMark, paramsHashMap, callBack);
    }

    //热销专利
    public static void HotPatent(String token, String page, String rows, SuccessCallBack<HotPatentMallBean> callBack) {
        // Same token and paging form as HotTradeMark, posted to the patent endpoint and parsed
        // into HotPatentMallBean.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.HotPatent, paramsHashMap, callBack);
    }

    //普通专利
    public static void NormalPatent(String token, String page, String rows, String patentName, String typeId, String transitionType, SuccessCallBack<NormalPatentMallBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("patentName", patentName);
        paramsHashMap.put("typeId", typeId);
        // transitionType is only sent by this overload; the shorter one below omits both it and
        // typeId.
        paramsHashMap.put("transitionType", transitionType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.NormalPatent, paramsHashMap, callBack);
    }

    /**
     * The shorter patent search sends only the token, paging and name keys.
     */
    public static void NormalPatent(String token, String page, String rows, String patentName, SuccessCallBack<NormalPatentMallBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("patentName", patentName);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.NormalPatent, paramsHashMap, callBack);
    }

    //商城购买
    public static void MallBuy(String token, String ip_id, String type, SuccessCallBack<BaseRequestBean> callBack) {
        // The item is identified by the ip_id and type pair. HasRecord builds exactly the same
        // three-field form, so both can be called with identical arguments; only the endpoint
        // differs.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("ip_id", ip_id);
        paramsHashMap.put("type", type);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.MallBuy, paramsHashMap, callBack);
    }


    //是否购买过
    public static void HasRecord(String token, String ip_id, String type, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("ip_id", ip_id);
        paramsHashMap.put("type", type);
        // Routed through the business-package helper with no Activity, like MallBuy.
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.HasRecord, paramsHashMap, callBack);
    }

    //商标交易平台
    public static void TradeMarkMall(String page, String rows, String keywords, String saleStatus, String isHot, String specialOffer, String groupType, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {
        // No token is put, so this public listing is requested without the session. Every filter
        // key is always put, so a null filter argument becomes a key with a null value.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**关键字搜索*/
        paramsHashMap.put("keywords", keywords);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        /**是否热销*/
        paramsHashMap.put("isHot", isHot);
        // specialOffer is forwarded like the other filters, with no conversion.
        paramsHashMap.put("specialOffer", specialOffer);
        /**商标类分*/
        paramsHashMap.put("groupType", groupType);
        /**价格区间*/
        paramsHashMap.put("priceType", priceType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TradeMarkMall, paramsHashMap, callBack);
    }

    //专利交易平台
    public static void PatentMall(String page, String rows, String keywords, String saleStatus, String isHot, String specialOffer, SuccessCallBack<PatentMallBean> callBack) {
        // Same form as TradeMarkMall without groupType and priceType, posted to the patent listing
        // endpoint.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**关键字搜索*/
        paramsHashMap.put("keywords", keywords);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        /**是否热销*/
        paramsHashMap.put("isHot", isHot);
        paramsHashMap.put("specialOffer", specialOffer);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentMall, paramsHashMap, callBack);
    }
    //专利交易平台
    public static void PatentMall(String page, String rows, String keywords, String saleStatus, String isHot, String specialOffer,String type, String priceType, String industryIds, SuccessCallBack<PatentMallBean> callBack) {
        // This overload adds the patent type, price and industry filters to the same endpoint;
        // industryIds travels as one string that the caller has already formatted.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**关键字搜索*/
        paramsHashMap.put("keywords", keywords);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        /**是否热销*/
        paramsHashMap.put("isHot", isHot);
        paramsHashMap.put("specialOffer", specialOffer);
        /**专利类型*/
        paramsHashMap.put("type", type);
        /**价格*/
        paramsHashMap.put("priceType", priceType);
        /**行业*/
        paramsHashMap.put("industryIds", industryIds);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentMall, paramsHashMap, callBack);
    }


    //我的商标
    public static void MyTradeMarkMall(Activity activity, String token, String page, String rows, String keywords, String isAll, String saleStatus, String isHot, String specialOffer, String groupType, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {
        // Three MyTradeMarkMall overloads share one endpoint. This one sends no enterprise_id key
        // and uses the Activity-aware helper.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**关键字搜索*/
        paramsHashMap.put("keywords", keywords);
        /**是否全部*/
        paramsHashMap.put("isAll", isAll);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        /**是否热销*/
        paramsHashMap.put("isHot", isHot);
        paramsHashMap.put("specialOffer", specialOffer);
        /**商标类分*/
        paramsHashMap.put("groupType", groupType);
        /**价格区间*/
        paramsHashMap.put("priceType", priceType);
        NetworkUtils.POST(activity, Constant.MyTradeMarkMall, paramsHashMap, callBack);
    }

    //我的商标
    public static void MyTradeMarkMall(Activity activity,String token, String enterpriseId, String page, String rows, String keywords, String isAll, String saleStatus, String isHot, String specialOffer, String groupType, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        // The enterprise id goes out under the snake_case key "enterprise_id", unlike the
        // camelCase filter keys around it.
        paramsHashMap.put("enterprise_id", enterpriseId);
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**关键字搜索*/
        paramsHashMap.put("keywords", keywords);
        /**是否全部*/
        paramsHashMap.put("isAll", isAll);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        /**是否热销*/
        paramsHashMap.put("isHot", isHot);
        paramsHashMap.put("specialOffer", specialOffer);
        /**商标类分*/
        paramsHashMap.put("groupType", groupType);
        /**价格区间*/
        paramsHashMap.put("priceType", priceType);
        NetworkUtils.POST(activity, Constant.MyTradeMarkMall, paramsHashMap, callBack);
    }

    //我的商标
    public static void MyTradeMarkMall(String token, String enterpriseId, String page, String rows, String keywords, String isAll, String saleStatus, String isHot, String specialOffer, String groupType, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {
        // Same fields as the overload above, but posted through the business-package helper, so it
        // can be called without an Activity.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("enterprise_id", enterpriseId);
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**关键字搜索*/
        paramsHashMap.put("keywords", keywords);
        /**是否全部*/
        paramsHashMap.put("isAll", isAll);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        /**是否热销*/
        paramsHashMap.put("isHot", isHot);
        paramsHashMap.put("specialOffer", specialOffer);
        /**商标类分*/
        paramsHashMap.put("groupType", groupType);
        /**价格区间*/
        paramsHashMap.put("priceType", priceType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.MyTradeMarkMall, paramsHashMap, callBack);
    }

    //商标详情
    public static void TradeMarkDetail(String token, String id, SuccessCallBack<MallTradeMarkDetailBean> callBack) {
        // The item is fetched by id, with the token, from Constant.MallTradeMarkDetail; the reply
        // is parsed as MallTradeMarkDetailBean.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.MallTradeMarkDetail, paramsHashMap, callBack);
    }

    //专利详情
    public static void MallPatentDetail(Activity activity, String token, String id, SuccessCallBack<MallPatentDetailBean> callBack) {
        // Unlike the trademark detail call, the patent detail call goes through the Activity-aware
        // helper.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.MallPatentDetail, paramsHashMap, callBack);
    }

    //商标分组数量
    public static void GroupNum(String keywords, String saleStatus, String priceType, SuccessCallBack<GroupNumBean> callBack) {
        // Group counts are filtered only by keywords, sale status and price; neither token nor
        // groupType is sent.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("keywords", keywords);
        paramsHashMap.put("saleStatus", saleStatus);
        paramsHashMap.put("priceType", priceType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GroupNum, paramsHashMap, callBack);
    }

    //专利分组数量
    public static void PatentGroupNum(String keywords, String saleStatus, String priceType, String type, SuccessCallBack<PatentGroupBean> callBack) {
        // Same filters as GroupNum plus the patent type, parsed into PatentGroupBean.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("keywords", keywords);
        paramsHashMap.put("saleStatus", saleStatus);
        paramsHashMap.put("priceType", priceType);
        paramsHashMap.put("type", type);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentGroupNum, paramsHashMap, callBack);
    }

    //添加到我的
    public static void AddToMine(Activity activity, String token, String id, String group_type, String status_name, SuccessCallBack<BaseRequestBean> callBack) {
        // AddToMine and EntrustedPurchase build the same four-field form (token, id, group_type,
        // status_name) and differ only in the endpoint they post to.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        paramsHashMap.put("group_type", group_type);
        paramsHashMap.put("status_name", status_name);
        NetworkUtils.POST(activity, Constant.AddToMine, paramsHashMap, callBack);
    }

    //商标添加到出售中
    public static void TMAddToSale(Activity activity, String token, String id, String enterprise_id,
                                   String expect_price, File file, String fileKey, String fileName, SuccessCallBack<BaseRequestBean> callBack) {
        // The text fields go in the map, while the file goes separately to PostFile, to be sent
        // under the form key fileKey with the upload name fileName.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        paramsHashMap.put("enterprise_id", enterprise_id);
        paramsHashMap.put("expect_price", expect_price);
        // PostFile takes fileKey, fileName and then file, which is a different order from this
        // method's parameters (file, fileKey, fileName); the two name strings must not be swapped.
        NetworkUtils.PostFile(activity, Constant.TMAddToSale, paramsHashMap, fileKey, fileName, file, callBack);
    }

    //专利添加到出售中
    public static void PatentAddToSale(Activity activity, String token, String id, String expect_price, String type, File file, String fileKey, String fileName, SuccessCallBack<BaseRequestBean> callBack) {
        // The patent listing sends type in place of enterprise_id; otherwise it follows the same
        // upload flow as TMAddToSale.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        paramsHashMap.put("expect_price", expect_price);
        paramsHashMap.put("type", type);
        // The endpoint is Constant.NewPatentAddSale, not a constant named after this method.
        NetworkUtils.PostFile(activity, Constant.NewPatentAddSale, paramsHashMap, fileKey, fileName, file, callBack);
    }

    //添加收藏
    public static void AddCollection(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> callBack) {
        // Adds a trademark to the collection. PatentCollection sends the same token and id pair to
        // a different endpoint.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.AddCollection, paramsHashMap, callBack);
    }

    //商标收藏列表
    public static void CollectionList(Activity activity, String token, String page, String rows, String keywords, String groupType, SuccessCallBack<TradeMarkCollectionBean> callBack) {
        // The trademark collection list is filtered by keywords and groupType on top of paging.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("keywords", keywords);
        paramsHashMap.put("groupType", groupType);
        NetworkUtils.POST(activity, Constant.TradeMarkCollection, paramsHashMap, callBack);
    }

    //删除商标收藏
    public static void DeleteCollection(Activity activity, String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        // The "ids" value is a single string; this method neither splits nor joins it, so the
        // caller decides how several ids are packed.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("ids", ids);
        NetworkUtils.POST(activity, Constant.DeleteCollection, paramsHashMap, callBack);
    }

    //删除专利收藏
    public static void PatentDeleteCollection(Activity activity, String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        // Same form as DeleteCollection, posted to the patent endpoint.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("ids", ids);
        NetworkUtils.POST(activity, Constant.PatentDeleteCollection, paramsHashMap, callBack);
    }

    //商标委托购买
    public static void EntrustedPurchase(Activity activity, String token, String id, String group_type, String status_name, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        paramsHashMap.put("group_type", group_type);
        paramsHashMap.put("status_name", status_name);
        NetworkUtils.POST(activity, Constant.EntrustedPurchase, paramsHashMap, callBack);
    }

    //专利委托购买
    public static void PatentEntrustedPurchase(Activity activity, String token, String id, String type, SuccessCallBack<BaseRequestBean> callBack) {
        // The patent entrustment sends type in place of the group_type and status_name pair used
        // for trademarks.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        paramsHashMap.put("type", type);
        NetworkUtils.POST(activity, Constant.PatentEntrustedPurchase, paramsHashMap, callBack);
    }

    //商标委托购买列表
    public static void EntrustedPurchaseList(Activity activity, String token, String page, String rows, String keywords, String groupType, SuccessCallBack<TradeMarkMallBean> callBack) {
        // Entrusted purchases come back as a TradeMarkMallBean, the same bean used for the public
        // trademark listing.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("keywords", keywords);
        paramsHashMap.put("groupType", groupType);
        NetworkUtils.POST(activity, Constant.EntrustedPurchaseList, paramsHashMap, callBack);
    }

    //商标购买
    public static void BuyTradeMark(Activity activity, String token, String id, String month, String expectPrice, SuccessCallBack<BaseRequestBean> callBack) {
        // month and expectPrice are forwarded as strings, with no parsing or check here.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        paramsHashMap.put("month", month);
        paramsHashMap.put("expectPrice", expectPrice);
        NetworkUtils.POST(activity, Constant.BuyTradeMark, paramsHashMap, callBack);
    }

    //商标购买列表
    public static void BuyerTrademarkList(Activity activity, String token, String page, String rows, String keywords, String groupType, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {
        // The buyer's list uses the collection-list filters plus priceType.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        paramsHashMap.put("keywords", keywords);
        paramsHashMap.put("groupType", groupType);
        paramsHashMap.put("priceType", priceType);
        NetworkUtils.POST(activity, Constant.BuyerTrademarkList, paramsHashMap, callBack);
    }

    //专利收藏
    public static void PatentCollection(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> callBack) {
        // Only the token and the patent id are sent.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.PatentCollection, paramsHashMap, callBack);
    }

    //专利购买
    public static void BuyPatent(Activity activity, String token, String patentId, String month, String expectPrice,String purposeType, SuccessCallBack<BaseRequestBean> callBack) {
        // The patentId argument is sent under the key "id", matching BuyTradeMark's form;
        // purposeType is the only extra field.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("id", patentId);
        paramsHashMap.put("month", month);
        paramsHashMap.put("expectPrice", expectPrice);
        paramsHashMap.put("purposeType", purposeType);
        NetworkUtils.POST(activity, Constant.BuyPatent, paramsHashMap, callBack);
    }

    //专利收藏列表
    public static void PatentCollectionList(Activity activity, String token, String page, String rows, SuccessCallBack<PatentMallBean> callBack) {
        // The patent collection list takes only paging, with no keyword or group filter, unlike
        // CollectionList.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.PatentCollectionList, paramsHashMap, callBack);
    }

    //专利购买列表
    public static void BuyerPatentList(Activity activity, String token, String page, String rows, SuccessCallBack<PatentMallBean> callBack) {
        // Same paging-only form as PatentCollectionList, sent to the buyer endpoint.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        paramsHashMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.BuyerPatentList, paramsHashMap, callBack);
    }


    //我的专利
    public static void MyPatentMall(Activity activity, String token, String page, String rows, String isAll, String saleStatus, SuccessCallBack<PatentMallBean> callBack) {
        // Unlike MyTradeMarkMall, only the isAll and saleStatus filters are sent, with no keyword,
        // hot, offer or price filters.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        /**是否全部*/
        paramsHashMap.put("isAll", isAll);
        /**售卖状态*/
        paramsHashMap.put("saleStatus", saleStatus);
        NetworkUtils.POST(activity, Constant.MyPatentMall, paramsHashMap, callBack);
    }

    //专利委托购买列表
    public static void PatentEntrustedPurchaseList(Activity activity, String token, String page, String rows, SuccessCallBack<PatentMallBean> callBack) {
        // Paging and token only, parsed into PatentMallBean like the other patent lists.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("page", page);
        /**分页参数设置,每页条数*/
        paramsHashMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.PatentEntrustedPurchaseList, paramsHashMap, callBack);
    }

    //最后订单进程
    public static void LastOrderProcess(SuccessCallBack<LastOrderProcessBean> callBack) {
        // The map is posted empty, so no token or other field is sent with this request.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.LastOrderProcess, paramsHashMap, callBack);
    }

    //商标数量
    public static void MallTMNum(String token, SuccessCallBack<MallAccountBean> callBack) {
        // MallTMNum and MallPatentNum both send only the token and parse into MallAccountBean;
        // only the endpoint differs.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.MallTMNum, paramsHashMap, callBack);
    }

    //专利数量
    public static void MallPatentNum(String token, SuccessCallBack<MallAccountBean> callBack) {
        // Patent counterpart of MallTMNum, posted to Constant.MallPatentNum.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.MallPatentNum, paramsHashMap, callBack);
    }
}
