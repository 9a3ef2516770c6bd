/*
 * Reply envelope whose data block is a single entry with an int id and two strings, read through
 * getData() and its getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Dictionary entry reply: one entry's id, name and remark.
 */
public class DictInfoBean extends BaseBean {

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

        /**
         * id is an int, so an entry missing it reads 0.
         */
        private int id;
        private String name;
        /**
         * remark may be null when the reply omits it.
         */
        private String remark;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
