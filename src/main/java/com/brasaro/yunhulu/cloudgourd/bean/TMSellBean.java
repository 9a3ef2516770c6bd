/*
 * Describes one parsed sale page: status fields, a DataBean, and its list of PageBean rows. Each
 * row has a sale state, a picture, the three names ftmchin, ftmeng and ftmpy, a price, group
 * fields, fzcdate and two counters. All fields are read-only and set only by reflection, so a key
 * missing from a row leaves 0, 0.0 or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark sale listing reply: one page of the user's trademarks on sale with price, class and
 * counters.
 */
public class TMSellBean extends BaseBean {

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

            /**
             * An int code rather than a boolean; compare it against explicit values.
             */
            private int saleStatus;
            private String picUrl;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            /**
             * A double, so a figure like 0.1 cannot be held exactly; format it before showing it.
             */
            private double price;
            private String groupType;
            private String groupName;
            /**
             * Text, not a date type; parse it before comparing or sorting.
             */
            private String fzcdate;
            /**
             * pviews and buyNum are ints and default to 0 when absent.
             */
            private int pviews;
            private int buyNum;

            public int getSaleStatus() {
                return saleStatus;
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

            public int getPviews() {
                return pviews;
            }

            public int getBuyNum() {
                return buyNum;
            }
        }
    }
}
