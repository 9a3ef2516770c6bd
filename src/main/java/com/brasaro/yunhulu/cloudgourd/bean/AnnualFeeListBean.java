/*
 * Models a paged annual-fee reply: the succ/resCode/msg envelope wraps a DataBean holding
 * totalRecord and a page list of PageBean rows. Each row mixes patent text fields with the numbers
 * jh, status, annualFee and lateFee. totalRecord is a separate int, not computed from page, so the
 * two can differ. Fields have getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee list reply: one page of patents with fees due, with the total record count.
 */
public class AnnualFeeListBean extends BaseBean {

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
        private int totalRecord;
        private List<PageBean> page;

        public int getTotalRecord() {
            return totalRecord;
        }

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private String typeName;
            private String patentNo;
            private String patentName;
            /**
             * jh is a float here, while the patent search reply keeps a field of that name as a
             * String, so values need converting between the two.
             */
            private float jh;
            /**
             * Dates in this row are strings, unlike the long paymentDate in other fee replies, so
             * no date parsing happens here.
             */
            private String applicationDate;
            private String inventor;
            private String applicantName;
            private String publicationNum;
            private String publicationDate;
            private String agent;
            private int status;
            private String paragraphs;
            /**
             * annualFee and lateFee are doubles; adding them, e.g. 900.0 + 135.0 = 1035.0, is
             * exact only for values a double holds exactly, so round before showing money.
             */
            private double annualFee;
            private double lateFee;

            public String getTypeName() {
                return typeName;
            }

            public String getPatentNo() {
                return patentNo;
            }

            public String getPatentName() {
                return patentName;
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

            public String getParagraphs() {
                return paragraphs;
            }

            public double getAnnualFee() {
                return annualFee;
            }

            public double getLateFee() {
                return lateFee;
            }
        }
    }
}
