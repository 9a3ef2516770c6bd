/*
 * Reply envelope whose data block carries one string value, read as getData().getFieldValue(). The
 * value stays text, so any numeric or boolean meaning must be parsed by the caller, and both data
 * and the value may be null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * System configuration reply: the value stored under one configuration key.
 */
public class ConfigInfoBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String fieldValue;

        public String getFieldValue() {
            return fieldValue;
        }
    }
}
