/*
 * Reply envelope whose data block holds one list of template rows. Each row has an int id, a
 * createAt number and four strings. Callers read getData().getRows() and then each row's getters.
 * The data block and the list may be null when the reply omits them. No totals or page counters
 * are carried here.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Contract template list reply: one page of templates with picture, title, tag and use count.
 */
public class ContractModelBean extends BaseBean {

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

            private int id;
            /**
             * dictValue is kept as raw text; no method here interprets it.
             */
            private String dictValue;
            private String title;
            private String description;
            /**
             * createAt is a long that reads 0 when absent; formatting it is up to the caller.
             */
            private long createAt;
            /**
             * usageCount arrives as a String even though it is a count, so sorting or arithmetic
             * needs parsing, and a missing key gives null rather than 0.
             */
            private String usageCount;

            public int getId() {
                return id;
            }

            public String getDictValue() {
                return dictValue;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getUsageCount() {
                return usageCount;
            }
        }
    }
}
