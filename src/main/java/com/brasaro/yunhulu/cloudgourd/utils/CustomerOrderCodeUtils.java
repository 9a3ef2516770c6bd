/*
 * Routes a customer order, picked out by its order code, to the screen that continues it. Codes A0
 * and B0 open a fixed activity at once with no extras. Codes A2, A4, B2, C11 and C13 first ask
 * CustomerOrderNetWork for the order's detail, sending the stored login token and the order
 * number, and then pass an id read from that detail to IntentUtils.intent. The requests are
 * asynchronous, so for those codes Code2Intent returns before any screen opens, and the activity
 * is used later inside the success callback.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.CopyrightRegistrationBean;
import com.brasaro.yunhulu.cloudgourd.bean.InfringementBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProjectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServiceBean;
import com.brasaro.yunhulu.cloudgourd.network.CustomerOrderNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class CustomerOrderCodeUtils {

    /**
     * Compares orderCode with equals against each literal in turn, so a null orderCode throws
     * NullPointerException before any branch runs. A code that is not listed, such as A6 or C12,
     * falls through and starts nothing. orderNumber is not used for A0 and B0.
     */
    public static void Code2Intent(Activity context, String orderCode, String orderNumber) {
        if (orderCode.equals("A0")) {    //商标注册
            Intent intent = new Intent();
            intent.setClass(context, TradeMarkRegisterActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("A2")) {    //快速版作品登记
            copyRight(context, orderNumber);
        } else if (orderCode.equals("B0")) { //专利申请
            Intent intent = new Intent();
            intent.setClass(context, PatentApplicationActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("B2")) { //定制版专利
            patentDetail(context, orderNumber);
        } else if (orderCode.equals("A4")) { //商标服务
            tradeMarkService(context, orderNumber);
        }else if (orderCode.equals("C11")) {    //定制项目申请
            projectApplication(context, orderNumber);
        }else if (orderCode.equals("C13")) {    //维权取证订单
            Infringement(context, orderNumber);
        }
    }


    //根据商标服务的订单编号查询详情，从而获取ServiceId
    private static void tradeMarkService(Activity context, String orderNumber) {
        // The token is read from preferences on every call, with "" as the default when none is
        // stored, and is converted by StringUtils.toString before it goes into the request.
        CustomerOrderNetWork.TradeMarkService(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<TradeMarkServiceBean>() {
            @Override
            public void onSuccess(TradeMarkServiceBean response) {
                // The navigation id is the detail's dictionary service id, not the order number,
                // and it is reached through getData().getDetail(), so the response must carry both
                // levels.
                int id = response.getData().getDetail().getDictServiceId();
                IntentUtils.intent(context,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    //根据定制版专利的订单编号查询详情，从而获取BuzId
    private static void patentDetail(Activity context, String orderNumber) {
        CustomerOrderNetWork.PatentDetail(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<PatentDetailBean>() {
            @Override
            public void onSuccess(PatentDetailBean response) {
                Gson gson = new Gson();
                // This branch reads getDictBuzId rather than a service id, so IntentUtils.intent
                // receives a different kind of id depending on the order type.
                int id = response.getData().getDetail().getDictBuzId();
                IntentUtils.intent(context,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    //根据快速版作品的订单编号查询详情，从而获取CopyrightId
    private static void copyRight(Activity context, String orderNumber) {
        CustomerOrderNetWork.CopyRightDetail(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<CopyrightRegistrationBean>() {
            @Override
            public void onSuccess(CopyrightRegistrationBean response) {
                int id = response.getData().getDetail().getDictCopyrightId();
                IntentUtils.intent(context,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }


    //根据定制项目的订单编号查询详情，从而获取BuzId
    private static void projectApplication(Activity activity, String orderNumber) {
        CustomerOrderNetWork.ProjectApplication(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<ProjectBean>() {
            @Override
            public void onSuccess(ProjectBean response) {
                // For C11 orders the id is the project detail's dictionary BuzId.
                int id = response.getData().getDetail().getDictBuzId();
                IntentUtils.intent(activity,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }
    //根据维权取证的订单编号查询详情，从而获取BuzId
    private static void Infringement(Activity activity, String orderNumber) {
        CustomerOrderNetWork.Infringement(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<InfringementBean>() {
            @Override
            public void onSuccess(InfringementBean response) {
                // For C13 orders the id is the infringement detail's dictionary BuzId.
                int id = response.getData().getDetail().getDictBuzId();
                IntentUtils.intent(activity,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }
}
