/* Stand-in for the okhttputils library's OkHttpRequestBuilder (not served by any registry): the
 * address and headers shared by the GET, form and string builders. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * T is the concrete builder, so chained calls keep its own methods in reach.
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected Map<String, String> headers;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /**
     * A null map means no headers. The map is copied, so a later addHeader leaves the caller's
     * map alone.
     */
    public T headers(Map<String, String> headers) {
        this.headers = headers == null ? null : new LinkedHashMap<>(headers);
        return (T) this;
    }

    public T addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();

    /**
     * A request builder for the given address carrying the headers set so far.
     */
    protected Request.Builder requestBuilder(String address) {
        Request.Builder builder = new Request.Builder().url(address);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder;
    }
}
