/*
 * Carries a reply whose data is a list of provinces, each a DataBean with an id, a name and a
 * child list of ChildBeanX cities. Both levels have a selected flag with a setter, and these flags
 * are the only values callers can change. Nothing here links a province's flag to the flags of its
 * cities.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Provinces with their cities, for picking where the user is located.
 */
public class NationalCityBean extends BaseBean {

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
        private String name;
        /**
         * Starts false; selecting a province does not touch its children, so the caller must
         * update both levels together if they should agree.
         */
        private boolean selected;
        private List<ChildBeanX> child;

        public int getId() {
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

        public List<ChildBeanX> getChild() {
            return child;
        }

        public static class ChildBeanX extends BaseBean {

            private int id;
            private String name;
            private boolean selected;

            /**
             * Declaring this constructor removes the default no-argument one, so any ChildBeanX
             * built in code must pass id, name and selected.
             */
            public ChildBeanX(int id, String name, boolean selected) {
                this.id = id;
                this.name = name;
                this.selected = selected;
            }

            public int getId() {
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
