/*
 * Holds a reply whose data is a list of DataBean rows, each pairing a country name with a content
 * string. The envelope fields sit beside the list, and all fields are read through getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee comparison reply: per country, the fee table as HTML content.
 */
public class AnnualFeeContrastBean extends BaseBean {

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

        private String countryname;
        /**
         * content is kept as one raw string; nothing here parses or escapes it.
         */
        private String content;

        public String getCountryname() {
            return countryname;
        }

        public String getContent() {
            return content;
        }
    }
}
