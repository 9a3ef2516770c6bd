/*
 * Holds a parsed response in the same envelope shape as the other beans: succ, resCode and msg
 * around a DataBean that has two same-shaped entries, TYPE_0 and TYPE_1, plus a yearList of
 * strings. Nothing is computed; each getter returns what was stored, and absent keys leave
 * defaults.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class TMLineBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;

    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public void setResCode(Object resCode) {
        this.resCode = resCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseBean {

        /**
         * The field names are the JSON keys themselves. Renaming TYPE_0 or TYPE_1 to Java-style
         * names would leave them null after parsing.
         */
        private TYPE0Bean TYPE_0;

        private TYPE1Bean TYPE_1;
        /**
         * Null when absent. Elements are kept as strings in JSON order, with no parsing.
         */
        private List<String> yearList;

        public TYPE0Bean getTYPE_0() {
            return TYPE_0;
        }

        public void setTYPE_0(TYPE0Bean TYPE_0) {
            this.TYPE_0 = TYPE_0;
        }

        public TYPE1Bean getTYPE_1() {
            return TYPE_1;
        }

        public void setTYPE_1(TYPE1Bean TYPE_1) {
            this.TYPE_1 = TYPE_1;
        }

        public List<String> getYearList() {
            return yearList;
        }

        public void setYearList(List<String> yearList) {
            this.yearList = yearList;
        }

        /**
         * TYPE0Bean and TYPE1Bean have identical fields but are separate classes, so an instance
         * of one cannot be stored in the other's field. Neither extends BaseBean.
         */
        public static class TYPE0Bean {
            /**
             * Primitive int, so it is 0 when the key is absent.
             */
            private int ALL;
            private String NAME;
            /**
             * Declared as Object, so Gson keeps any JSON shape: a Double for a number (5 becomes
             * 5.0), an ArrayList for an array, a LinkedTreeMap for an object. Check the type
             * before casting.
             */
            private Object COUNT;


            public Object getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(Object COUNT) {
                this.COUNT = COUNT;
            }

            public int getALL() {
                return ALL;
            }

            public void setALL(int ALL) {
                this.ALL = ALL;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

        }

        public static class TYPE1Bean {
            private int ALL;
            private String NAME;
            private Object COUNT;

            public Object getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(Object COUNT) {
                this.COUNT = COUNT;
            }

            public int getALL() {
                return ALL;
            }

            public void setALL(int ALL) {
                this.ALL = ALL;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }
    }
}
