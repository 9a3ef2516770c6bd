/* Stand-in for the okhttputils library's OkHttpUtils (not served by any registry): holds the one
 * OkHttpClient that every request goes through and hands out the request builders. */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;
import stubs.net.ApiRedirect;

public class OkHttpUtils {

    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        // The client is wrapped so a local API server, when one is set, answers every request.
        mOkHttpClient = ApiRedirect.wrap(okHttpClient);
    }

    /**
     * Every later request uses this client; a second call replaces the first.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        mInstance = new OkHttpUtils(okHttpClient);
        return mInstance;
    }

    /**
     * Without an earlier initClient a default client is built here.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            initClient(new OkHttpClient());
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
