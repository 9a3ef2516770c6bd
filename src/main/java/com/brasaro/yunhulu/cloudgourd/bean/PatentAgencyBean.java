/*
 * Holds an agency search reply: data carries data_count and a list of agencies, each with name,
 * code, address, date, principal, phone, zip code and a picture string. Every field is read-only
 * here, so absent values stay null or 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent agency search reply: the matching agencies and the total count.
 */
public class PatentAgencyBean extends BaseBean {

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
         * Nothing here ties this count to the list, so a data_count of 57 can sit beside a list of
         * 10 entries; never assume it equals list.size().
         */
        private int data_count;
        private List<ListBean> list;

        public int getData_count() {
            return data_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private String name;
            private String code;
            private String address;
            /**
             * Kept as a String, so no date parsing happens here; callers that compare dates must
             * parse it themselves.
             */
            private String cdate;
            private String principalPerson;
            private String telphone;
            private String zipcode;
            /**
             * Base64 text, not bytes, so a caller must decode it before showing the image; it is
             * null when absent.
             */
            private String base64Pic;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getAddress() {
                return address;
            }

            public String getCdate() {
                return cdate;
            }

            public String getPrincipalPerson() {
                return principalPerson;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getZipcode() {
                return zipcode;
            }

            public String getBase64Pic() {
                return base64Pic;
            }
        }
    }
}
