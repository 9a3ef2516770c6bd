/*
 * Reply envelope whose data block holds one page of rows, each a code string paired with a name.
 * Callers read getData().getPage() and each row. No total count is carried, so the reply alone
 * does not show whether more pages exist.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark figurative element code search reply: one page of codes.
 */
public class ImageTypeBean extends BaseBean {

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
         * page may be null when the reply omits it.
         */
        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            /**
             * code is a String, so its exact characters, such as leading zeros or separators, are
             * kept.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
