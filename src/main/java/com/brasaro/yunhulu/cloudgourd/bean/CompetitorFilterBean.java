/*
 * Carries the envelope of a reply whose data is typed as Object, so callers must check and cast it
 * before use. Fields are read-only through getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Reply of the competitor monitoring filter conditions request.
 */
public class CompetitorFilterBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private Object data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
