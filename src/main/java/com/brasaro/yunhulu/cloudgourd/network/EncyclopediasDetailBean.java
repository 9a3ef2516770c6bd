package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Encyclopedia entry reply: one entry with its text, banner path, like and view counts, and whether
 * the signed-in user has liked it.
 */
public class EncyclopediasDetailBean extends BaseBean {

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

        private int id;
        private String title;
        private String description;
        private String content;
        /**
         * Relative path joined to Constant.IMAGE_URL; empty when the entry has no banner.
         */
        private String picUrl;
        private int likeNum;
        private int pviews;
        private boolean hasLike;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getPviews() {
            return pviews;
        }

        public boolean isHasLike() {
            return hasLike;
        }
    }
}
