/*
 * Reply envelope whose data block carries a single password string, read as
 * getData().getPassword().
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Login info reply: the password of the signed-in user's chat account.
 */
public class GetLoginInfoBean extends BaseBean {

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
         * password may be null when the reply omits it.
         */
        private String password;

        public String getPassword() {
            return password;
        }
    }
}
