/*
 * Holds a reply whose data is a list of DataBean rows, each with name, address and tel strings,
 * inside the succ/resCode/msg envelope. Every field is read through a getter only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Service point reply: the company's offices.
 */
public class CompanyAddressBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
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

        private String name;
        private String address;
        /**
         * tel is a String, so leading zeros and separators stay as they arrive.
         */
        private String tel;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
