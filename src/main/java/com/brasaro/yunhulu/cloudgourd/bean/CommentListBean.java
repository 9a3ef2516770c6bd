/*
 * Models a comment page reply: the envelope wraps a DataBean with one page list of PageBean items.
 * PageBean is recursive, since commentList holds more PageBean items, so replies use the same
 * shape as top-level comments. Only the selected flag can change through a setter; every other
 * field is read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Comment list reply: one page of comments on an article, each with its replies.
 */
public class CommentListBean extends BaseBean {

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

        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private int id;
            private String headimage;
            private String username;
            private String content;
            /**
             * createAt is a long that reads 0 when absent.
             */
            private long createAt;
            /**
             * hasPraise and praiseNum have no setters, so new values must come from a newly read
             * reply.
             */
            private boolean hasPraise;
            private int praiseNum;
            /**
             * Null when absent, so any walk of the nested replies must null-check each level
             * before iterating.
             */
            private List<PageBean> commentList;
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getHeadimage() {
                return headimage;
            }

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }

            public long getCreateAt() {
                return createAt;
            }

            public boolean isHasPraise() {
                return hasPraise;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public List<PageBean> getCommentList() {
                return commentList;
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
