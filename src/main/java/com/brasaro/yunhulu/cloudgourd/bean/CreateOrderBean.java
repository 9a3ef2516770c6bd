package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Create order reply: data is the number of the new order.
 */
public class CreateOrderBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private String data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
