/*
 * Models a paged patent search reply: the succ/resCode/msg envelope wraps a DataBean with
 * data_count and a list of ListBean hits. Each hit carries bibliographic text (numbers, title,
 * dates, applicant, inventor, classification, agent) plus status and fee-year fields. data_count
 * is kept apart from list, so the two can differ. All fields are private with getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent search reply: one page of patent hits with the total hit count.
 */
public class AnnualFeePatentBean extends BaseBean {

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
         * A missing count reads as 0.
         */
        private int data_count;
        private List<ListBean> list;

        public int getData_count() {
            return data_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            /**
             * id is numeric while docNo and applicationNum are text, so those identifiers keep any
             * leading zeros or letters they arrive with.
             */
            private int id;
            private String type;
            private String docNo;
            private String inventionTitle;
            private String applicationNum;
            private String applicationDate;
            private String applicationName;
            private String inventor;
            private String publicationNum;
            private String publicationDate;
            private String classificationIpcr;
            private String agent;
            /**
             * status is an int code and statusName a separate text field; nothing here keeps the
             * two in step.
             */
            private int status;
            private String statusName;
            private String paragraphs;
            /**
             * Unlike the float jh in the fee list rows, jh here is a String, so arithmetic needs
             * parsing first, e.g. Float.parseFloat("2.5") gives 2.5f.
             */
            private String jh;
            /**
             * payYear and reduceYear are strings; compared as text, "10" sorts before "9", so
             * parse them before ordering.
             */
            private String payYear;
            private String reduceYear;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getDocNo() {
                return docNo;
            }

            public String getInventionTitle() {
                return inventionTitle;
            }

            public String getApplicationNum() {
                return applicationNum;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getApplicationName() {
                return applicationName;
            }

            public String getInventor() {
                return inventor;
            }

            public String getPublicationNum() {
                return publicationNum;
            }

            public String getPublicationDate() {
                return publicationDate;
            }

            public String getClassificationIpcr() {
                return classificationIpcr;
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

            public String getJh() {
                return jh;
            }

            public String getPayYear() {
                return payYear;
            }

            public String getReduceYear() {
                return reduceYear;
            }
        }
    }
}
