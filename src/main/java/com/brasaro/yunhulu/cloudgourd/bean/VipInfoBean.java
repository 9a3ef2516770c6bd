package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Membership info reply: null "data" means the user is not a member; otherwise the member's name,
 * company and address.
 */
public class VipInfoBean extends BaseBean {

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

        private String fullname;
        private String company;
        private String address;

        public String getFullname() {
            return fullname;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }
    }
}
