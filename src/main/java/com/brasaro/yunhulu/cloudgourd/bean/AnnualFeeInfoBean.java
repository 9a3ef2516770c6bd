/*
 * Wraps a list of DataBean fee rows in the usual succ/resCode/msg envelope. Each row is read-only
 * except selected, the one field with a setter, which lets the app mark rows without touching the
 * values the server sent.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee records of one patent: per pay year the fee, late fee, due date and payment status.
 */
public class AnnualFeeInfoBean extends BaseBean {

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

        private int id;
        private String payYear;
        private int annualFee;
        private int lateFee;
        private int status;
        /**
         * A missing date reads as 0, not null, so a zero value must be handled as "no date" before
         * formatting.
         */
        private long paymentDate;
        /**
         * Defaults to false, and within this class only setSelected changes it.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getPayYear() {
            return payYear;
        }

        public int getAnnualFee() {
            return annualFee;
        }

        public int getLateFee() {
            return lateFee;
        }

        public int getStatus() {
            return status;
        }

        public long getPaymentDate() {
            return paymentDate;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
