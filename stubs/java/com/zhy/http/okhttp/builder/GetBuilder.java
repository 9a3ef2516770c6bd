/* Stand-in for the okhttputils library's GetBuilder (not served by any registry): a GET request
 * whose params go into the query string. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private Map<String, String> params;

    /**
     * A null map sends no query parameters.
     */
    public GetBuilder params(Map<String, String> params) {
        this.params = params == null ? null : new LinkedHashMap<>(params);
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return new RequestCall(requestBuilder(urlBuilder.build().toString()).get().build());
    }
}
