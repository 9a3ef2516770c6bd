/*
 * Sends the demand-market requests: publishing patent and trademark demands, listing them,
 * counting views, posting clues and solutions, listing the user's own and responded demands, and
 * reading dictionary entries. Every method fills a fresh HashMap with its arguments under fixed
 * keys. It hands that map, one Constant address and the caller's typed callback to
 * NetworkUtils.POST, so no method holds state and call order does not matter. The four
 * response-list methods share responseParams, which stores classify under another key; the rest
 * build their maps inline.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyPatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponsePatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponseTmDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyTradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;

import java.util.HashMap;

/**
 * 需求（求购）：发布、列表、浏览数、线索、解决方案，以及字典信息。
 * Each method builds a form map and posts it to one Constant URL; the typed callback says how the
 * reply is parsed.
 */
public class DemandNetWork {

    /**
     * 字典信息
     *
     * @param key  字典项的键，例如 PATENT、TRADEMARK、contactInvited
     * @param code 字典唯一编码，例如 062 需求类型、063 邀请
     */
    public static void GetDictInfo(String key, String code, SuccessCallBack<DictInfoBean> successCallBack) {
        // A fresh map per call keeps concurrent requests apart; no token is added to this form.
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("code", code);
        NetworkUtils.POST(Constant.DictInfo, params, successCallBack);
    }

    //发布专利需求
    public static void AddPatent(String token, String typeId, String type, String authorizationType, String transferType,
                                 String industry, String price, String content, SuccessCallBack<BaseRequestBean> successCallBack) {
        // All eight fields are strings, price included, so the caller formats the amount; each
        // argument goes under the key of the same name, and a null one is kept as a null map
        // value.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("typeId", typeId);
        params.put("type", type);
        params.put("authorizationType", authorizationType);
        params.put("transferType", transferType);
        params.put("industry", industry);
        params.put("price", price);
        params.put("content", content);
        NetworkUtils.POST(Constant.AddPatentDemand, params, successCallBack);
    }

    //发布商标需求
    public static void AddTradeMark(String token, String typeId, String groupTypes, String products, String price,
                                    String content, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Unlike AddPatent there is no type, authorization or transfer field; groupTypes and
        // products are sent exactly as the caller passes them.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("typeId", typeId);
        params.put("groupTypes", groupTypes);
        params.put("products", products);
        params.put("price", price);
        params.put("content", content);
        NetworkUtils.POST(Constant.AddTradeMarkDemand, params, successCallBack);
    }

    //专利需求列表
    public static void PatentDemand(String name, String type, String page, String rows, SuccessCallBack<PatentDemandBean> successCallBack) {
        // page and rows are strings, so the caller converts its counters first, for example page 2
        // and rows 10 become "2" and "10".
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("type", type);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.PatentDemand, params, successCallBack);
    }

    //商标需求列表
    public static void TradeMarkDemand(String name, String page, String rows, SuccessCallBack<TradeMarkDemandBean> successCallBack) {
        // The trademark list takes no type key, so its form has three entries where the patent
        // list has four.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.TradeMarkDemand, params, successCallBack);
    }

    //需求浏览数量，不带 token
    public static void addView(String demandId, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Only demandId is sent; a failing or repeated call is neither retried nor deduplicated
        // here, so each call is one separate view request.
        HashMap<String, String> params = new HashMap<>();
        params.put("demandId", demandId);
        NetworkUtils.POST(Constant.AddDemandView, params, successCallBack);
    }

    //提供线索
    public static void AddClue(String token, String demandId, String content, SuccessCallBack<BaseRequestBean> successCallBack) {
        // AddClue and AddSolve send the same three keys and differ only in the address,
        // Constant.AddClue here.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("demandId", demandId);
        params.put("content", content);
        NetworkUtils.POST(Constant.AddClue, params, successCallBack);
    }

    //提供解决方案
    public static void AddSolve(String token, String demandId, String content, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same form as AddClue but posted to Constant.AddSolve; swapping the two calls would file
        // a solution as a clue with no error on this side.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("demandId", demandId);
        params.put("content", content);
        NetworkUtils.POST(Constant.AddSolve, params, successCallBack);
    }

    //我发布的商标需求
    public static void MyTradeMarkDemand(String token, String status, String page, String rows, SuccessCallBack<MyTradeMarkDemandBean> successCallBack) {
        // The list of the user's own trademark demands has no type key; status, page and rows pass
        // through unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("status", status);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.MyTradeMarkDemand, params, successCallBack);
    }

    //我发布的专利需求
    public static void MyPatentDemand(String token, String type, String status, String page, String rows, SuccessCallBack<MyPatentDemandBean> successCallBack) {
        // Carries type in addition to the four keys of MyTradeMarkDemand, giving a five-entry
        // form.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("status", status);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.MyPatentDemand, params, successCallBack);
    }

    //我解决的商标需求；classify 为 TRADEMARK
    public static void MyResponseTMPlanList(String token, String classify, String status, String page, String rows, SuccessCallBack<MyResponseTmDemandBean> successCallBack) {
        // Solved and clued lists use two addresses, ResponseDemand and ClueDemand, and two bean
        // types; classify is forwarded as given, so nothing here ties it to the bean type chosen.
        NetworkUtils.POST(Constant.ResponseDemand, responseParams(token, classify, status, page, rows), successCallBack);
    }

    //我解决的专利需求；classify 为 PATENT
    public static void MyResponsePatentPlanList(String token, String classify, String status, String page, String rows, SuccessCallBack<MyResponsePatentDemandBean> successCallBack) {
        NetworkUtils.POST(Constant.ResponseDemand, responseParams(token, classify, status, page, rows), successCallBack);
    }

    //我提供线索的商标需求
    public static void MyResponseTMClue(String token, String classify, String status, String page, String rows, SuccessCallBack<MyResponseTmDemandBean> successCallBack) {
        // Same form as MyResponseTMPlanList, posted to ClueDemand instead of ResponseDemand.
        NetworkUtils.POST(Constant.ClueDemand, responseParams(token, classify, status, page, rows), successCallBack);
    }

    //我提供线索的专利需求
    public static void MyResponsePatentClue(String token, String classify, String status, String page, String rows, SuccessCallBack<MyResponsePatentDemandBean> successCallBack) {
        NetworkUtils.POST(Constant.ClueDemand, responseParams(token, classify, status, page, rows), successCallBack);
    }

    /**
     * The four "my response" lists send the same form; the classify value (TRADEMARK or PATENT)
     * goes as "type".
     */
    private static HashMap<String, String> responseParams(String token, String classify, String status, String page, String rows) {
        // A new map per call, so the four callers never share one; classify is stored under "type"
        // and no "classify" key is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", classify);
        params.put("status", status);
        params.put("page", page);
        params.put("rows", rows);
        return params;
    }
}
