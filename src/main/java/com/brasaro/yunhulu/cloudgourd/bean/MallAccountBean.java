/*
 * Carries a reply whose data holds two counters; both are plain ints, so an absent counter reads
 * as 0 and cannot be told apart from a real zero.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Mall account counts reply: how many items the user has collected and bought.
 */
public class MallAccountBean extends BaseBean {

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
         * The upper-case names are repeated in the getters, so callers must call getCOLLECTION_NUM
         * and getBUY_NUM with exactly that spelling.
         */
        private int COLLECTION_NUM;
        private int BUY_NUM;

        public int getCOLLECTION_NUM() {
            return COLLECTION_NUM;
        }

        public int getBUY_NUM() {
            return BUY_NUM;
        }
    }
}
