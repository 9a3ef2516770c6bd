/*
 * Holds the class dictionary reply with data as a flat list of entries rather than one object;
 * each DataBean pairs an int id and name with a selected flag that screens can toggle.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark class dictionary reply: the industry fields or the classes under one field, with a
 * selection flag for the lists.
 */
public class TradeMarkTypeBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * data is a List directly, not wrapped in a DataBean, and may be null.
     */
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
        private int id;
        private String name;

        /**
         * The constructor lets code build an entry outside parsing, choosing its selection state
         * up front.
         */
        public DataBean(boolean selected, int id, String name) {
            this.selected = selected;
            this.id = id;
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
