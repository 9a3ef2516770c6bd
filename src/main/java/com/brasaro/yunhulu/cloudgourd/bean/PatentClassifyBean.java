/*
 * Holds a classification search reply whose data wraps one page list; each entry carries a code, a
 * name and a group type, all strings. No setters exist, so missing values stay null and an absent
 * page list is null rather than empty.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent classification search reply: one page of classification codes with their names and groups.
 */
public class PatentClassifyBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private String code;
            private String name;
            /**
             * Kept as a String, so callers compare it as text rather than as a number.
             */
            private String groupType;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getGroupType() {
                return groupType;
            }
        }
    }
}
