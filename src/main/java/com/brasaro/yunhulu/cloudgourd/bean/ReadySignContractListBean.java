/*
 * Holds one page of the contracts-to-sign list. DataBean carries the total count and the page
 * rows, and each RowsBean is one contract with its parties, creator and status. No code here
 * writes a field, so absent keys leave null strings and zero numbers.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Contracts-to-sign list reply: one page of contracts with parties, sender and signing status.
 */
public class ReadySignContractListBean extends BaseBean {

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
         * total is kept apart from rows and is not derived from it, so its value can differ from
         * rows.size().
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
            private String title;
            private String contractNo;
            private String firstParty;
            private String secondParty;
            /**
             * createAt is the raw long received, and nothing here turns it into a date.
             */
            private long createAt;
            private String createName;
            private String createId;
            /**
             * status is a bare int with no named values here, and a missing status reads as 0.
             */
            private int status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContractNo() {
                return contractNo;
            }

            public String getFirstParty() {
                return firstParty;
            }

            public String getSecondParty() {
                return secondParty;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCreateId() {
                return createId;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
