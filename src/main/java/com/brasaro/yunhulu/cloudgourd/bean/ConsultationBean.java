/*
 * Reply envelope whose data block holds a list of article rows, each with an id, a title, a
 * content string, an int review field and a createAt number. Only getters exist, so rows are
 * read-only once filled. A reply without a data block or rows gives null rather than an empty
 * list.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * News / consultation list reply: one page of articles.
 */
public class ConsultationBean extends BaseBean {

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
            private String title;
            private String content;
            /**
             * review is an int, so an absent key yields 0 and cannot be told apart from a real 0.
             */
            private int review;
            /**
             * createAt is kept as a raw long and reads 0 when absent; turning it into a date is
             * left to the caller.
             */
            private long createAt;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getReview() {
                return review;
            }

            public long getCreateAt() {
                return createAt;
            }
        }
    }
}
