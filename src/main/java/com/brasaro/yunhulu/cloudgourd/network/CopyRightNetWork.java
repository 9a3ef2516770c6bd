package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetPriceBean;

import java.util.HashMap;

public class CopyRightNetWork {
    /**
     * @param Handle      请选择类型
     * @param dictionary  标准字典表id 1为软著，2为作品著，3为其他
     * @param successCallBack
     */
    public static void GetPrice(String Handle, String dictionary, SuccessCallBack<GetPriceBean> successCallBack) {
        // The Java names differ from the server keys: Handle is sent as order_type and dictionary
        // as dict_copyright_id. No token is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_type", Handle);
        params.put("dict_copyright_id", dictionary);
        NetworkUtils.POST(Constant.GetPrice, params, successCallBack);
    }

    /**
     * @param code        下拉框唯一编码 1软著作品 2作品著作
     * @param successCallBack
     */
    public static void GetType(String code, SuccessCallBack<DictValueBean> successCallBack) {
        // Tokenless lookup of dropdown values, keyed only by code.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        NetworkUtils.POST(Constant.DictValue, params, successCallBack);
    }

    /**
     * @param token       令牌
     * @param ordertype   请选择类型 1为软著，2 为作品著，3为其他
     * @param dictionary  标准字典表id
     * @param softwarename 软件名称/作品名称
     * @param companyname 申请人/公司名称
     * @param successCallBack
     */
    public static void CreateOrder(String token, String ordertype, String dictionary, String softwarename, String companyname, SuccessCallBack<CreateOrderBean> successCallBack) {
        // Keys are renamed on the way out: ordertype keeps its name, dictionary becomes
        // dict_copyright_id, softwarename becomes name and companyname becomes applier.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ordertype", ordertype);
        params.put("dict_copyright_id", dictionary);
        params.put("name", softwarename);
        params.put("applier", companyname);
        NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

}
