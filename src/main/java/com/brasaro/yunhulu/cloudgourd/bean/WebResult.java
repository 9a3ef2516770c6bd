package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Reply of the sign-up, SMS code and password calls; on sign-up "data" is the new session token.
 */
public class WebResult extends BaseBean {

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
