/*
 * Models a parsed order reply in three layers: the status fields succ, resCode and msg, one
 * DataBean with the order, and a list of DetailBean rows inside it. No constructor or setter
 * assigns any field, so only reflection can give them values, and anything absent keeps its Java
 * default of false, 0, 0.0 or null. Callers read it top-down, checking isSucc and a non-null
 * getData before walking getDetail.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Single-country trademark order detail reply: the order with its amounts and one detail row per
 * country and class.
 */
public class SingleCountryOrderDetailBean extends BaseBean {

    private boolean succ;
    /**
     * Declared as Object, so its runtime type depends on how the reply is read; check it with
     * instanceof before casting.
     */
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
        private String orderCode;
        private String orderName;
        private String subject;
        private String body;
        private String channel;
        private String statusName;
        /**
         * Kept as a long; an int would stop at 2147483647.
         */
        private long createAt;
        /**
         * amount and actualAmount are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004;
         * round or format before showing or comparing them.
         */
        private double amount;
        private double actualAmount;
        private int packetNum;
        private int maxPacketNum;
        private int contractStatus;
        private String pdfUrl;
        /**
         * Null when the reply omits the key; an empty list and a missing one are different cases
         * for callers.
         */
        private List<DetailBean> detail;

        public String getOrderid() {
            return orderid;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderName() {
            return orderName;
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

        public String getStatusName() {
            return statusName;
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

        public int getPacketNum() {
            return packetNum;
        }

        public int getMaxPacketNum() {
            return maxPacketNum;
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

            /**
             * Each row pairs one country with its three fees; a fee sent as zero and a fee left
             * out both read as 0.0.
             */
            private int countryId;
            private String countryName;
            private String categoryName;
            private String industryName;
            private double firstAmount;
            private double increaseAmount;
            private double searchAmount;

            public int getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public double getFirstAmount() {
                return firstAmount;
            }

            public double getIncreaseAmount() {
                return increaseAmount;
            }

            public double getSearchAmount() {
                return searchAmount;
            }
        }
    }
}
