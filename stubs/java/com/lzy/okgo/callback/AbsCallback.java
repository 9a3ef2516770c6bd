/* Stand-in for the OkGo library's AbsCallback (not served by any registry): the steps of a request
 * as the caller sees them; the subclass converts the reply. */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Converter<T> {

    /**
     * Before the request is sent, on the thread that called execute.
     */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /**
     * On the main thread, with the converted reply as the body.
     */
    public abstract void onSuccess(Response<T> response);

    /**
     * On the main thread, when the request failed or the reply could not be converted; the
     * response then has no body, only the exception.
     */
    public void onError(Response<T> response) {
    }

    /**
     * On the main thread, after onSuccess or onError.
     */
    public void onFinish() {
    }
}
