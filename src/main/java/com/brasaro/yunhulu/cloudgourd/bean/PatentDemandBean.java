/*
 * Holds a purchase-demand reply: data wraps a page list, and each entry gives a demand id, buyer
 * name and head image, time, content, transfer type, price, view, clue and plan counters, an
 * authorization type and a type. Nothing here sets the fields, so absent counters read 0 and
 * absent strings read null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent purchase demand list reply: one page of buyers' demands with their counters.
 */
public class PatentDemandBean extends BaseBean {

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
            private long createAt;
            private String content;
            private String transferType;
            /**
             * A String here, unlike the double price in PatentMallBean, so it can hold text that
             * is not a number and must be parsed before any arithmetic.
             */
            private String price;
            /**
             * pviews, clueNum and planNum are separate ints with no link between them here; an
             * absent counter reads 0, the same as a real zero.
             */
            private int pviews;
            private int clueNum;
            private int planNum;
            /**
             * An int, while type is a String; the two are held separately and neither is derived
             * from the other.
             */
            private int authorizationType;
            private String type;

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

            public String getTransferType() {
                return transferType;
            }

            public String getPrice() {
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

            public int getAuthorizationType() {
                return authorizationType;
            }

            public String getType() {
                return type;
            }
        }
    }
}
