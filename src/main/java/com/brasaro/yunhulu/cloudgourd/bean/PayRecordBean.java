/*
 * Models the payment record list reply in three levels. DataBean holds the rows, each RowsBean is
 * one payment with its amounts, channel and invoice flag, and each payment holds one
 * PaymentListBean per patent it paid. Fields are never written by this code, except selected,
 * whose setter lets a screen mark rows in place.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee payment record list reply: payment rows with their amounts and the patents each one
 * paid.
 */
public class PayRecordBean extends BaseBean {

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

            private String id;
            private String serialNumber;
            /**
             * createAt is kept as the raw long received, and nothing here converts it to a date.
             */
            private long createAt;
            /**
             * The four money fields are separate doubles. Nothing here adds them together, so any
             * total has to be computed by the caller.
             */
            private double amount;
            private double agentAmount;
            private double deliveryCosts;
            private double taxAmount;
            private String payChannel;
            private boolean invoice;
            /**
             * selected starts false on every row unless the input sets it, and setSelected changes
             * the shared row object.
             */
            private boolean selected;
            /**
             * Null when the input has no list, so a missing list and an empty list behave
             * differently here.
             */
            private List<PaymentListBean> paymentList;

            public String getId() {
                return id;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public long getCreateAt() {
                return createAt;
            }

            public double getAmount() {
                return amount;
            }

            public double getAgentAmount() {
                return agentAmount;
            }

            public double getDeliveryCosts() {
                return deliveryCosts;
            }

            public double getTaxAmount() {
                return taxAmount;
            }

            public String getPayChannel() {
                return payChannel;
            }

            public boolean isInvoice() {
                return invoice;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<PaymentListBean> getPaymentList() {
                return paymentList;
            }

            public static class PaymentListBean extends BaseBean {

                private String patentName;
                private String patentNo;
                private String typeName;
                /**
                 * A per-patent fee held as a double. Summing annualFee over paymentList is left to
                 * the caller.
                 */
                private double annualFee;

                public String getPatentName() {
                    return patentName;
                }

                public String getPatentNo() {
                    return patentNo;
                }

                public String getTypeName() {
                    return typeName;
                }

                public double getAnnualFee() {
                    return annualFee;
                }
            }
        }
    }
}
