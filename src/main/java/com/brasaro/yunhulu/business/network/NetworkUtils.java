/*
 * Wraps OkHttpUtils requests for the app. The raw methods (getRAW, postRAW, postFileRAW,
 * PostJsonRaw) build and send a GET, a form POST, a multipart upload or a JSON-string POST, then
 * pass the reply string to a StringCallback. The typed methods (GET, POST, PostFile, PostJson) sit
 * on top of them and turn that string into the SuccessCallBack's mType, or into a RespondBean
 * failure. Only form POSTs read the stored "token" preference into their parameters and send a
 * built User-Agent. When their reply carries result code "login0003", the stored token is emptied.
 * The class also answers connectivity questions through ConnectivityManager and holds MD5 hex
 * helpers.
 */
package com.brasaro.yunhulu.business.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.R;
import com.brasaro.yunhulu.business.helper.ChannelHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.dispatcher.Dispatcher;
import com.brasaro.yunhulu.framework.utils.AppCenter;
import com.brasaro.yunhulu.framework.utils.JSONUtils;
import com.brasaro.yunhulu.framework.utils.LogUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.framework.utils.SystemUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

public class NetworkUtils {

    /**
     * Returns the given map, or a new empty map when it is null; getRAW passes null, so GET
     * requests are sent with an empty header map.
     */
    private static HashMap<String, String> publicHeaders(HashMap<String, String> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }
    //公共参数
    private static HashMap<String, Object> publicParams(HashMap<String, String> params){
        // Builds a new map rather than changing params: fixed client fields go in, and the
        // caller's map is nested whole under "reqData", which is left out when params is null. The
        // timestamp is whole seconds as a string, e.g. 12345678 ms gives "12345".
        HashMap<String, Object> paramsTemp = new HashMap<>();
        long time = Calendar.getInstance().getTimeInMillis() / 1000;
        paramsTemp.put("platform", "Android");
        paramsTemp.put("frameworkVersion", AppCenter.INSTANCE.runtimeVersion());
        paramsTemp.put("appVersion", AppCenter.INSTANCE.appVersion());
        paramsTemp.put("timestamp",time+"");
        if (params != null) {
            paramsTemp.put("reqData",params);

        }

        return paramsTemp;
    }

    /**
     * Returns the JSON form of params as passed in.
     */
    private static String postBody(HashMap<String, String> params) {

        publicParams(params);

        return JSONUtils.toJson(params);
    }

    /**
     * Returns its input unchanged; decrypt below does the same.
     */
    private static String encrypt(String params) {
        return params;
    }


    private static String decrypt(String params) {
        return params;
    }

    /**
     * Parses a reply as RespondBean and, for result code "login0003", shows the out-of-date login
     * toast and dispatches the forced logout route. A null reply is ignored, and a parse failure
     * or a null result code throws inside the try and is only logged.
     */
    private static void verifyResponse(String jsonData){
        if (jsonData!=null){
            try {
                RespondBean baseModel = JSONUtils.fromJson(jsonData, RespondBean.class);
                if (baseModel!=null &&
                        baseModel.getResCode().equals("login0003")){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.common_logout_outofdate));
                    Dispatcher.dispatch("native://user?module=logout&force=1", BaseApplication.getContext());
                }
            } catch (Exception e) {
                LogUtils.e(e, e.getMessage());
            }
        }
    }

    /**
     * GET
     */
    public static <T> void GET(String url, SuccessCallBack<T> callBack) {
        GET(url, null, callBack);
    }

    /**
     * Sends a GET through getRAW and converts the reply for callBack. A transport error gives
     * onFailure with an empty RespondBean, and a String mType receives the raw body. Any other
     * mType is parsed with JSONUtils, and a parse that throws also gives an empty RespondBean. A
     * null body calls neither callback.
     */
    public static <T> void GET(String url, HashMap<String, String> params, final SuccessCallBack<T> callBack) {
        Log.e("getBody", JSONUtils.toJson(params));
        getRAW(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean superData = new RespondBean();

                callBack.onFailure(superData);

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // Compared by identity with String.class, so a String target skips JSON
                        // parsing and the unchecked cast just hands the body over.
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) response);
                            return;
                        }
                        T data = JSONUtils.fromJson(response, callBack.mType);
                        callBack.onSuccess(data);
                    } catch (Exception e) {
                        RespondBean superData = new RespondBean();
                        callBack.onFailure(superData);
                    }
                }
            }
        });
    }

    /**
     * Sends params as the GET query with an empty header map and relays the error or response to
     * callBack unchanged; the type parameter T is not used.
     */
    public static <T> void getRAW(String url, HashMap<String, String> params, final StringCallback callBack) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .url(url)
                .headers(publicHeaders(null));

        getBuilder.params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        callBack.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response,id);
                    }
                });
    }

    /**
     * Sends a form POST carrying the stored token and a User-Agent from getUserAgent, then relays
     * every reply body to callBack after checking it for the "login0003" result code.
     */
    public static <T> void postRAW(String url, HashMap<String, String> params, final StringCallback callBack) {

        publicParams(params);
        // 日志在加入token之前打印，避免token出现在日志中
        LogUtils.e("postBody", JSONUtils.toJson(params));
        // The token is added only when the stored preference, read as a string, is non-empty.
        if (!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("token", "")))){
            // This mutates the caller's map; a null params map is replaced with a new one first.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        }

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        String userAgent = getUserAgent();
        // Every form POST gets this custom User-Agent; see getUserAgent for its format.
        postFormBuilder.addHeader("User-Agent", userAgent);
        RequestCall request = postFormBuilder.params(params).build();
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("Response", response);
                // Gson parsing runs before the response is forwarded; a body that is not JSON, or
                // an empty one, leaves item null and is passed on to callBack.
                RespondBean item = null;
                try {
                    item = new Gson().fromJson(response, RespondBean.class);
                } catch (Exception e) {
                }
                // On "login0003" the stored token is cleared and the response is still forwarded,
                // so callers get the refused reply like any other.
                if (item != null && item.getResCode()!=null && item.getResCode().equals("login0003")) {
                    PreferencesUtils.put("token","");
                    callBack.onResponse(response, id);
                } else {
                    // Both branches forward the same body, so isSucc does not change what callBack
                    // receives.
                    if (item != null && item.isSucc()) {
                        callBack.onResponse(response, id);

                    }else {
                        callBack.onResponse(response, id);
                    }
                }
            }
        });

    }

    /**
     * Sends a multipart POST with one file part named filedName, with filePath passed as its file
     * name and file as its content, plus params as form fields. Unlike postRAW, it adds no token
     * or User-Agent and does not inspect the reply.
     */
    public static <T> void postFileRAW(String url, HashMap<String, String> params, String filedName, String filePath, File file, final StringCallback callBack) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post().addFile(filedName,filePath,file).url(url);
        RequestCall request = postFormBuilder.params(params).build();
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                callBack.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {

                callBack.onResponse(response, id);
            }
        });

    }

    /**
     * Typed wrapper over postRAW, so the token, User-Agent and "login0003" handling apply.
     * Conversion follows GET, except that a failed parse tries to read the body as a RespondBean
     * so callers see the server's message.
     */
    public static <T> void POST(String url, HashMap<String, String> params, final SuccessCallBack<T> callBack) {
        postRAW(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean superData = new RespondBean();
                callBack.onFailure(superData);

            }

            @Override
            public void onResponse(String response, int id) {

                if (response != null) {
                 try {
                     if (callBack.mType == String.class) {
                         callBack.onSuccess((T) response);
                         return;
                     }

                     T data = JSONUtils.fromJson(response, callBack.mType);
                     callBack.onSuccess(data);
                 } catch (Exception e) {
                     // This fresh bean stays in superData when the Gson parse below throws, which
                     // is why setMsg can still be called on it.
                     RespondBean superData = new RespondBean();
                     try {
                         superData = new Gson().fromJson(response, RespondBean.class);
                     } catch (Exception exception) {
                         // 如果返回字符串不是RespondBean对象，就设置为内部错误
                         superData.setMsg("内部错误");
                     }
                     callBack.onFailure(superData);
                 }
             }
            }
        });

    }

    /**
     * Typed wrapper over postFileRAW with the same reply conversion as GET.
     */
    public static <T> void PostFile(String url, HashMap<String, String> params, String filedName, String filePath, File file, final SuccessCallBack<T> callBack) {
        String json = JSONUtils.toJson(params);
        postFileRAW(url, params, filedName, filePath, file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean superData = new RespondBean();
                callBack.onFailure(superData);

            }

            @Override
            public void onResponse(String response, int id) {

                if (response!=null) {
                    try {
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) response);
                            return;
                        }
                        T data = JSONUtils.fromJson(response, callBack.mType);
                        callBack.onSuccess(data);
                    } catch (Exception e) {
                        RespondBean superData = new RespondBean();
                        callBack.onFailure(superData);

                    }
                }
            }
        });
    }


    /**
     * Typed wrapper over PostJsonRaw with the same reply conversion as GET.
     */
    public static <T> void PostJson(String url,String json,final SuccessCallBack<T> callBack) {
        PostJsonRaw(url, json, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean superData = new RespondBean();
                callBack.onFailure(superData);
            }

            @Override
            public void onResponse(String response, int id) {

                if (response!=null) {
                    try {
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) response);
                            return;
                        }
                        T data = JSONUtils.fromJson(response, callBack.mType);
                        callBack.onSuccess(data);
                    } catch (Exception e) {
                        RespondBean superData = new RespondBean();
                        callBack.onFailure(superData);
                    }
                }
            }
        });
    }

    /**
     * Posts json as the raw body with a UTF-8 JSON media type; no token, User-Agent or header map
     * is added, and the reply is relayed as is.
     */
    public static <T> void PostJsonRaw(String url, String json, final StringCallback callBack) {
        OkHttpUtils
                .postString()
                .url(url)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response, id);
                    }
                });
    }
    /**
     * DownLoad
     */

    public static void Download(String url, FileCallBack fileCallBack) {
        // Issues a plain GET with no headers or params; the given FileCallBack handles the
        // downloaded body.
        Log.e("DownLoadUrl", url);
        OkHttpUtils.get().url(url).headers(null).params(null).build().execute(fileCallBack);
    }


    /**
     * 检测当前可用的网络类型是否已连接
     */
    public static boolean isNetworkConnected() {
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 检测当前可用的网络类型是否是WIFI
     */
    public static boolean isWifiConnected() {
        // Checks only the type of the active network, not isConnected; a null manager or no active
        // network gives false.
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return false;
    }

    /**
     * 检测当前可用的网络类型是否是移动流量
     */
    public static boolean isMobileConnected() {
        // Same check as isWifiConnected, made against TYPE_MOBILE.
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    /**
     * Hashes the string's bytes in the platform default charset with MD5 and returns them as hex
     * via toPlusHex, or null if MD5 is unavailable.
     */
    private static String getMD5Digest(String data) {
        byte[] digesta = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("MD5");
            alga.update(data.getBytes());
            digesta = alga.digest();
            return toPlusHex(digesta);
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    private static String toPlusHex(byte[] bytes) {
        // BigInteger quickly converting byte data to hexadecimal string
        BigInteger bigInt = new BigInteger(bytes);
        String output = bigInt.abs().toString(16);
        int legth = output.length();
        if (legth % 2 != 0) {
            StringBuffer buffer = new StringBuffer(legth + 1);
            buffer.append("0").append(output);
            output = buffer.toString();
        }
        return output;

    }

    /**
     * Builds the form POST User-Agent from the channel, "Android", the package, the app version,
     * the brand joined directly to the model, and the system version, separated by slashes. For
     * example, channel "c1", package "p", version "1.0", brand "b", model "m" and system "10" give
     * "c1Android/p/1.0/bm/10".
     */
    private static String getUserAgent() {
        String systemModel = SystemUtil.getSystemModel();
        String systemVersion = SystemUtil.getSystemVersion();
        String deviceBrand = SystemUtil.getDeviceBrand();
        StringBuilder ua = new StringBuilder();
        ua.append(ChannelHelper.getChannel(BaseApplication.getContext())).append("Android").append("/").append(AppCenter.INSTANCE.packageName()).append("/")
                .append(AppCenter.INSTANCE.appVersion()).append("/").append(deviceBrand).append(systemModel).append("/").append(systemVersion);
        return ua.toString();
    }
}
