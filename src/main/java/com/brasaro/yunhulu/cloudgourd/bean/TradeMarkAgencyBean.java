/*
 * Represents a parsed search reply: status fields and a DataBean that pairs data_count with a list
 * of ListBean rows holding name, tel, address, sheng and shi. data_count and the list are separate
 * fields, and nothing here ties list.size() to data_count.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark agency search reply: the matching agencies with contact details and the total count.
 */
public class TradeMarkAgencyBean extends BaseBean {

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

        private int data_count;
        /**
         * Null when the reply has no list key; check before iterating.
         */
        private List<ListBean> list;

        public int getData_count() {
            return data_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private String name;
            /**
             * tel is text, so leading zeros and separators are kept as received.
             */
            private String tel;
            private String address;
            private String sheng;
            private String shi;

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getAddress() {
                return address;
            }

            public String getSheng() {
                return sheng;
            }

            public String getShi() {
                return shi;
            }
        }
    }
}
