/*
 * Reply envelope whose data block carries an int status and an invite code string.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Invite code application reply: whether the user has applied (status 1) and the invite code.
 */
public class HasApplyCodeBean extends BaseBean {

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
         * status reads 0 when the key is absent, so only a value present in the reply tells states
         * apart.
         */
        private int status;
        /**
         * inviteCode may be null, for example when no code has been issued in the reply.
         */
        private String inviteCode;

        public int getStatus() {
            return status;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
