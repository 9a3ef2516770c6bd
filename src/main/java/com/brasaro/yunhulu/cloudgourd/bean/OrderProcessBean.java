/*
 * Holds an order progress reply whose data list gives one step per entry, each with a time, a
 * status name and an image address. Nothing here sets the fields, so absent values stay false, 0
 * or null, and the list keeps whatever order it was filled in, since nothing sorts it by createAt.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Order progress reply: one entry per step with its time, status name and optional image.
 */
public class OrderProcessBean extends BaseBean {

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

        private long createAt;
        private String statusName;
        private String imgUrl;

        public long getCreateAt() {
            return createAt;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
