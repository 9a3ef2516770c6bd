/*
 * Holds the level list reply: data is a list of DataBean levels, each with price, description and
 * picture strings, a selected flag and a configList of ConfigListBean benefits, each a name,
 * description and picture. All fields are read-only here.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Membership level list reply: each level with price, description, picture and its benefits.
 */
public class VipLevelBean extends BaseBean {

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
         * price is a String, so it is shown as given and must be parsed before any arithmetic.
         */
        private String price;
        private String description;
        private String picUrl;
        /**
         * selected has only a getter, so it holds the reply's value or false, and a screen cannot
         * toggle it on this bean.
         */
        private boolean selected;
        private List<ConfigListBean> configList;

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public List<ConfigListBean> getConfigList() {
            return configList;
        }

        public static class ConfigListBean extends BaseBean {

            private String name;
            private String description;
            private String picUrl;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
