/*
 * Wraps the news-feed, comment and praise requests as static calls. Each call puts its arguments
 * into a new HashMap under fixed keys and POSTs them to a Constant endpoint, with results returned
 * only through the SuccessCallBack. Calls that forward an Activity use this package's
 * NetworkUtils, and the rest use the imported business-layer one.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CommentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.ConsultationBean;

import java.util.HashMap;

public class ConsultationNetWork {
    /**
     * @param token       令牌
     * @param newsType    资讯类型 1行业新闻 2快捷政策
     * @param page        页数
     * @param rows        条数
     * @param successCallBack
     */
    public static void Consultation(String token, String newsType, String page, String rows, SuccessCallBack<ConsultationBean> successCallBack) {
        // Uses the camel-case key newsType, while the comment calls below use snake_case keys such
        // as news_id. Both spellings must be kept as written.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("newsType", newsType);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.Consultation, params, successCallBack);
    }

    /**
     * @param token         令牌
     * @param parent_id     父id
     * @param news_id       新闻id
     * @param page          页数
     * @param rows          条数
     * @param successCallBack
     */
    public static void CommentList(Activity mActivity,String token, String parent_id, String news_id, String page, String rows, SuccessCallBack<CommentListBean> successCallBack) {
        // Sends parent_id, news_id and paging on every call. The reply is parsed as
        // CommentListBean, the same bean AddComment returns.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("parent_id", parent_id);
        params.put("news_id", news_id);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.CommentList, params, successCallBack);
    }

    /**
     * @param token       令牌
     * @param comment_id  评论id
     * @param successCallBack
     */
    public static void AddPraise(String token, String comment_id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Sends only token and comment_id. The overload below builds the same map but routes it
        // through the package-local POST helper with the Activity.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("comment_id", comment_id);
        NetworkUtils.POST(Constant.AddPraise, params, successCallBack);
    }

    public static void AddPraise(Activity mActivity,String token, String comment_id, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("comment_id", comment_id);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(mActivity,Constant.AddPraise, params, successCallBack);
    }

    /**
     * @param token         令牌
     * @param parent_id     父id(评论编号)
     * @param news_id       新闻资讯编号
     * @param content       输入内容（#@content@#）
     * @param successCallBack
     */
    public static void AddComment(Activity mActivity, String token, String parent_id, String news_id, String content, SuccessCallBack<CommentListBean> successCallBack) {
        // content is sent exactly as given, so any wrapping the server expects, as the parameter
        // note describes, must be applied by the caller first.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("parent_id", parent_id);
        params.put("news_id", news_id);
        params.put("content", content);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(mActivity,Constant.AddComment, params, successCallBack);
    }

    /**
     * Takes no token and sends the single camel-case key newsId. The reply is parsed only as the
     * generic BaseRequestBean.
     */
    public static void NewsDetail(String newsId,SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String,String> param = new HashMap<>();
        param.put("newsId",newsId);
        NetworkUtils.POST(Constant.NewsDetail,param,successCallBack);
    }
}
