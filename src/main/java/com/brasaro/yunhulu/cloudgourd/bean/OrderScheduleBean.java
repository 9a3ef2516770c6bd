/*
 * Holds a paged order-progress reply: data wraps a rows list, and each row gives an order id,
 * subject, status name, time and a second extension column. Every field lacks a setter, so missing
 * values stay null, 0 or false.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Order progress message page: the order rows with their current status.
 */
public class OrderScheduleBean extends BaseBean {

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

        /**
         * Null when no rows are given; callers must check before looping, since a missing list is
         * not the same as an empty one.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends BaseBean {

            private String orderid;
            private String subject;
            private String statusName;
            private long createAt;
            private String extendColumn2;

            public String getOrderid() {
                return orderid;
            }

            public String getSubject() {
                return subject;
            }

            public String getStatusName() {
                return statusName;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getExtendColumn2() {
                return extendColumn2;
            }
        }
    }
}
