/*
 * Carries a parsed demand page: status fields, a DataBean and its page list of PageBean rows. Each
 * row holds demandId, consumer and head image fields, createAt, content, groupTypes, a price and
 * three counters. All fields are read-only and set only by reflection, with absent keys left at 0
 * or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark purchase demand list reply: one page of buyers' demands with their counters.
 */
public class TradeMarkDemandBean extends BaseBean {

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

            private int demandId;
            private String consumername;
            private String headimage;
            /**
             * A long, so values past 2147483647 fit.
             */
            private long createAt;
            private String content;
            private String groupTypes;
            /**
             * price is an int here, unlike the double prices of the sale and collection rows, so
             * it holds whole numbers only.
             */
            private int price;
            /**
             * pviews, clueNum and planNum are ints and read 0 when absent.
             */
            private int pviews;
            private int clueNum;
            private int planNum;

            public int getDemandId() {
                return demandId;
            }

            public String getConsumername() {
                return consumername;
            }

            public String getHeadimage() {
                return headimage;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getContent() {
                return content;
            }

            public String getGroupTypes() {
                return groupTypes;
            }

            public int getPrice() {
                return price;
            }

            public int getPviews() {
                return pviews;
            }

            public int getClueNum() {
                return clueNum;
            }

            public int getPlanNum() {
                return planNum;
            }
        }
    }
}
