/*
 * Reply envelope whose data block carries an int totalRecord and one page of article rows. Each
 * row holds an id, text fields, a picture URL, two int counters, a read-only hasLike flag and a
 * selected flag that can be changed. totalRecord is a separate number from the page list's size,
 * and nothing here keeps the two consistent.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Encyclopedia article list reply: one page of articles with the total record count.
 */
public class EncyclopediasListBean extends BaseBean {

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
         * totalRecord reads 0 when absent, even if the page list has rows.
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

            private int id;
            private String title;
            private String description;
            private String picUrl;
            /**
             * pviews and likeNum are ints that read 0 when their keys are absent.
             */
            private int pviews;
            private int likeNum;
            /**
             * hasLike has only a getter, named isHasLike, so it reflects the reply and cannot be
             * changed locally.
             */
            private boolean hasLike;
            /**
             * selected is the only row field with a setter; it starts false unless the reply sets
             * it.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getPviews() {
                return pviews;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public boolean isHasLike() {
                return hasLike;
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
