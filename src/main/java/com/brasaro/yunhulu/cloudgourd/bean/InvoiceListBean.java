/*
 * Carries a reply whose data is a list of saved invoice titles, one DataBean each. In each
 * DataBean, selected is the only field with a setter, so callers can flip it on a row while every
 * other field stays read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Saved invoice titles reply: title, personal (1) or company (2), tax number and mailing contact.
 */
public class InvoiceListBean extends BaseBean {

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
        private String title;
        /**
         * A plain int, so a missing type reads as 0, which matches neither 1 nor 2.
         */
        private int type;
        private String taxNo;
        private String contacts;
        private String phone;
        private String address;
        /**
         * Starts false; nothing here clears the flag on other rows when one row is set, so keeping
         * a single selection is left to the caller.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
