/*
 * Reply envelope whose data block carries three separate strings for head, template and bottom. No
 * method here joins them, so a caller that needs the full text must combine them itself, and any
 * one of them may be null. Only getters exist, so the strings cannot change after decoding.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Contract text reply of an order: the contract head, template body and bottom.
 */
public class ContractContentBean extends BaseBean {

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

        private String contractHead;
        private String contractTemplate;
        private String contractBottom;

        public String getContractHead() {
            return contractHead;
        }

        public String getContractTemplate() {
            return contractTemplate;
        }

        public String getContractBottom() {
            return contractBottom;
        }
    }
}
