/*
 * Reply envelope whose data is a list of rows, not a single object, so getData() returns the rows
 * directly. Each row holds five strings read straight through getters, with no conversion.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Cooperating trademark agencies of a city: name, province, city, phone and address.
 */
public class CooperativeInstitutionBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * data is a List here, unlike replies with one data object; it is null when missing, so check
     * it before iterating.
     */
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String fagent;
        private String fsheng;
        private String fshi;
        /**
         * ftel is a String, so any leading zeros or separators it carries are kept exactly.
         */
        private String ftel;
        private String faddress;

        public String getFagent() {
            return fagent;
        }

        public String getFsheng() {
            return fsheng;
        }

        public String getFshi() {
            return fshi;
        }

        public String getFtel() {
            return ftel;
        }

        public String getFaddress() {
            return faddress;
        }
    }
}
