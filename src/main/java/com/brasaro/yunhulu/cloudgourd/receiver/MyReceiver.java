/*
 * Handles JPush broadcasts by their action. Registration, custom-message, rich-push-callback and
 * connection-change broadcasts are only logged. An opened notification restarts the app at
 * SplashActivity and then, half a second later, opens a screen picked by the type field of the
 * notification's EXTRA JSON. The EXTRA string is parsed into a ReceiverBean held in a field, which
 * the delayed task reads when it runs. printBundle turns the intent's extras into a readable log
 * string, expanding EXTRA into one line per JSON key.
 */
package com.brasaro.yunhulu.cloudgourd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brasaro.yunhulu.cloudgourd.bean.ReceiverBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FieldMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ManageMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SplashActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag shared by every Log and Logger call in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";
    /**
     * Set only for type 1 notifications, to the raw EXTRA JSON, which is also forwarded to
     * MainActivity under "Message".
     */
    private String message = "";
    /**
     * Written when a notification is opened and read by the delayed task, so the task sees
     * whatever value the field holds 500 ms later.
     */
    private ReceiverBean mReceiverBean;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception in this method is caught and logged, including a null extras bundle or a
        // bad EXTRA JSON.
        try {
            final Bundle bundle = intent.getExtras();
            // printBundle runs before the action is checked, so every broadcast is logged with its
            // extras.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户点击打开了通知");
                Gson gson = new Gson();
                // A null or invalid EXTRA leaves mReceiverBean null or throws; the delayed task
                // opens nothing for a null bean.
                mReceiverBean = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), ReceiverBean.class);
                //先跳转到启动界面
                Intent splashIntent = new Intent(context, SplashActivity.class);
                // The receiver's context is not an activity, so every start here needs NEW_TASK.
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // SplashTime 0 is put into the shared extras bundle before it is copied into the
                // splash intent; the same bundle, still holding this key, is reused for the
                // MainActivity intent below.
                bundle.putInt("SplashTime", 0);
                splashIntent.putExtras(bundle);
                context.startActivity(splashIntent);

                // The Handler is created on the thread running onReceive and posts the jump 500 ms
                // after SplashActivity is started, so the target screen is launched after the
                // splash screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mReceiverBean == null) {
                            return;
                        }

                        // Example: an EXTRA with type 1 opens MainActivity; types 4, 8, 9, 10 and
                        // 11 open their message or order-schedule screens; 5, 6, 7 and any other
                        // value leave only the splash screen open.
                        if (mReceiverBean.getType() == 1) {  //跳转到首页
                            Intent targetIntent = new Intent(context, MainActivity.class);
                            message = bundle.getString("cn.jpush.android.EXTRA");
                            bundle.putString("Message", message);
                            targetIntent.putExtras(bundle);
                            // setFlags replaces any flags rather than adding to them; CLEAR_TOP
                            // closes any activities above an existing MainActivity in its task.
                            targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(targetIntent);
                        } else if (mReceiverBean.getType() == 4) {  //跳转到系统消息
                            Intent targetIntent = new Intent(context, SystemMessageActivity.class);
                            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(targetIntent);
                        } else if (mReceiverBean.getType() == 5 || mReceiverBean.getType() == 6 || mReceiverBean.getType() == 7) {
                            //这些类型不做跳转

                        } else if (mReceiverBean.getType() == 8) {
                            Intent targetIntent = new Intent(context, FieldMessageActivity.class);
                            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(targetIntent);
                        } else if (mReceiverBean.getType() == 9) {
                            Intent targetIntent = new Intent(context, ManageMessageActivity.class);
                            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(targetIntent);
                        } else if (mReceiverBean.getType() == 10) {
                            Intent targetIntent = new Intent(context, OrderScheduleActivity.class);
                            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(targetIntent);
                        } else if (mReceiverBean.getType() == 11) {
                            Intent targetIntent = new Intent(context, CustomerOrderScheduleActivity.class);
                            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(targetIntent);
                        }
                    }
                }, 500);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing CONNECTION_CHANGE extra is read as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Actions not matched above are only logged at debug level.
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Exceptions from the delayed task are not caught here, since it runs after onReceive
            // has returned.
            Log.e(TAG, "[MyReceiver] onReceive error", e);
        }
    }

    // 打开通知处理函数
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            new JSONObject(extras).optString("myKey");
        } catch (Exception e) {
            Logger.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per bundle key, choosing the getter by key, because the notification id
        // is an int, the connection flag a boolean and EXTRA a JSON string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds no line and only logs that there is no extra data.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Example: EXTRA {"type":4} adds the line key:cn.jpush.android.EXTRA, value:
                    // [type - 4]; a JSON parse error is logged and adds nothing for EXTRA.
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other keys are read with getString, which gives null for values that are not
                // strings, so those print as value:null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Returns an empty string when the bundle has no keys.
        return sb.toString();
    }

    //send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
