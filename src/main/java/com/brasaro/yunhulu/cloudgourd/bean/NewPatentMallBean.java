/*
 * Carries a reply whose data is one page of the mall. totalRecord counts every matching patent
 * while page holds only this page's rows, so the two differ whenever there is more than one page.
 * Each PageBean describes a patent for sale with its numbers, dates, parties, price and status;
 * every field is read-only except selected.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent mall list reply: one page of patents on sale with the total record count.
 */
public class NewPatentMallBean extends BaseBean {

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
         * This is the total across all pages, not page.size(). For example, 45 records shown 10
         * per page give a totalRecord of 45 and a page of 10 rows, so the page count is (45 + 10 -
         * 1) / 10 = 5.
         */
        private int totalRecord;
        private List<PageBean> page;

        public int getTotalRecord() {
            return totalRecord;
        }

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private int id;
            private String patentName;
            private String typeName;
            private String certificatePic;
            /**
             * The price is a double, unlike the int prices in the request beans, so it can hold
             * fractions but carries binary rounding error.
             */
            private double price;
            private int pviews;
            private int buyNum;
            /**
             * status and saleStatus are two separate ints kept beside the text statusName; this
             * class does not tie any of the three together.
             */
            private int status;
            private String statusName;
            private int saleStatus;
            private String applicationNum;
            /**
             * The dates are kept as Strings and not parsed, so sorting or comparing them depends
             * on their text format.
             */
            private String applicationDate;
            private String publicationNum;
            private String publicationDate;
            private String applicantName;
            private String inventor;
            private String industryName;
            private String paragraphs;
            private String transferType;
            private int authorizationType;
            /**
             * isHot and specialOffer are ints rather than booleans, so callers test them against
             * numbers; both read 0 when unset.
             */
            private int isHot;
            private int specialOffer;
            /**
             * The only field with a setter; it starts false, and nothing in this class resets it.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getPatentName() {
                return patentName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getCertificatePic() {
                return certificatePic;
            }

            public double getPrice() {
                return price;
            }

            public int getPviews() {
                return pviews;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public int getSaleStatus() {
                return saleStatus;
            }

            public String getApplicationNum() {
                return applicationNum;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getPublicationNum() {
                return publicationNum;
            }

            public String getPublicationDate() {
                return publicationDate;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getInventor() {
                return inventor;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getParagraphs() {
                return paragraphs;
            }

            public String getTransferType() {
                return transferType;
            }

            public int getAuthorizationType() {
                return authorizationType;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getSpecialOffer() {
                return specialOffer;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
