/*
 * Holds a parsed response in the shared envelope shape: succ, resCode and msg around a DataBean
 * with two entries, TYPE_0 and TYPE_1, each a NAME and an int COUNT. Nothing is derived; getters
 * return what was stored.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TMPieBean extends BaseBean {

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
         * The field names are the JSON keys verbatim, so renaming them stops Gson from filling
         * them.
         */
        private TYPE0Bean TYPE_0;

        private TYPE1Bean TYPE_1;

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

        /**
         * Same two fields as TYPE1Bean, but a distinct class, so the two are not interchangeable.
         */
        public static class TYPE0Bean extends BaseBean {
            private String NAME;
            /**
             * An int here, where the line bean uses Object. A missing key gives 0, and a
             * fractional or out-of-range number makes Gson fail the whole parse.
             */
            private int COUNT;

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public int getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(int COUNT) {
                this.COUNT = COUNT;
            }
        }

        public static class TYPE1Bean extends BaseBean {
            private String NAME;
            private int COUNT;

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public int getCOUNT() {
                return COUNT;
            }

            public void setCOUNT(int COUNT) {
                this.COUNT = COUNT;
            }
        }
    }
}
