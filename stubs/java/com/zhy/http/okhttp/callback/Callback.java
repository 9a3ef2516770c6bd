/* Stand-in for the okhttputils library's Callback (not served by any registry): turns a reply into
 * T off the main thread, then reports the result or the error on it. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * Runs on OkHttp's thread; a thrown exception reaches onError.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
