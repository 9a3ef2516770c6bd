/*
 * Wraps OkHttpUtils requests (GET with parameters, form POST, multipart file upload, JSON POST and
 * file download) and turns raw string bodies into typed results for SuccessCallBack or
 * TempCallback. Each typed method (GET, POST, PostFile, PostJson) delegates to a raw counterpart
 * that forwards the OkHttp callback. It then parses the body with JSONUtils into callBack.mType,
 * or hands it over unchanged when mType is String. The Activity-taking paths react to resCode
 * "login0003" by clearing the stored "token" preference and opening LoginActivity instead of
 * calling back. Form POSTs through postRAW also pick up the stored token and a User-Agent built
 * from device and app info. The remaining static helpers report connectivity and compute hex
 * digests.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.helper.ChannelHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DataResultBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.dispatcher.Dispatcher;
import com.brasaro.yunhulu.framework.utils.AppCenter;
import com.brasaro.yunhulu.framework.utils.JSONUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.framework.utils.SystemUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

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
     * Returns the given map, or a new empty one for null; getRAW passes null, so GET requests
     * carry no extra headers from here.
     */
    private static HashMap<String, String> publicHeaders(HashMap<String, String> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    /**
     * Builds a new envelope map rather than changing params: platform, frameworkVersion and
     * appVersion from AppCenter, and a timestamp in whole seconds. For example, 1234567 ms gives
     * "1234", because integer division drops the remainder. The original map is nested under
     * reqData only when it is not null.
     */
    private static HashMap<String, Object> publicParams(HashMap<String, String> params) {
        HashMap<String, Object> newParams = new HashMap<>();

        long timestamp = Calendar.getInstance().getTimeInMillis() / 1000;

        newParams.put("platform", "Android");
        newParams.put("frameworkVersion", AppCenter.INSTANCE.runtimeVersion());
        newParams.put("appVersion", AppCenter.INSTANCE.appVersion());
        newParams.put("timestamp", "" + timestamp);

        if (params != null)
            newParams.put("reqData", params);

        return newParams;
    }

    private static String postBody(HashMap<String, String> params) {
        publicParams(params);

        String body = JSONUtils.toJson(params);
        return body;
    }

    /**
     * Parses a body as RespondBean and, for resCode "login0003", shows the expired-login toast and
     * dispatches the forced logout route. A null body does nothing. Any parse error, or a null
     * resCode (which throws inside the try), is swallowed.
     */
    private static void verifyResponse(String data) {
        if (data != null) {
            try {
                RespondBean respondBean = JSONUtils.fromJson(data, RespondBean.class);
                if (respondBean != null) {
                    if (respondBean.getResCode().equals("login0003")) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.common_logout_outofdate));
                        Dispatcher.dispatch("native://user?module=logout&force=1", BaseApplication.getContext());

                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Convenience overload that sends no parameters.
     */
    public static <T> void GET(String URL, SuccessCallBack<T> callBack) {
        NetworkUtils.GET(URL, null, callBack);
    }

    /**
     * Delegates to getRAW, where hashMap is sent as request parameters, then converts the body for
     * callBack.
     */
    public static <T> void GET(String URL, HashMap<String, String> hashMap, final SuccessCallBack<T> callBack) {

        JSONUtils.toJson(hashMap);

        NetworkUtils.getRAW(URL, hashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Network or HTTP errors reach the caller as an empty RespondBean; nothing from
                // the exception is passed on.
                RespondBean org = new RespondBean();
                callBack.onFailure(org);
            }

            @Override
            public void onResponse(String data, int i) {
                // A null body calls neither onSuccess nor onFailure.
                if (data != null) {
                    try {
                        // A String mType gets the raw body without parsing; otherwise JSONUtils
                        // maps it onto mType. Any exception thrown there, or by onSuccess itself,
                        // lands in the catch below as a failure.
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) data);
                        } else {
                            T org = JSONUtils.fromJson(data, callBack.mType);
                            callBack.onSuccess(org);
                        }

                    } catch (Exception e) {
                        RespondBean org = new RespondBean();
                        callBack.onFailure(org);
                    }
                }
            }
        });
    }

    // 通用基础交互
    public static <T> void getRAW(String URL, HashMap<String, String> headers, final StringCallback callback) {

        // The map named headers goes to params(), so it is sent as request parameters, not as HTTP
        // headers; the header map comes from publicHeaders(null) and is empty.
        OkHttpUtils.get().url(URL)
                .headers(publicHeaders(null))
                .params(headers)
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                callback.onError(call, e, i);
                            }

                            @Override
                            public void onResponse(String data, int i) {
                                callback.onResponse(data, i);
                            }
                        }
                );
    }

    /**
     * Form POST used by both POST overloads; the map named headers is the form body. activity is
     * used for the User-Agent, the no-network toast and the LoginActivity launch, so all three
     * depend on it.
     */
    public static <T> void postRAW(final Activity activity ,String URL, HashMap<String, String> headers, final StringCallback callback) {

        publicParams(headers);

        // The stored token, when it is not empty, overwrites any "token" already in the map. A
        // null map is replaced with a new one first.
        if (!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("token", "")))) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            // The put writes into the caller's map, so after the call that map still holds the
            // token.
            headers.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        }

        // 日志中不输出 token
        HashMap<String, String> loggedBody = headers == null ? null : new HashMap<>(headers);
        // Removing the token from a copy keeps the caller's map intact while leaving the token out
        // of the log line.
        if (loggedBody != null) loggedBody.remove("token");
        Log.e("postBody",JSONUtils.toJson(loggedBody));
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(URL).addHeader("User-Agent", getUserAgent(activity)).params(headers);
        postFormBuilder.build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The caller is told first; the connectivity check only adds a toast and
                        // does not change what the callback receives.
                        callback.onError(call, e, i);
                        Log.e("ErrorId", i + "");
                        // When no network is connected, a long toast is shown.
                        if (!isNetworkConnected()) {
                            Toast.makeText(activity,"网络不通",Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onResponse(String data, int i) {
                        Log.e("Response", String.valueOf(data));
                        // Every body is parsed as RespondBean first; a body that is not JSON, or
                        // an empty one, leaves respond null and is passed on to the callback.
                        RespondBean respond = null;
                        try {
                            respond = new Gson().fromJson(data, RespondBean.class);
                        } catch (Exception e) {
                        }
                        // On "login0003" the stored token is cleared and LoginActivity is started,
                        // and the callback is not invoked at all, so callers waiting on this
                        // request get no answer. The null check on getResCode() keeps a body
                        // without resCode away from equals.
                        if(respond != null && respond.getResCode() != null && respond.getResCode().equals("login0003")){
                            ToastUtils.showShort("账号已在其他设备登录，请重新登录");
                            PreferencesUtils.put("token", "");
                            Intent intent = new Intent();
                            intent.setClass(activity, LoginActivity.class);
                            activity.startActivity(intent);
                        }
                        else if (respond != null && respond.isSucc()) {
                            callback.onResponse(data, i);
                        } else {
                            callback.onResponse(data, i);
                        }

                    }
                }
        );
    }

    // 通用文件上传
    public static <T> void postFileRAW(String URL, HashMap<String, String> headers, String fileField, String fileName, File file, final StringCallback callback) {

        // Multipart upload with no token, no User-Agent and no login-expiry check; both outcomes
        // are forwarded unchanged.
        OkHttpUtils.post().addFile(fileField, fileName, file).url(URL).params(headers).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        callback.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(String data, int i) {
                        callback.onResponse(data, i);
                    }
                }
        );
    }

    /**
     * Same multipart upload as the overload above, but a "login0003" response clears the token,
     * opens LoginActivity and also finishes activity. postRAW, by contrast, leaves the current
     * screen open.
     */
    public static <T> void postFileRAW(final Activity activity ,String URL, HashMap<String, String> headers, String fileField, String fileName, File file, final StringCallback callback) {

        OkHttpUtils.post().addFile(fileField, fileName, file).url(URL).params(headers).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        callback.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(String data, int i) {
                        RespondBean respond = null;
                        try {
                            respond = new Gson().fromJson(data, RespondBean.class);
                        } catch (Exception e) {
                        }
                        if(respond != null && respond.getResCode() != null && respond.getResCode().equals("login0003")){
                            ToastUtils.showShort("账号已在其他设备登录，请重新登录");
                            PreferencesUtils.put("token", "");
                            Intent intent = new Intent();
                            intent.setClass(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }else{
                            callback.onResponse(data, i);
                        }

                    }
                }
        );
    }

    // POST通用
    public static <T> void POST(Activity activity ,String URL, HashMap<String, String> hashMap, final SuccessCallBack<T> callBack) {

        // Goes through postRAW, so the token, User-Agent and login0003 handling apply; a login0003
        // response produces neither onSuccess nor onFailure.
        NetworkUtils.postRAW(activity,URL, hashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean org = new RespondBean();
                callBack.onFailure(org);
            }

            @Override
            public void onResponse(String data, int id) {
                if (data != null) {
                    try {
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) data);
                        } else {
                            T org = JSONUtils.fromJson(data, callBack.mType);
                            callBack.onSuccess(org);
                        }

                    } catch (Exception e) {
                        // When the body does not fit mType, a second parse as RespondBean lets the
                        // server's own code and message reach onFailure. If that parse also
                        // throws, the blank bean is given the msg "内部错误" instead.
                        RespondBean org = new RespondBean();
                        try{
                            org= new Gson().fromJson(data,RespondBean.class);
                        }catch (Exception ee){
                            org.setMsg("内部错误");
                        }
                        callBack.onFailure(org);
                    }
                }

            }
        });
    }
    /**
     * TempCallback variant: the body is always parsed as DataResultBean via callBack.mType, with
     * no raw-String shortcut. Any failure gives an empty RespondBean without the server's message.
     */
    public static <T> void POST(Activity activity ,String URL, HashMap<String, String> hashMap, final TempCallback<T> callBack) {

        NetworkUtils.postRAW(activity,URL, hashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean org = new RespondBean();
                callBack.onFailure(org);
            }

            @Override
            public void onResponse(String data, int id) {
                if (data != null) {
                    try {
                            DataResultBean org = JSONUtils.fromJson(data, callBack.mType);
                            callBack.onSuccess(org);

                    } catch (Exception e) {
                        RespondBean org = new RespondBean();
                        callBack.onFailure(org);
                    }
                }

            }
        });
    }

    // POST上传文件
    public static <T> void PostFile(String URL, HashMap<String, String> hashMap, String fileField, String fileName, File file, final SuccessCallBack<T> callBack) {

        JSONUtils.toJson(hashMap);
        // Uses the postFileRAW overload without an Activity, so a "login0003" body is converted
        // like any other response.
        NetworkUtils.postFileRAW(URL, hashMap, fileField, fileName, file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean org = new RespondBean();
                callBack.onFailure(org);
            }

            @Override
            public void onResponse(String data, int id) {
                if (data != null) {
                    try {
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) data);
                        } else {
                            T org = JSONUtils.fromJson(data, callBack.mType);
                            callBack.onSuccess(org);
                        }

                    } catch (Exception e) {
                        RespondBean org = new RespondBean();
                        callBack.onFailure(org);
                    }
                }
            }
        });
    }

    // POST上传文件
    public static <T> void PostFile(Activity activity ,String URL, HashMap<String, String> hashMap, String fileField, String fileName, File file, final SuccessCallBack<T> callBack) {

        JSONUtils.toJson(hashMap);
        // Uses the Activity overload of postFileRAW, so a "login0003" body closes activity and
        // never reaches this callback.
        NetworkUtils.postFileRAW(activity,URL, hashMap, fileField, fileName, file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean org = new RespondBean();
                callBack.onFailure(org);
            }

            @Override
            public void onResponse(String data, int id) {
                Log.e("Response",data);
                if (data != null) {
                    try {
                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) data);
                        } else {
                            T org = JSONUtils.fromJson(data, callBack.mType);
                            callBack.onSuccess(org);
                        }

                    } catch (Exception e) {
                        RespondBean org = new RespondBean();
                        callBack.onFailure(org);
                    }
                }
            }
        });
    }

    // POST上传JSON
    public static <T> void PostJson(String URL, String json, final SuccessCallBack<T> callBack) {

        // Body conversion follows GET: a String mType gets the raw text and other types are
        // parsed. Failures give an empty RespondBean, and a null body gives no callback.
        NetworkUtils.PostJsonRaw(URL, json, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                RespondBean org = new RespondBean();
                callBack.onFailure(org);
            }

            @Override
            public void onResponse(String data, int i) {
                if (data != null) {
                    try {

                        if (callBack.mType == String.class) {
                            callBack.onSuccess((T) data);
                        } else {
                            T org = JSONUtils.fromJson(data, callBack.mType);
                            callBack.onSuccess(org);
                        }

                    } catch (Exception e) {
                        RespondBean org = new RespondBean();
                        callBack.onFailure(org);
                    }
                }

            }
        });
    }

    // POST上传JSON
    public static <T> void PostJsonRaw(String URL, String json, final StringCallback callback) {
        // Sends json verbatim as the request body with a UTF-8 JSON content type; no token,
        // User-Agent or public parameters are added.
        OkHttpUtils.postString().url(URL).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                callback.onError(call, e, i);
            }

            @Override
            public void onResponse(String data, int i) {
                callback.onResponse(data, i);
            }
        });
    }

    /**
     * Plain GET with no headers or parameters; the outcome of the download is reported only
     * through fileCallBack.
     */
    public static void Download(String URL, FileCallBack fileCallBack) {
        Log.e("DownLoadUrl", URL);
        OkHttpUtils.get().url(URL)
                .headers(null)
                .params(null)
                .build()
                .execute(fileCallBack);
    }

    /**
     * Uses the application context, so it works without an Activity; it is true only when an
     * active network exists and reports itself connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Looks only at the type of the active network, regardless of isConnected(). It returns false
     * when there is no ConnectivityManager or no active network.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network != null) {
                return network.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return false;
    }

    /**
     * Same check as isWifiConnected, for TYPE_MOBILE.
     */
    public static boolean isMobileConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network != null) {
                return network.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns hex via toPlusHex, or
     * null if MD5 is unavailable.
     */
    private static String getMD5Digest(String content) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(content.getBytes());
            return toPlusHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    /**
     * Reads the bytes as a signed big-endian number, takes its absolute value, prints it in hex
     * and pads it to an even length. Example: {0x0F} is 15, giving "f" and then "0f"; {0xFF} reads
     * as -1, abs 1, giving "01". Leading zero bytes are not kept, so {0x00, 0x01} also gives "01".
     */
    private static String toPlusHex(byte[] bytes) {
        BigInteger bigInt = new BigInteger(bytes);
        bigInt = bigInt.abs();
        String hex = bigInt.toString(16);
        if (hex.length() % 2 != 0)
            hex = "0" + hex;
        return hex;
    }

    /**
     * Layout: channel + "Android/" + package + "/" + appVersion + "/" + brand and model joined +
     * "/" + OS version. For channel "c", package "p", version "1.0", brand "B", model "M" and OS
     * "9" it gives "cAndroid/p/1.0/BM/9". No separator follows the channel.
     */
    private static String getUserAgent(Context context) {
        String model;
        String version;
        String brand;

        SystemUtil.getVersionName(context);
        model = SystemUtil.getSystemModel();
        version = SystemUtil.getSystemVersion();
        brand = SystemUtil.getDeviceBrand();

        String channelId = ChannelHelper.getChannel(context);

        return channelId + "Android/" + AppCenter.INSTANCE.packageName() + "/" + AppCenter.INSTANCE.appVersion() + "/" + brand + model + "/" + version;
    }


    /**
     * Returns its input as is; no transformation is applied.
     */
    private static String decrypt(String data) {
        return data;
    }

    /**
     * Like decrypt, the input comes back unchanged.
     */
    private static String encrypt(String data) {
        return data;
    }
}
