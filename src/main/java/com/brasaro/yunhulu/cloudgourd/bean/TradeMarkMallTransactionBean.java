/*
 * Holds one parsed page of trademark deals inside the usual envelope of success flag, result code,
 * message and data. DataBean carries only the page list, with no total count, and each PageBean
 * one deal: consumer name, status text, time, trademark, class and price, all read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark mall transaction feed reply: one page of recent deals; the screen reads only the page
 * list.
 */
public class TradeMarkMallTransactionBean extends BaseBean {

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

            private String consumername;
            private String statusName;
            /**
             * createAt is a long, so large time values fit without overflow; this class does no
             * formatting of it.
             */
            private long createAt;
            private String ftmchin;
            private String groupType;
            private String groupName;
            /**
             * price is a String here, not the double used in TradeMarkMallBean, so sorting or
             * summing deals needs a parse first.
             */
            private String price;

            public String getConsumername() {
                return consumername;
            }

            public String getStatusName() {
                return statusName;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getFtmchin() {
                return ftmchin;
            }

            public String getGroupType() {
                return groupType;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
