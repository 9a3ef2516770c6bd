package com.brasaro.yunhulu.cloudgourd.network.callback.callback;

import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 描    述：Json回调封装，把返回内容解析成泛型指定的Bean
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final String TAG = "JsonCallback";

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Callers subclass with the type written out, for example new
        // JsonCallback<DataResult<Info>>() {...} or new DialogCallback<DataResult<String>>(this)
        // {...}, so the direct superclass carries the bean type to parse into.
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        return new JsonConvert<T>(type).convertResponse(response);
    }

    /**
     * A reply that parses comes here whether its succ flag is true or false; the caller checks it.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        onRequestSuccess(response.body());
    }

    /**
     * A failed request or an unparsable reply has no bean, so onRequestError gets null.
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        Log.e(TAG, "request failed", response.getException());
        onRequestError(response.body());
    }

    protected abstract void onRequestSuccess(T data);

    /**
     * 请求失败；子类先调用super再做自己的提示
     */
    protected void onRequestError(T data) {
    }
}
