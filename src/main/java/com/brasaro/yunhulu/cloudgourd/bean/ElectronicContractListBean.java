/*
 * Reply envelope whose data is a list of entries that each hold only a picture URL string. Entries
 * keep the list's order, since no sorting happens here.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Electronic contract pages reply: the picture of each page of a signed contract.
 */
public class ElectronicContractListBean extends BaseBean {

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

        /**
         * picUrl may be null when an entry lacks it.
         */
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
