/*
 * Reply envelope whose data is a list of entries, each with an int id and two strings. The list is
 * returned directly by getData() and may be null when the reply lacks it.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Madrid mark drawing types reply: each type's id, description and basic fee in CHF.
 */
public class DrawingTypeBean extends BaseBean {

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

        private int id;
        private String description;
        /**
         * dictValue is a String, so any numeric use needs parsing first.
         */
        private String dictValue;

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
