/*
 * Routes an order code to the screen that continues the order, fetching the order's detail first
 * where that screen needs an id. A0 and B0 open a fixed activity with no extras. A8, B4, B5 and A9
 * open an activity with the order number under "OrderNumber". A2, A4, B2, C11 and C13 call
 * OrderNetWork with the stored token and the order number, and only in the success callback pass
 * an id from the response detail to IntentUtils.intent. Those calls are asynchronous, so
 * Code2Intent returns before the screen opens, and the activity must still be usable when the
 * response arrives.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.CopyrightRegistrationBean;
import com.brasaro.yunhulu.cloudgourd.bean.InfringementBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProjectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServiceBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridTMRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSingleCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class OrderCodeUtils {
    /**
     * Uses equals on orderCode, so a null code throws NullPointerException. Codes not listed start
     * nothing; for example, C11 and C13 are handled but C12 is not. orderNumber is ignored for A0
     * and B0.
     */
    public static void Code2Intent(Activity context, String orderCode, String orderNumber) {
        if (orderCode.equals("A0")) {    //商标注册
            Intent intent = new Intent();
            intent.setClass(context, TradeMarkRegisterActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("A2")) {    //版权登记
            copyRight(context, orderNumber);
        } else if (orderCode.equals("A4")) { //商标服务
            tradeMarkService(context, orderNumber);
        } else if (orderCode.equals("B0")) { //专利申请
            Intent intent = new Intent();
            intent.setClass(context, PatentApplicationActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("B2")) {    //专利服务
            patentDetail(context, orderNumber);
        } else if (orderCode.equals("C11")) {    //定制项目申请
            projectApplication(context, orderNumber);
        } else if (orderCode.equals("C13")) {    //维权取证
            Infringement(context, orderNumber);
        }else if (orderCode.equals("A8")) { //马德里商标注册
            Intent intent = new Intent();
            // Only the four direct branches A8, B4, B5 and A9 pass the order number as an extra,
            // and the target activities must read it under this exact key.
            intent.putExtra("OrderNumber",orderNumber);
            intent.setClass(context, MadridTMRegisterActivity.class);
            context.startActivity(intent);
        }else if(orderCode.equals("B4")){  //PCT国际专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber",orderNumber);
            intent.setClass(context, PCTActivity.class);
            context.startActivity(intent);
        }else if(orderCode.equals("B5")){ //巴黎公约国际专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber",orderNumber);
            intent.setClass(context, ParisActivity.class);
            context.startActivity(intent);
        }else if(orderCode.equals("A9")){ //单国别商标注册
            Intent intent = new Intent();
            intent.putExtra("OrderNumber",orderNumber);
            intent.setClass(context, TMSingleCountryActivity.class);
            context.startActivity(intent);
        }
    }

    //根据商标服务的订单编号查询详情，从而获取ServiceId
    private static void tradeMarkService(Activity context, String orderNumber) {
        // The token is read from preferences on every call, with "" as the default, and is
        // converted by StringUtils.toString before the request is sent.
        OrderNetWork.TradeMarkService(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<TradeMarkServiceBean>() {
            @Override
            public void onSuccess(TradeMarkServiceBean response) {
                Gson gson = new Gson();
                // Logs the whole response, serialized to JSON, at error level under the tag GsonS
                // before the id is read.
                Log.e("GsonS", gson.toJson(response));
                // Passes the detail's dictionary service id on for A4, not the order number.
                int id = response.getData().getDetail().getDictServiceId();
                IntentUtils.intent(context,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    //根据专利查询的订单编号查询详情，从而获取BuzId
    private static void patentDetail(Activity context, String orderNumber) {
        OrderNetWork.PatentDetail(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<PatentDetailBean>() {
            @Override
            public void onSuccess(PatentDetailBean response) {
                // Logs the BuzId, then reads it again through getData().getDetail() to navigate,
                // so both reads need the same response levels.
                Log.e("Id", response.getData().getDetail().getDictBuzId() + "");
                int id = response.getData().getDetail().getDictBuzId();
                IntentUtils.intent(context,id);
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    //根据版权查询的订单编号查询详情，从而获取CopyrightId
    private static void copyRight(Activity context, String orderNumber) {
        OrderNetWork.CopyRightDetail(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<CopyrightRegistrationBean>() {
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
        OrderNetWork.ProjectApplication(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<ProjectBean>() {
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
        OrderNetWork.Infringement(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, new SuccessCallBack<InfringementBean>() {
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
