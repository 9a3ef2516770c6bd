/*
 * Holds a dictionary value list as a flat list of DataBean rows under data. Each row's selected
 * flag is the only field with a setter, so pickers toggle it in place after the list has been
 * filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Dictionary value list reply used for patent types, packages and fee reductions; rows carry a
 * selection flag for the pickers.
 */
public class PatentTypeBean extends BaseBean {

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

        private boolean selected;
        private String description;
        private int id;
        private String dictValue;

        /**
         * Lets code build a row locally. Only selected, description and id are set, so dictValue
         * stays null on rows built this way.
         */
        public DataBean(boolean selected, String description, int id) {
            this.selected = selected;
            this.description = description;
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes the row object held in the list itself, so every holder of that list sees the
         * new flag.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
