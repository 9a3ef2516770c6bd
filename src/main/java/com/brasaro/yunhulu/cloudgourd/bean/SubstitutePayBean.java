/*
 * Wraps a parsed reply whose DataBean carries a single list of PaymentListBean rows, one per fee
 * year. Fields have no setters and are set only by reflection, so absent keys leave null lists,
 * 0.0 fees and 0 dates.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee detail reply for one patent: the fee years paid on the owner's behalf.
 */
public class SubstitutePayBean extends BaseBean {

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
         * Null when the reply lacks the key; check before looping.
         */
        private List<PaymentListBean> paymentList;

        public List<PaymentListBean> getPaymentList() {
            return paymentList;
        }

        public static class PaymentListBean extends BaseBean {

            /**
             * payYear is text, so sorting rows by it orders characters, not numbers: "10" sorts
             * before "9".
             */
            private String payYear;
            /**
             * annualFee and lateFee are separate doubles; any total is the caller's to add.
             */
            private double annualFee;
            private double lateFee;
            private String statusName;
            private long paymentDate;

            public String getPayYear() {
                return payYear;
            }

            public double getAnnualFee() {
                return annualFee;
            }

            public double getLateFee() {
                return lateFee;
            }

            public String getStatusName() {
                return statusName;
            }

            public long getPaymentDate() {
                return paymentDate;
            }
        }
    }
}
