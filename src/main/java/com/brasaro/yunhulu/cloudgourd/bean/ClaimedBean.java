/*
 * Holds a reply whose data is a list of DataBean rows, each giving an enterpriseId string, an
 * enterpriseName and an int status, inside the usual envelope. All fields are read-only through
 * getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Claimed companies reply: each company the user has claimed, with its claim status.
 */
public class ClaimedBean extends BaseBean {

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

        /**
         * enterpriseId is text, not a number, so it keeps whatever form it arrives in.
         */
        private String enterpriseId;
        private String enterpriseName;
        private int status;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public int getStatus() {
            return status;
        }
    }
}
