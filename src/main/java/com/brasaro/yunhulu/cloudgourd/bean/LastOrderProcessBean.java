/*
 * Carries a reply whose data is a list of DataBean rows, one per order, each giving the order id,
 * customer name, business subject, status name and creation time.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Latest order progress reply: recent orders with customer, business, status and time.
 */
public class LastOrderProcessBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * The upper-case field names are repeated verbatim in the getters, so callers depend on
         * that exact spelling, for example getSTATUS_NAME.
         */
        private String ORDERID;
        private String CNAME;
        private String SUBJECT;
        private String STATUS_NAME;
        /**
         * A long that defaults to 0 when unset; this class does not fix its unit.
         */
        private long CREATE_AT;

        public String getORDERID() {
            return ORDERID;
        }

        public String getCNAME() {
            return CNAME;
        }

        public String getSUBJECT() {
            return SUBJECT;
        }

        public String getSTATUS_NAME() {
            return STATUS_NAME;
        }

        public long getCREATE_AT() {
            return CREATE_AT;
        }
    }
}
