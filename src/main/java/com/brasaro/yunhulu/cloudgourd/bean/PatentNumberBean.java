/*
 * Holds a success flag, a result code, a message and a DataBean that nests a STATUSBean and a
 * TYPEBean, each of which holds only int slots. Every class here is a getter and setter holder
 * extending BaseBean, and the nested ones are static, so they can be created without an enclosing
 * instance. Values are reached by chaining, as in getData().getTYPE().getA1(), and each link in
 * that chain is null until it is set.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * @说明:   Type A2转让 A1许可 A3咨询
 */
public class PatentNumberBean extends BaseBean{

    private boolean succ;
    /**
     * resCode is typed Object, so it may hold a number, a string or null; test its type before
     * casting.
     */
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
         * The fields are upper case, and the accessors getSTATUS and getTYPE keep that case; both
         * references are null until set.
         */
        private STATUSBean STATUS;
        private TYPEBean TYPE;

        public STATUSBean getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(STATUSBean STATUS) {
            this.STATUS = STATUS;
        }

        public TYPEBean getTYPE() {
            return TYPE;
        }

        public void setTYPE(TYPEBean TYPE) {
            this.TYPE = TYPE;
        }

        public static class STATUSBean extends BaseBean {

            /**
             * Four int slots that default to 0, so an unset slot reads the same as a stored zero.
             */
            private int STATUS_1;
            private int STATUS_2;
            private int STATUS_3;
            private int STATUS_4;

            public int getSTATUS_4() {
                return STATUS_4;
            }

            public void setSTATUS_4(int STATUS_4) {
                this.STATUS_4 = STATUS_4;
            }

            public int getSTATUS_3() {
                return STATUS_3;
            }

            public void setSTATUS_3(int STATUS_3) {
                this.STATUS_3 = STATUS_3;
            }

            public int getSTATUS_2() {
                return STATUS_2;
            }

            public void setSTATUS_2(int STATUS_2) {
                this.STATUS_2 = STATUS_2;
            }

            public int getSTATUS_1() {
                return STATUS_1;
            }

            public void setSTATUS_1(int STATUS_1) {
                this.STATUS_1 = STATUS_1;
            }
        }

        public static class TYPEBean extends BaseBean {

            /**
             * A1 to A3 default to 0 like the status slots; no total across them is kept, so any
             * sum must be computed by the caller.
             */
            private int A1;
            private int A2;
            private int A3;

            public int getA1() {
                return A1;
            }

            public void setA1(int A1) {
                this.A1 = A1;
            }

            public int getA2() {
                return A2;
            }

            public void setA2(int A2) {
                this.A2 = A2;
            }

            public int getA3() {
                return A3;
            }

            public void setA3(int A3) {
                this.A3 = A3;
            }
        }
    }
}
