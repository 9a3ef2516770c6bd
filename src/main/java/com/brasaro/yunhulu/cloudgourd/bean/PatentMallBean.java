/*
 * Holds a patent mall list reply: data carries totalRecord and a page list of listings. Each
 * listing has identifying data, hot and special-offer flags, transfer type, two prices, people,
 * industry, status and sale status, counters, bibliographic numbers and dates, jh, and a selected
 * flag. The selected flag is the only value with a setter, so a screen can mark listings while all
 * other values stay read-only; missing values stay false, 0 or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent mall list reply: one page of patent listings with the total count.
 */
public class PatentMallBean extends BaseBean {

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
         * Kept apart from page, so it can be larger than page.size(); a totalRecord of 45 with 15
         * entries per page spans 45 / 15 = 3 pages.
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

            private String id;
            private String patentNo;
            private String patentName;
            private String certificatePic;
            private String typeName;
            private int authorizationType;
            /**
             * hot and specialOffer are independent flags that default to false when absent, so a
             * listing can be neither, either or both.
             */
            private boolean hot;
            private boolean specialOffer;
            private String transferType;
            /**
             * price and expectPrice are separate doubles; nothing here derives one from the other,
             * and fractional amounts are binary approximations, so round before display.
             */
            private double price;
            private double expectPrice;
            private String applicantName;
            private String inventor;
            private String agent;
            private String industryName;
            /**
             * status and saleStatus are two ints kept apart from statusName; an absent one reads
             * 0, the same as a real 0.
             */
            private int status;
            private String statusName;
            private int saleStatus;
            /**
             * pviews and buyNum are plain counters; nothing here keeps buyNum at or below pviews.
             */
            private int pviews;
            private int buyNum;
            private String paragraphs;
            private String applicationNum;
            private String applicationDate;
            private String publicationNum;
            private String publicationDate;
            private float jh;
            /**
             * Starts false and changes only through setSelected, so the mark lives on each entry
             * object; replacing the list with fresh entries clears every mark.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getPatentNo() {
                return patentNo;
            }

            public String getPatentName() {
                return patentName;
            }

            public String getCertificatePic() {
                return certificatePic;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getAuthorizationType() {
                return authorizationType;
            }

            public boolean isHot() {
                return hot;
            }

            public boolean isSpecialOffer() {
                return specialOffer;
            }

            public String getTransferType() {
                return transferType;
            }

            public double getPrice() {
                return price;
            }

            public double getExpectPrice() {
                return expectPrice;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getInventor() {
                return inventor;
            }

            public String getAgent() {
                return agent;
            }

            public String getIndustryName() {
                return industryName;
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

            public int getPviews() {
                return pviews;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public String getParagraphs() {
                return paragraphs;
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

            public float getJh() {
                return jh;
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
