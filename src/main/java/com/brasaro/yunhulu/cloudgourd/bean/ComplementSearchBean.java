/*
 * Carries a reply whose data block holds a list of entries, each with only a name. Callers walk
 * getData().getList() and read each name. The data object, the list and any single name can be
 * null when the reply lacks them, so each level needs a check.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Search suggestion reply: names that complete what the user typed.
 */
public class ComplementSearchBean extends BaseBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
