/*
 * Collects a parsed document list: status fields plus a list of DataBean rows, each with a
 * picture, a title, a numeric createAt and two text fields for size and upload time. Values are
 * set only by reflection, and absent keys leave 0 or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Technical disclosure document list reply: each document with cover, title, upload date, size and
 * download count.
 */
public class TechnicalDisclosureBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String picUrl;
        private String title;
        private long createAt;
        /**
         * fileSize and uploadTime are text, so parse them before any arithmetic or date
         * comparison; createAt is the only numeric time here.
         */
        private String fileSize;
        private String uploadTime;

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateAt() {
            return createAt;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getUploadTime() {
            return uploadTime;
        }
    }
}
