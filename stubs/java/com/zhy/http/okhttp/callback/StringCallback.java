/* Stand-in for the okhttputils library's StringCallback (not served by any registry): hands over
 * the reply body as text. */
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
