/*
 * Models one page of the patent management list. The outer class carries the success flag, the
 * result code and the message, DataBean holds the page list, and each PageBean is one patent row.
 * The fields have getters only and are never written here, so an absent key leaves a string null
 * and a number 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent management list reply: one page of managed patents with their bibliographic data and
 * status.
 */
public class PatentManageBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * data stays null unless the input supplies it, so callers that reach getPage need null checks
     * on both data and page.
     */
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

        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private String id;
            private String patentNo;
            private String patentName;
            private String typeName;
            /**
             * status is the only numeric field in a row. An absent status reads as 0, which looks
             * the same as a real 0.
             */
            private int status;
            /**
             * The dates are kept as the strings received, and nothing in the class parses or
             * formats them.
             */
            private String applicationDate;
            private String publicationNum;
            private String publicationDate;
            private String inventor;
            private String applicantName;
            private String agent;
            private String paragraphs;

            public String getId() {
                return id;
            }

            public String getPatentNo() {
                return patentNo;
            }

            public String getPatentName() {
                return patentName;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getStatus() {
                return status;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getPublicationNum() {
                return publicationNum;
            }

            public String getPublicationDate() {
                return publicationDate;
            }

            public String getInventor() {
                return inventor;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getAgent() {
                return agent;
            }

            public String getParagraphs() {
                return paragraphs;
            }
        }
    }
}
