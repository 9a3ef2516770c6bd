/*
 * Unpacks a parsed service order reply: status fields and one DataBean with the order's identity,
 * amounts, packet counts, two extension columns and contract fields. Nested inside DataBean is
 * ContractDataBean, a flat row of fifteen text columns read through numbered getters. No field has
 * a setter, so values are set only by reflection, and absent keys leave 0, 0.0 or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Trademark and copyright service order detail reply: the order with its amounts, red-packet limits
 * and contract fields.
 */
public class TMServiceDetailBean extends BaseBean {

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
        private String subject;
        private String body;
        private String channel;
        private int status;
        private long createAt;
        /**
         * amount and actualAmount are doubles, so 0.1 + 0.2 gives 0.30000000000000004; round any
         * total before display.
         */
        private double amount;
        private double actualAmount;
        /**
         * packetNum and maxPacketNum are two separate ints with no bound enforced here; a caller
         * that needs packetNum to stay at or below maxPacketNum must check it itself.
         */
        private int packetNum;
        private int maxPacketNum;
        /**
         * Generic text slots with no meaning fixed in this class; either may be null.
         */
        private String extendColumn1;
        private String extendColumn2;
        /**
         * Held as a String here, unlike the int contractStatus of the other order replies; compare
         * it with equals and guard against null first.
         */
        private String contractStatus;
        /**
         * May be null when the key is absent; test before use.
         */
        private String pdfUrl;

        public String getOrderid() {
            return orderid;
        }

        public String getOrderCode() {
            return orderCode;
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

        public int getPacketNum() {
            return packetNum;
        }

        public int getMaxPacketNum() {
            return maxPacketNum;
        }

        public String getExtendColumn1() {
            return extendColumn1;
        }

        public String getExtendColumn2() {
            return extendColumn2;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        /**
         * A flat row of fifteen string columns, column01 to column15. The two-digit suffix keeps
         * the names in order when sorted as text, and any column may be null.
         */
        public static class ContractDataBean extends BaseBean {

            /**
             * Names match keys only if the reply spells them the same way, including the leading
             * zero in column01 to column09.
             */
            private String column01;
            private String column02;
            private String column03;
            private String column04;
            private String column05;
            private String column06;
            private String column07;
            private String column08;
            private String column09;
            private String column10;
            private String column11;
            private String column12;
            private String column13;
            private String column14;
            private String column15;

            public String getColumn01() {
                return column01;
            }

            public String getColumn02() {
                return column02;
            }

            public String getColumn03() {
                return column03;
            }

            public String getColumn04() {
                return column04;
            }

            public String getColumn05() {
                return column05;
            }

            public String getColumn06() {
                return column06;
            }

            public String getColumn07() {
                return column07;
            }

            public String getColumn08() {
                return column08;
            }

            public String getColumn09() {
                return column09;
            }

            public String getColumn10() {
                return column10;
            }

            public String getColumn11() {
                return column11;
            }

            public String getColumn12() {
                return column12;
            }

            public String getColumn13() {
                return column13;
            }

            public String getColumn14() {
                return column14;
            }

            public String getColumn15() {
                return column15;
            }
        }
    }
}
