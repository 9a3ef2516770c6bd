/*
 * Parses an order lookup reply through three nested levels, envelope, DataBean and DetailBean,
 * down to one int dictServiceId.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Trademark service order lookup reply: the order's detail with the service dictionary id that
 * picks the screen.
 */
public class TradeMarkServiceBean extends BaseBean {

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

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean extends BaseBean {

            /**
             * dictServiceId defaults to 0 when never set, and a reply with null data or detail
             * yields no id at all, so callers must null-check both levels before reading it.
             */
            private int dictServiceId;

            public int getDictServiceId() {
                return dictServiceId;
            }
        }
    }
}
