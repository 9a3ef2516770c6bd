/*
 * Maps the standard fee reply. Here data is a list directly rather than a wrapper object, and each
 * DataBean is one fee-year row. No code in these classes writes a field, so missing keys keep
 * their defaults.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Standard annual fee reply for a patent: one row per fee year with amount, due date and status.
 */
public class PatentStandFeeBean extends BaseBean {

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
         * YEAR, AMOUNT and END_DATE are strings, so sums or date comparisons need parsing first.
         * STATUS is the only numeric field and reads 0 when absent.
         */
        private String YEAR;
        private String AMOUNT;
        private String END_DATE;
        private int STATUS;

        public String getYEAR() {
            return YEAR;
        }

        public String getAMOUNT() {
            return AMOUNT;
        }

        public String getEND_DATE() {
            return END_DATE;
        }

        public int getSTATUS() {
            return STATUS;
        }
    }
}
