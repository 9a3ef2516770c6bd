/*
 * Carries the index lookup reply. The outer class holds the success flag, the result code and the
 * message, and DataBean holds a list of ListBean rows of three ints each. No code in these classes
 * writes a field, so a missing number reads as 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent index lookup reply: per matching patent its fee reduction and the years already paid and
 * reduced.
 */
public class PatentSearchIndexBean extends BaseBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            /**
             * jh, payYear and reduceYear are plain ints, so an absent key looks the same as a real
             * 0.
             */
            private int jh;
            private int payYear;
            private int reduceYear;

            public int getJh() {
                return jh;
            }

            public int getPayYear() {
                return payYear;
            }

            public int getReduceYear() {
                return reduceYear;
            }
        }
    }
}
