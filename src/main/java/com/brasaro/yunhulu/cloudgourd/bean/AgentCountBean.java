/*
 * Holds one server reply: the succ flag, resCode and msg, plus a nested DataBean with three
 * integer counts. Callers read everything through getters only, since no setter or constructor in
 * the class writes a field.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Patent agent counts reply: the agent's invention, utility model and design counts.
 */
public class AgentCountBean extends BaseBean {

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
         * Each count is a primitive int, so a count missing from the reply reads as 0 rather than
         * null.
         */
        private int INVENTION;
        private int UTILITY;
        private int DESIGN;

        public int getINVENTION() {
            return INVENTION;
        }

        public int getUTILITY() {
            return UTILITY;
        }

        public int getDESIGN() {
            return DESIGN;
        }
    }
}
