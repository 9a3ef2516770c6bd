/* Stand-in for the OkGo library's OkGo (not served by any registry): starts requests and holds the
 * OkHttp client they share. */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import stubs.net.ApiRedirect;

public class OkGo {

    private static OkHttpClient okHttpClient;
    private static final OkGo INSTANCE = new OkGo();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Cancels every waiting and running request that was given this tag.
     */
    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * T is the type the callback turns the reply into.
     */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * The app never sets a client of its own here, so a default one is built on first use,
     * wrapped so a local API server, when one is set, answers every request.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = ApiRedirect.wrap(new OkHttpClient());
        }
        return okHttpClient;
    }
}
