/*
 * Holds a transaction feed reply: data wraps a page list, and each entry gives a buyer name,
 * status name, time, patent name, description, price and type. Nothing here sets the fields, so
 * absent strings stay null and an absent time reads 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent mall transaction feed reply: one page of recent purchases.
 */
public class PatentMallTransactionBean extends BaseBean {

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
             * A long, so an absent value reads 0 and a caller must treat 0 as missing rather than
             * as a real time.
             */
            private long createAt;
            private String patentName;
            private String description;
            /**
             * Kept as a String as in PatentDemandBean, not as a double as in PatentMallBean, so
             * parse it before any arithmetic.
             */
            private String price;
            private String type;

            public String getConsumername() {
                return consumername;
            }

            public String getStatusName() {
                return statusName;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getPatentName() {
                return patentName;
            }

            public String getDescription() {
                return description;
            }

            public String getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }
        }
    }
}
