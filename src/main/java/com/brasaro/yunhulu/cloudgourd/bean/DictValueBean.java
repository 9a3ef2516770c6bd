/*
 * Reply envelope whose data is a list of entries returned directly by getData(). Each entry
 * carries an id, two strings and a selected flag that can change after creation.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Dictionary values reply: the entries of one dictionary code with id, value and description.
 */
public class DictValueBean extends BaseBean {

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
        private String dictValue;
        private String description;
        private boolean selected;

        /**
         * Declaring this constructor removes the implicit no-argument one; entries built through
         * it have dictValue null and carry only id, description and the flag.
         */
        public DataBean(int id, String description, boolean selected) {
            this.id = id;
            this.description = description;
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getDescription() {
            return description;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * selected is the only field with a setter, so it is the one value that can change after
         * an entry exists; it starts false when not given.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
