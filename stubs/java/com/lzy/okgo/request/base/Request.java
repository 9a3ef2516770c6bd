/* Stand-in for the OkGo library's Request (not served by any registry): the address and params of
 * one request, and the sending of it to a callback. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;

/**
 * R is the concrete request, so chained params calls keep its type.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    /**
     * OkGo.getInstance().cancelTag(tag) cancels the request; a cancelled request calls back nothing.
     */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /**
     * The OkHttp request this one stands for.
     */
    protected abstract okhttp3.Request generateRequest();

    /**
     * onStart runs at once on the calling thread. The reply is converted on OkHttp's thread by
     * the callback's convertResponse; onSuccess or onError, and then onFinish, run on the main
     * thread. A reply other than 2xx counts as an error.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        OkGo.getOkHttpClient().newCall(generateRequest().newBuilder().tag(tag).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    postError(mainHandler, callback, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final T body = callback.convertResponse(response);
                    mainHandler.post(() -> {
                        if (call.isCanceled()) {
                            return;
                        }
                        callback.onSuccess(Response.success(body));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    postError(mainHandler, callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void postError(Handler mainHandler, final AbsCallback<T> callback, final Throwable e) {
        mainHandler.post(() -> {
            callback.onError(Response.<T>error(e));
            callback.onFinish();
        });
    }
}
