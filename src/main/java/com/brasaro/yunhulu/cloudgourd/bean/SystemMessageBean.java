/*
 * Carries one parsed message page: status fields, a DataBean, and its list of RowsBean messages.
 * No field has a setter, so each row keeps the values it was filled with, and absent keys stay 0
 * or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Message list reply (system, order progress, field and management messages): one page of messages
 * with read status and an optional JSON link.
 */
public class SystemMessageBean extends BaseBean {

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
         * Null if the page has no rows key.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends BaseBean {

            private String id;
            private String msgTitle;
            private String msgContent;
            private long createAt;
            /**
             * An int, not a boolean; compare it with explicit codes.
             */
            private int readStatus;
            /**
             * May be null or empty when a message has no link; test before using it.
             */
            private String url;

            public String getId() {
                return id;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public long getCreateAt() {
                return createAt;
            }

            public int getReadStatus() {
                return readStatus;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
