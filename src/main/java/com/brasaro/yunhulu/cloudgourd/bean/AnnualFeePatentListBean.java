/*
 * Models a paged patent list reply: the succ/resCode/msg envelope wraps a DataBean with total and
 * a rows list of RowsBean. Each row joins patent details with payment fields: payStatus,
 * annualFee, lateFee, officerFee, serviceFee and paymentDate. total is a separate int, so it can
 * differ from rows.size(). Every field except a row's selected flag is read-only through getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * My patents / bills reply: one page of patents with their annual fee amounts and the total count.
 */
public class AnnualFeePatentListBean extends BaseBean {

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
         * Reads 0 when absent, the same as an empty result.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends BaseBean {

            private int id;
            private String typeName;
            private String patentName;
            private String patentNo;
            private float jh;
            private String applicationDate;
            private String inventor;
            private String applicantName;
            private String publicationNum;
            private String publicationDate;
            private String agent;
            /**
             * status and payStatus are two separate int codes, with statusName as text beside
             * status; no constants for them are declared here.
             */
            private int status;
            private String statusName;
            private String paragraphs;
            private int payStatus;
            /**
             * annualFee and lateFee are doubles while officerFee and serviceFee are ints, so
             * adding them widens the ints: 900.0 + 135.0 + 200 + 50 gives the double 1285.0.
             */
            private double annualFee;
            private double lateFee;
            private int officerFee;
            private int serviceFee;
            /**
             * paymentDate is a long that reads 0 when absent, so callers must treat 0 as "no date"
             * before formatting.
             */
            private long paymentDate;
            /**
             * Defaults to false and, within this class, changes only through setSelected, so it
             * holds the app's pick state apart from the server fields.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getPatentName() {
                return patentName;
            }

            public String getPatentNo() {
                return patentNo;
            }

            public float getJh() {
                return jh;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getInventor() {
                return inventor;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getPublicationNum() {
                return publicationNum;
            }

            public String getPublicationDate() {
                return publicationDate;
            }

            public String getAgent() {
                return agent;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getParagraphs() {
                return paragraphs;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public double getAnnualFee() {
                return annualFee;
            }

            public double getLateFee() {
                return lateFee;
            }

            public int getOfficerFee() {
                return officerFee;
            }

            public int getServiceFee() {
                return serviceFee;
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
}
