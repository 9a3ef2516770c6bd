/*
 * Carries a reply whose data is a DataBean with a page list. Each PageBean is one response with
 * its own time and text, and it nests a DemandDetailBean for the request it answers. The nested
 * request holds no text or time of its own, so showing a response together with its request means
 * reading the outer and inner beans together.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent requests I responded to: one page of my responses, each with the request it answers.
 */
public class MyResponsePatentDemandBean extends BaseBean {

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

            private long createAt;
            private String content;
            /**
             * May be null, so check the result of getDemandDetail before use, since every request
             * field lives inside it.
             */
            private DemandDetailBean demandDetail;

            public long getCreateAt() {
                return createAt;
            }

            public String getContent() {
                return content;
            }

            public DemandDetailBean getDemandDetail() {
                return demandDetail;
            }

            public static class DemandDetailBean extends BaseBean {

                private String type;
                private String transferType;
                /**
                 * An int while type and transferType are Strings, so compare this one with == and
                 * the other two with equals.
                 */
                private int authorizationType;
                /**
                 * An int price holds whole amounts only and reads 0 when unset.
                 */
                private int price;
                private int pviews;
                private int clueNum;
                private int planNum;

                public String getType() {
                    return type;
                }

                public String getTransferType() {
                    return transferType;
                }

                public int getAuthorizationType() {
                    return authorizationType;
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
}
