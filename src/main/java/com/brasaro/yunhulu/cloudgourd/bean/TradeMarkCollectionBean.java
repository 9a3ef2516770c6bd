/*
 * Models one parsed collection page: status fields and a DataBean with totalRecord and a page list
 * of PageBean rows. Each row carries an id, a picture, the names ftmchin, ftmeng and ftmpy, a
 * price, group fields, fzcdate and a selected flag. Only selected can change after parsing,
 * through setSelected; every other field is read-only and stays at 0, 0.0 or null if its key is
 * absent.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark collection list reply: one page of collected trademarks with price and class, plus the
 * total count.
 */
public class TradeMarkCollectionBean extends BaseBean {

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
         * totalRecord and the page list are separate fields; nothing here ties page.size() to
         * totalRecord.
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

            private String id;
            private String picUrl;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            /**
             * A double, so a sum of prices such as 0.1 + 0.2 gives 0.30000000000000004; round
             * before display.
             */
            private double price;
            private String groupType;
            private String groupName;
            private String fzcdate;
            /**
             * Starts false for every row; a selection lasts only as long as the same row objects
             * are kept.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getFtmchin() {
                return ftmchin;
            }

            public String getFtmeng() {
                return ftmeng;
            }

            public String getFtmpy() {
                return ftmpy;
            }

            public double getPrice() {
                return price;
            }

            public String getGroupType() {
                return groupType;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getFzcdate() {
                return fzcdate;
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
