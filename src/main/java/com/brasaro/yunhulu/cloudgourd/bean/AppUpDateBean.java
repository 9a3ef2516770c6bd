/*
 * Holds an update-check reply: the envelope fields and a DataBean with two strings, fieldValue and
 * fieldDesc, read through getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * App update check reply: the latest version code and its description.
 */
public class AppUpDateBean extends BaseBean {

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
         * fieldValue is a String, so comparing version numbers needs parsing; as text, "10" sorts
         * before "9".
         */
        private String fieldValue;
        private String fieldDesc;

        public String getFieldValue() {
            return fieldValue;
        }

        public String getFieldDesc() {
            return fieldDesc;
        }
    }
}
