/*
 * Sends the two service-application requests for one dict_id to the server, each carrying the
 * token stored in preferences under "token". Replies go to the ApplyView given at construction.
 * apply submits an application and turns the reply into a message for the view, calling
 * applySuccess first when it succeeds. getApplyInfo fetches the application status and hands the
 * returned data string to the view.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.network.callback.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.view.ApplyView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class ApplyPresenter {
    private ApplyView applyView;
    public ApplyPresenter(ApplyView applyView){
        this.applyView = applyView;
    }
    //申请服务
    public void apply(Activity mActivity, String id){
        // The token is read fresh on every call, so a token saved after this presenter was created
        // is still sent.
        String token = StringUtils.toString(PreferencesUtils.get("token",""));
        OkGo.<DataResult>post(Constant.HUAZHIYI_APPLY)
                .params("token", token)
                .params("dict_id",id)
                .execute(new DialogCallback<DataResult>(mActivity) {
                    @Override
                    protected void onRequestSuccess(DataResult data) {
                        String msg = data.getMsg();
                        // A successful reply triggers applySuccess before showMsg; in both
                        // branches a null server message is replaced by a fixed text, so showMsg
                        // always receives text.
                        if (data.isSucc()) {
                            if (msg == null) msg = "申请成功";
                            applyView.applySuccess();
                        } else {
                            if (msg == null) msg = "申请失败";
                        }
                        applyView.showMsg(msg);
                    }

                    @Override
                    protected void onRequestError(DataResult data) {
                        // The superclass handler runs first, then the view gets a fixed error
                        // text; applySuccess is not called on this path.
                        super.onRequestError(data);
                        applyView.showMsg("申请错误");
                    }
                });
    }
    //查询申请状态
    public void getApplyInfo(Activity activity,String id){
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<String>>post(Constant.HUAZHIYI_IS_APPLY)
                .params("token",token)
                .params("dict_id", id)
                .execute(new DialogCallback<DataResult<String>>(activity) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> data) {
                        applyView.getApplyInfo(data.getData());
                    }

                    @Override
                    protected void onRequestError(DataResult<String> data) {
                        super.onRequestError(data);
                        // On error the view still receives a status, the fixed string "0", so the
                        // view's getApplyInfo is called on both the success and the error path.
                        applyView.getApplyInfo("0");
                    }
                });
    }
}
