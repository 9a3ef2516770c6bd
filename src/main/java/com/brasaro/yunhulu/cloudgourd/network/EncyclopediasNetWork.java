package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.EncyclopediasListBean;

import java.util.HashMap;

/**
 * 知产百科
 */

public class EncyclopediasNetWork {

    /**
     * @param keywords        搜索内容，浏览分类时为空
     * @param typeId          百科分类id（BK000字典值）
     * @param page            页数
     * @param rows            条数
     * @param hot             "Hot" 按热度查相关内容，为空时按搜索内容查
     * @param successCallBack
     */
    public static void EncyclopediasList(String keywords, String typeId, String page, String rows, String hot, SuccessCallBack<EncyclopediasListBean> successCallBack) {
        // No token is sent, so the list can be read without login.
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("typeId", typeId);
        params.put("page", page);
        params.put("rows", rows);
        params.put("hot", hot);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.EncyclopediasList, params, successCallBack);
    }

    /**
     * @param token           令牌，未登录时为空（hasLike 即为 false）
     * @param id              百科id
     * @param successCallBack
     */
    public static void EncyclopediasDetail(String token, String id, SuccessCallBack<EncyclopediasDetailBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.EncyclopediasDetail, params, successCallBack);
    }

    /**
     * 相关百科
     *
     * @param id              当前百科id
     * @param page            页数
     * @param rows            条数
     * @param successCallBack
     */
    public static void RelevantList(String id, String page, String rows, SuccessCallBack<EncyclopediasListBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("page", page);
        params.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.RelevantList, params, successCallBack);
    }

    /**
     * 点赞
     *
     * @param token           令牌
     * @param baikeId         百科id
     * @param successCallBack
     */
    public static void AddLike(Activity activity, String token, String baikeId, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("baikeId", baikeId);
        NetworkUtils.POST(activity, Constant.AddLike, params, successCallBack);
    }

    /**
     * 新增百科
     *
     * @param token           令牌
     * @param typeId          百科分类id
     * @param title           内容名称
     * @param content         详细内容
     * @param successCallBack
     */
    public static void AddEncyclopedias(Activity activity, String token, String typeId, String title, String content, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("typeId", typeId);
        params.put("title", title);
        params.put("content", content);
        NetworkUtils.POST(activity, Constant.AddEncyclopedias, params, successCallBack);
    }
}
