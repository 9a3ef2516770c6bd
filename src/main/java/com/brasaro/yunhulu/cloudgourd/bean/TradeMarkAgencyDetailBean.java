/*
 * Captures a parsed reply with status fields and one DataBean of three int counters, NEW, FIRST
 * and REGISTER.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Trademark agency statistics reply: counts of new applications, first-trial announcements and
 * registrations.
 */
public class TradeMarkAgencyDetailBean extends BaseBean {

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
         * The upper-case field names are kept as they are; each counter reads 0 both when the
         * reply sends 0 and when its key is absent.
         */
        private int NEW;
        private int FIRST;
        private int REGISTER;

        public int getNEW() {
            return NEW;
        }

        public int getFIRST() {
            return FIRST;
        }

        public int getREGISTER() {
            return REGISTER;
        }
    }
}
