/*
 * Holds an organization lookup reply: a success flag, code and message, and a data list whose
 * entries carry only an organization name. Nothing here sets the fields, so missing ones stay
 * false or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Organization lookup reply for a patent: the organizations holding it.
 */
public class OrganizationBean extends BaseBean {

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

        private String organizationName;

        public String getOrganizationName() {
            return organizationName;
        }
    }
}
