package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Red-packet balance reply: "data" is the amount in yuan the user can deduct.
 */
public class RedPackageBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private int data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
