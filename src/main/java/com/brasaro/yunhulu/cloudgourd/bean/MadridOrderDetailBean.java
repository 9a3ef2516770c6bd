/*
 * Nests three levels: the reply envelope, a DataBean for the order itself, and a list of
 * DetailBean rows, one per country in the order. Every field is read through a getter and none has
 * a setter, so code that reads an order cannot change it, and numeric fields left unset read as 0
 * or 0.0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Madrid trademark order detail reply: the order, its amounts and one detail row per country.
 */
public class MadridOrderDetailBean extends BaseBean {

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
        private String orderCode;
        private String orderName;
        private String subject;
        private String body;
        private String statusName;
        private String channel;
        /**
         * Both amounts are doubles, so arithmetic on them is binary floating point: adding 0.1 and
         * 0.2 gives 0.30000000000000004, not 0.3, so round before showing or comparing.
         */
        private double amount;
        private double actualAmount;
        private long createAt;
        private String contractStatus;
        private String pdfUrl;
        /**
         * These are two separate counts, and this class enforces no link between them; any rule
         * tying one to the other belongs to the caller.
         */
        private int maxPacketNum;
        private int packetNum;
        /**
         * May be null or empty; check it before iterating, since nothing in this class supplies an
         * empty list in place of null.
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

        public String getStatusName() {
            return statusName;
        }

        public String getChannel() {
            return channel;
        }

        public double getAmount() {
            return amount;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public long getCreateAt() {
            return createAt;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public int getMaxPacketNum() {
            return maxPacketNum;
        }

        public int getPacketNum() {
            return packetNum;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean extends BaseBean {

            /**
             * A plain int, so a row with no country id reads as 0.
             */
            private int countryId;
            private String countryName;
            private String typeName;
            private String categoryName;
            private String industryName;
            /**
             * serviceFee and exchangeFee are separate doubles; the caller has to add any per-row
             * total itself, with the same floating-point rounding care as the order amounts.
             */
            private double serviceFee;
            private double exchangeFee;

            public int getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            public double getExchangeFee() {
                return exchangeFee;
            }
        }
    }
}
