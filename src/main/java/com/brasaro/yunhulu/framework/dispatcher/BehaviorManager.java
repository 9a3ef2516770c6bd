package com.brasaro.yunhulu.framework.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brasaro.yunhulu.framework.utils.LogUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public enum BehaviorManager implements Dispatcher.OnDispatchListener {

    INSTANCE;

    @Override
    public void onDispatch(HashMap<String, String> params, Context context, Dispatcher.OnBackListener onBackListener) {
        LogUtils.d("onDispatch: BehaviorManager");
        if (params != null && params.containsKey("module")) {
            String module = params.get("module");
            // Matching ignores case, so "Back" or "BACK" also finishes the Activity.
            if (module.equalsIgnoreCase("back")) {
                // Only an Activity can be finished, so any other kind of context makes "back" do
                // nothing.
                if(context instanceof Activity){
                    ((Activity) context).finish();
                }
            } else if (module.equalsIgnoreCase("home")) {
                // "home" needs no action here
            } else if (module.equalsIgnoreCase("modules")) {
                Dispatcher.dispatch("native://homePage/?act=modules", context, onBackListener);
            } else if (module.equalsIgnoreCase("tel")) {
                // Without a "no" entry the tel request is silently dropped.
                if(params.containsKey("no")){
                    String no = params.get("no");
                    Uri uri = Uri.parse("tel://" + no);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            } else if (module.equalsIgnoreCase("login")) {
                // If encoding throws, the exception is logged and nothing is dispatched.
                try {
                    String url;
                    if (params.containsKey("cb")) {
                        // The callback is URL-encoded so its own "?" or "=" cannot break up the
                        // built URL; for example, "a?b=1" becomes "a%3Fb%3D1".
                        url = "native://login/?act=index?cb=" + URLEncoder.encode(params.get("cb"), "UTF-8");
                    }else{
                        url = "native://login/?act=index";
                    }
                    Dispatcher.dispatch(url, context, onBackListener);
                }catch(Exception e){
                    LogUtils.e(e.getMessage(), e);
                }
            } else if (module.equalsIgnoreCase("logout")) {
                try {
                    String url;
                    if (params.containsKey("cb")) {
                        url = "native://login/?act=logout?cb=" + URLEncoder.encode(params.get("cb"), "UTF-8");
                    }else{
                        url = "native://login/?act=logout";
                    }
                    Dispatcher.dispatch(url, context, onBackListener);
                }catch(Exception e){
                    LogUtils.e(e.getMessage(), e);
                }
            } else if (module.equalsIgnoreCase("pay")) {
                Dispatcher.dispatch(params.get("url").replaceFirst("behavior", "native"), context, onBackListener);
            } else if (module.equalsIgnoreCase("share")) {
                Dispatcher.dispatch(params.get("url").replaceFirst("behavior", "native"), context, onBackListener);
            }
        }
    }
}
