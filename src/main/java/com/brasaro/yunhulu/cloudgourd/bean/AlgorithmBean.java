/*
 * Wraps a reply whose data is a list of DataBean rows inside the succ/resCode/msg envelope. Each
 * row pairs a type string, a description and a pay year with an integer fee, and callers reach
 * them only through getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee calculator rows: for each patent type and pay year, the annual fee.
 */
public class AlgorithmBean extends BaseBean {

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

        private String type;
        private String description;
        /**
         * payYear is kept as a String, so ordering years as text puts "10" before "9"; parse it
         * before sorting.
         */
        private String payYear;
        /**
         * annualFee is an int, so it has no fractional part, unlike the double amount in the price
         * reply.
         */
        private int annualFee;

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getPayYear() {
            return payYear;
        }

        public int getAnnualFee() {
            return annualFee;
        }
    }
}
