package com.brasaro.yunhulu.business.network;

import com.brasaro.yunhulu.business.model.RespondBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of the NetworkUtils requests. mType is the T of the subclass (for
 * new SuccessCallBack<FooBean>() {...} it is FooBean.class), found from the generic superclass;
 * NetworkUtils parses the body into it, and hands the raw body over when it is String.class.
 */
public abstract class SuccessCallBack<T> {

    public Type mType;

    public SuccessCallBack() {
        // A subclass that names no type argument leaves mType null.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(RespondBean respondBean);
}
