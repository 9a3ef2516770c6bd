/*
 * Holds the decoded reply for a patent list. The reply is an envelope with a success flag, a
 * result code, a message and a data block, and the data block carries a total count plus one page
 * of patent rows. Every field is private, and no class here declares a setter or a constructor, so
 * the values can only be filled in by reflection. Keys missing from the reply leave objects and
 * strings null and numbers at zero.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Monitored competitor / field patents reply: one page of patents with the total record count.
 */
public class CompetitorsPatentListBean extends BaseBean {

    private boolean succ;
    /**
     * resCode is typed as Object, so its runtime type depends on what was decoded; check it before
     * casting.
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

        private int totalRecord;
        private List<PageBean> page;

        public int getTotalRecord() {
            return totalRecord;
        }

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private String type;
            /**
             * status is an int, so a row whose reply lacks it reads 0, the same as an explicit 0.
             */
            private int status;
            private String inventionTitle;
            private String docNo;
            private String applicationDate;
            private String applicationName;

            public String getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getInventionTitle() {
                return inventionTitle;
            }

            public String getDocNo() {
                return docNo;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getApplicationName() {
                return applicationName;
            }
        }
    }
}
