/*
 * Models a paged company search reply: the succ/resCode/msg envelope wraps a DataBean holding
 * data_count and a list of ListBean rows. data_count is a separate int, not computed from the
 * list, so it can differ from the list size. Every field is private with only a getter, so nothing
 * in these classes changes the reply after it is filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Company search reply for annual-fee management: one page of companies with the total hit count.
 */
public class AnnualFeeCompanyBean extends BaseBean {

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
         * A missing value reads as 0, which callers cannot tell apart from a reply that reports
         * zero hits.
         */
        private int data_count;
        private List<ListBean> list;

        public int getData_count() {
            return data_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private int id;
            /**
             * type and claimStatus are bare ints with no constants declared in this class, and
             * both read 0 when absent.
             */
            private int type;
            private String name;
            private String corporation;
            /**
             * registeredCapital and establishDate are kept as text, not numbers or dates, so no
             * parsing happens here.
             */
            private String registeredCapital;
            private String establishDate;
            private int claimStatus;
            private String address;
            private String telephone;
            private String email;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getCorporation() {
                return corporation;
            }

            public String getRegisteredCapital() {
                return registeredCapital;
            }

            public String getEstablishDate() {
                return establishDate;
            }

            public int getClaimStatus() {
                return claimStatus;
            }

            public String getAddress() {
                return address;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getEmail() {
                return email;
            }
        }
    }
}
