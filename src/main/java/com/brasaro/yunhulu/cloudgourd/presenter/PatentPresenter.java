/*
 * Runs a patent search against the NewPatentMall endpoint and reports the outcome to the
 * HotPatentView given at construction. The search is filtered by paging, name, hotness, industry,
 * special offer, price range, type and authorization. A successful reply goes to patentSuccess
 * together with the caller's index. A failed reply or a request error goes to patentFail with a
 * message.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.HotPatent;
import com.brasaro.yunhulu.cloudgourd.network.callback.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.view.HotPatentView;

public class PatentPresenter {
    private HotPatentView hotPatentView;

    public PatentPresenter(HotPatentView hotPatentView){
        this.hotPatentView = hotPatentView;
    }

    /**
     * All filters are sent as form parameters exactly as given; index is not sent, only echoed
     * back to patentSuccess, and is final because the callback reads it.
     */
    public void mainPatent(String page, String rows, String name, String is_hot, String industryIds, String special_offer,
                           String st_price, String end_price, String type, String authorization, final int index){
        OkGo.<DataResult<HotPatent>>post(Constant.NewPatentMall)
                .params("page",page)
                .params("rows",rows)
                .params("name",name)
                .params("is_hot",is_hot)
                .params("industryIds",industryIds)
                .params("special_offer",special_offer)
                .params("st_price",st_price)
                .params("end_price",end_price)
                .params("type",type)
                .params("authorization", authorization)
                .execute(new JsonCallback<DataResult<HotPatent>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<HotPatent> result) {
                        if(result.isSucc()){
                            hotPatentView.patentSuccess(index,result);
                        }else {
                            // A failed reply with no message falls back to "搜索专利失败", so
                            // patentFail always gets text.
                            hotPatentView.patentFail(result.getMsg() != null ? result.getMsg() : "搜索专利失败");
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<HotPatent> data) {
                        super.onRequestError(data);
                        // Unlike the success path, this path also checks data for null before
                        // reading its message, and falls back to the same text.
                        String msg = data != null && data.getMsg() != null ? data.getMsg() : "搜索专利失败";
                        hotPatentView.patentFail(msg);
                    }
                });
    }
}
