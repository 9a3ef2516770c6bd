/*
 * Holds the province and city reply as a two-level tree. Each DataBean is a province with a list
 * of ChildBean cities, and both levels carry a settable selected flag so pickers can mark choices
 * in place. No code in these classes writes any other field.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Province and city list reply: each province with its cities, both with a selection flag for the
 * pickers.
 */
public class ProvinceCityListBean extends BaseBean {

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
        private String name;
        private List<ChildBean> child;

        /**
         * Builds a province row locally. The child list is stored as passed, not copied, so later
         * changes to that list show through the row.
         */
        public DataBean(boolean selected, String name, List<ChildBean> child) {
            this.selected = selected;
            this.name = name;
            this.child = child;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean extends BaseBean {

            private String id;
            private String name;
            /**
             * A city's flag is separate from its province's flag, and nothing here keeps the two
             * in step.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
