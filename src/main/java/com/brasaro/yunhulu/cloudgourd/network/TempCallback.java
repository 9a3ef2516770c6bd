package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.cloudgourd.bean.DataResultBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of NetworkUtils.POST's DataResultBean variant. mType is the T of the subclass, found
 * from the generic superclass like SuccessCallBack's, and must be DataResultBean or a subclass of
 * it, since the body is parsed into mType and handed over as a DataResultBean.
 */
public abstract class TempCallback<T> {

    public Type mType;

    public TempCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
    }

    public abstract void onSuccess(DataResultBean dataResultBean);

    public abstract void onFailure(RespondBean respondBean);
}
