/*
 * Carries a reply whose data is one DataBean describing the user. Every field is read-only; if a
 * value is absent, a String field reads as null and id reads as 0. Callers that show these values
 * should check for null before calling String methods on them.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Consumer info reply: the signed-in user's account, profile, invite code and who invited them.
 */
public class MineInfoBean extends BaseBean {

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
         * A plain int id, so an unset id reads as 0.
         */
        private int id;
        private String consumername;
        private String nickname;
        private String headimage;
        private String cellphone;
        private String email;
        private String address;
        private String inviteCode;
        /**
         * These two fields are kept apart from inviteCode above because they concern another
         * account; both are null when nothing fills them.
         */
        private String inviteConsumer;
        private String inviteConsumerCode;

        public int getId() {
            return id;
        }

        public String getConsumername() {
            return consumername;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteConsumer() {
            return inviteConsumer;
        }

        public String getInviteConsumerCode() {
            return inviteConsumerCode;
        }
    }
}
