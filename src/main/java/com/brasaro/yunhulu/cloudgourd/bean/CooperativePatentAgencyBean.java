/*
 * Reply envelope whose data is a list of rows, returned directly by getData(). Each row holds five
 * strings with no parsing done here, so dates and codes stay exactly as received.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Cooperating patent agencies of a city: name, institution code, province, city and founding date.
 */
public class CooperativePatentAgencyBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * A missing data key leaves this list null rather than empty.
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

        private String name;
        /**
         * code is text, not a number, so its exact characters, leading zeros included, are
         * preserved.
         */
        private String code;
        private String provinceName;
        private String cityName;
        /**
         * cdate is kept as a String; parsing or formatting it as a date is up to the caller.
         */
        private String cdate;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCdate() {
            return cdate;
        }
    }
}
