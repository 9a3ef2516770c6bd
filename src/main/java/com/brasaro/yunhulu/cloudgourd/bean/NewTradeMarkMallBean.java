/*
 * Carries a reply whose data is one page of trademarks for sale: totalRecord counts all matches
 * and page holds only this page's rows. Each PageBean gives the mark's number, group, images,
 * price, status, the String fields from ftmchin to fdlzz, and a smallClass list. Every field is
 * read-only except selected.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark mall list reply: one page of trademarks on sale with the total record count.
 */
public class NewTradeMarkMallBean extends BaseBean {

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
         * Counts every matching record, not just this page. With 23 records and 10 per page, pages
         * one and two hold 10 rows each and page three holds 3, while totalRecord stays 23
         * throughout.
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
            private String trademarkNo;
            private String groupType;
            private String groupName;
            /**
             * picUrl and certificatePic are two separate image references; either may be null, so
             * check each one before loading it.
             */
            private String picUrl;
            private String certificatePic;
            /**
             * A double, so fractional prices fit, but sums pick up binary rounding error.
             */
            private double price;
            private int pviews;
            private String statusName;
            /**
             * isHot and specialOffer are ints, not booleans, and read 0 when unset.
             */
            private int isHot;
            private int specialOffer;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            /**
             * The date fields fsqdate to fjzdate are Strings, so nothing here parses or checks
             * them.
             */
            private String fsqdate;
            private String fzcdate;
            private String fcsdate;
            private String fjzdate;
            private String fggq;
            private String fsblx;
            private String sqr;
            private String faddr;
            private String fdlzz;
            /**
             * The getter returns this list itself, so edits made through it change the bean; it is
             * null when absent.
             */
            private List<String> smallClass;
            /**
             * otherGroup is a single String beside groupType and groupName; nothing here checks
             * these fields against each other.
             */
            private String otherGroup;
            /**
             * The only mutable field: it starts false and changes only through setSelected, and
             * setting it on one row does not clear it on other rows.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getTrademarkNo() {
                return trademarkNo;
            }

            public String getGroupType() {
                return groupType;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getPicUrl() {
                return picUrl;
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

            public String getStatusName() {
                return statusName;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getSpecialOffer() {
                return specialOffer;
            }

            public String getFtmchin() {
                return ftmchin;
            }

            public String getFtmeng() {
                return ftmeng;
            }

            public String getFtmpy() {
                return ftmpy;
            }

            public String getFsqdate() {
                return fsqdate;
            }

            public String getFzcdate() {
                return fzcdate;
            }

            public String getFcsdate() {
                return fcsdate;
            }

            public String getFjzdate() {
                return fjzdate;
            }

            public String getFggq() {
                return fggq;
            }

            public String getFsblx() {
                return fsblx;
            }

            public String getSqr() {
                return sqr;
            }

            public String getFaddr() {
                return faddr;
            }

            public String getFdlzz() {
                return fdlzz;
            }

            public List<String> getSmallClass() {
                return smallClass;
            }

            public String getOtherGroup() {
                return otherGroup;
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
