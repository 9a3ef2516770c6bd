/*
 * Reply envelope whose data block holds one list of order rows. Each row carries several strings,
 * a double amount and a long createAt. Callers read getData().getRows() and then each row. The
 * data block and the list may be null when omitted. No totals or paging fields are present, so
 * only the rows of this reply are known.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Customer order list reply: one page of the orders placed by the user's customers.
 */
public class CustomerOrderBean extends BaseBean {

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

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends BaseBean {

            /**
             * orderid and orderCode are separate strings and no method here links them, so use the
             * one a given request expects.
             */
            private String orderid;
            private String orderCode;
            private String orderName;
            private String statusName;
            /**
             * actualAmount is a double, so sums of many amounts can pick up binary rounding error;
             * round to the needed decimals before display. It reads 0.0 when absent.
             */
            private double actualAmount;
            /**
             * createAt is a raw long; turning it into a date is left to the caller.
             */
            private long createAt;
            private String cellphone;
            /**
             * extendColumn1 and extendColumn2 are free text slots whose meaning this class does
             * not fix.
             */
            private String extendColumn1;
            private String extendColumn2;

            public String getOrderid() {
                return orderid;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getStatusName() {
                return statusName;
            }

            public double getActualAmount() {
                return actualAmount;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getExtendColumn1() {
                return extendColumn1;
            }

            public String getExtendColumn2() {
                return extendColumn2;
            }
        }
    }
}
