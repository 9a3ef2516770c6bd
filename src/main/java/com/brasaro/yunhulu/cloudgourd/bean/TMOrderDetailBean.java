/*
 * Represents a parsed order reply: status fields, one DataBean with the order, and its list of
 * DetailBean rows of two text fields each. Every field is private with no setter, so values are
 * set only by reflection and then stay fixed; a missing key leaves false, 0, 0.0 or null. Check
 * isSucc and test getData for null before using the nested data.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark registration order detail reply: the order with its amounts, class rows and contract
 * state.
 */
public class TMOrderDetailBean extends BaseBean {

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

        private String orderid;
        private String subject;
        private String body;
        private String channel;
        /**
         * status and contractStatus are int codes here; in the service detail reply contractStatus
         * is text, so the two cannot be used interchangeably.
         */
        private int status;
        private long createAt;
        /**
         * Both amounts are doubles, so 0.1 + 0.2 evaluates to 0.30000000000000004; format them
         * before display.
         */
        private double amount;
        private double actualAmount;
        /**
         * Generic text slots with no meaning fixed in this class; either may be null.
         */
        private String extendColumn1;
        private String extendColumn2;
        private int contractStatus;
        private String pdfUrl;
        /**
         * Null when absent; check before iterating.
         */
        private List<DetailBean> detail;

        public String getOrderid() {
            return orderid;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }

        public String getChannel() {
            return channel;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateAt() {
            return createAt;
        }

        public double getAmount() {
            return amount;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public String getExtendColumn1() {
            return extendColumn1;
        }

        public String getExtendColumn2() {
            return extendColumn2;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean extends BaseBean {

            private String fieldName;
            private String typeName;

            public String getFieldName() {
                return fieldName;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
