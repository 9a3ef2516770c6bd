package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;

import java.util.HashMap;

/**
 * 字典值
 */

public class DictValueNetWork {

    /**
     * @param code        字典唯一编码，例如 072 短信通知开关、BK000 百科分类
     * @param successCallBack
     */
    public static void DictValue(String code, SuccessCallBack<DictValueBean> successCallBack) {
        // No token is sent, the same call as CopyRightNetWork.GetType.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        NetworkUtils.POST(Constant.DictValue, params, successCallBack);
    }
}
