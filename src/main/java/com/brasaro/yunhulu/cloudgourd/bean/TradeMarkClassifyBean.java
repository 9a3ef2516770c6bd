/*
 * Maps a parsed class list: status fields and a list of DataBean entries, each with CODE, NAME and
 * a SMALL_CLASS list of SMALLCLASSBean entries with their own CODE and NAME. The selected and open
 * flags are the only writable state. Both start false and change only through their setters, so
 * list code can toggle them in place on the shared objects.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Trademark class search reply: each Nice class with its sub-classes, plus selection and expansion
 * flags for the list.
 */
public class TradeMarkClassifyBean extends BaseBean {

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
         * CODE is text, so "10" sorts before "9"; compare numerically only after parsing.
         */
        private String CODE;
        private String NAME;
        private boolean selected;
        private boolean open;
        /**
         * Null when an entry has no SMALL_CLASS key; check before expanding.
         */
        private List<SMALLCLASSBean> SMALL_CLASS;

        public String getCODE() {
            return CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<SMALLCLASSBean> getSMALL_CLASS() {
            return SMALL_CLASS;
        }

        public static class SMALLCLASSBean extends BaseBean {

            private String CODE;
            private String NAME;

            public String getCODE() {
                return CODE;
            }

            public String getNAME() {
                return NAME;
            }
        }
    }
}
