package com.brasaro.yunhulu.business.model;

/**
 * Reply envelope for the OkGo requests; JsonConvert fills data as T.
 */
public class DataResult<T> {

    private boolean succ;
    private String msg;
    private T data;

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
