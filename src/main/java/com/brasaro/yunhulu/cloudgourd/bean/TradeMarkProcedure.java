/*
 * Holds a parsed procedure reply: the envelope of success flag, result code and message, then
 * DataBean with a list of ListBean steps, each three Strings read through getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark procedure reply: the steps of one trademark's application with their dates.
 */
public class TradeMarkProcedure extends BaseBean {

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

        /**
         * list is exposed as given and may be null; nothing here sorts the steps or parses their
         * dates.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private String ztrq;
            private String ztdm;
            private String rqzt;

            public String getZtrq() {
                return ztrq;
            }

            public String getZtdm() {
                return ztdm;
            }

            public String getRqzt() {
                return rqzt;
            }
        }
    }
}
