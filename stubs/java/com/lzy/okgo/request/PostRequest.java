/* Stand-in for the OkGo library's PostRequest (not served by any registry): a POST whose params
 * are sent as a form. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value has nothing to send, so the field is left out.
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        return new okhttp3.Request.Builder().url(url).post(form.build()).build();
    }
}
