/*
 * Holds a dictionary value list as a flat list of DataBean rows under data. Unlike the patent type
 * rows, these rows add remark and declare no constructor of their own.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Dictionary value list reply for trademark packages and design options; rows carry a selection
 * flag for the pickers.
 */
public class SetMealSelectBean extends BaseBean {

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
         * remark and dictValue stay null when absent, and nothing here falls back to description.
         */
        private String remark;
        private String dictValue;
        /**
         * selected is the only mutable field. It starts false, and pickers flip it on the row held
         * in the list.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public String getDictValue() {
            return dictValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
