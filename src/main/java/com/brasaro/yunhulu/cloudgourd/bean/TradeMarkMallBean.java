/*
 * Holds one parsed trademark list reply as nested beans: the outer envelope carries the success
 * flag, result code and message, DataBean the total count and the page, and each PageBean one
 * trademark. Apart from PageBean's selection flag, every field has a getter only, so after parsing
 * a screen can read the rows and change nothing but which ones are selected.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark list reply (mall, own trademarks, sales, purchases): one page of trademarks with price,
 * class and status, plus the total count.
 */
public class TradeMarkMallBean extends BaseBean {

    private boolean succ;
    /**
     * resCode is typed Object, so any JSON value fits; callers must check its runtime type before
     * comparing it, and it stays null when nothing sets it.
     */
    private Object resCode;
    private String msg;
    /**
     * data stays null when never set, so getData() must be null-checked before the page is read.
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

        /**
         * totalRecord is the total count, kept apart from the rows actually in page; it defaults
         * to 0.
         */
        private int totalRecord;
        /**
         * page may be null or empty, so a caller iterating it must check both.
         */
        private List<PageBean> page;

        public int getTotalRecord() {
            return totalRecord;
        }

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private int id;
            private String picUrl;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            private String trademarkNo;
            private String sqr;
            /**
             * price is a double here, unlike the String prices in the transaction and membership
             * level beans, so formatting it for display is left to the caller.
             */
            private double price;
            private String groupType;
            private String groupName;
            private String fzcdate;
            private boolean hot;
            private boolean specialOffer;
            /**
             * saleStatus is a plain int code with statusName alongside as text; this class maps
             * neither one to the other.
             */
            private int saleStatus;
            private String statusName;
            private int pviews;
            private int buyNum;
            /**
             * selected is the one field with a setter, so list screens can mark rows; it starts
             * false on each parsed row.
             */
            private boolean selected;

            public int getId() {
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

            public String getTrademarkNo() {
                return trademarkNo;
            }

            public String getSqr() {
                return sqr;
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

            public boolean isHot() {
                return hot;
            }

            public boolean isSpecialOffer() {
                return specialOffer;
            }

            public int getSaleStatus() {
                return saleStatus;
            }

            public String getStatusName() {
                return statusName;
            }

            public int getPviews() {
                return pviews;
            }

            public int getBuyNum() {
                return buyNum;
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
