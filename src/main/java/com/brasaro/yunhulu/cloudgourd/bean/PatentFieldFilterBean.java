/*
 * Holds a response whose payload groups integer counts under three keys, STATUS, TYPE and
 * NET_TYPE, each with its own nested class. STATUSBean uses Gson's @SerializedName so that the
 * keys "0" to "6", which cannot be Java identifiers, land in statusCode0 to statusCode6.
 * Unannotated fields keep their exact Java names, capitals included, as keys. Every count is a
 * primitive int, so a key missing from the input leaves 0, which looks the same as a real zero.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.google.gson.annotations.SerializedName;
import com.brasaro.yunhulu.framework.modle.BaseBean;

public class PatentFieldFilterBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * data stays null until set, so check getData() before reading STATUS, TYPE or NET_TYPE from
     * it.
     */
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

    public static class DataBean extends com.brasaro.yunhulu.framework.modle.BaseBean {

        private STATUSBean STATUS;
        private TYPEBean TYPE;
        private NETTYPEBean NET_TYPE;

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

        public NETTYPEBean getNET_TYPE() {
            return NET_TYPE;
        }

        public void setNET_TYPE(NETTYPEBean NET_TYPE) {
            this.NET_TYPE = NET_TYPE;
        }

        /**
         * NEW and ALL are stored separately, and nothing checks that one is not larger than the
         * other.
         */
        public static class NETTYPEBean extends BaseBean{

            private int NEW;
            private int ALL;

            public int getNEW() {
                return NEW;
            }

            public void setNEW(int NEW) {
                this.NEW = NEW;
            }

            public int getALL() {
                return ALL;
            }

            public void setALL(int ALL) {
                this.ALL = ALL;
            }
        }

        /**
         * ALL is stored as given, not summed from the other three fields. For example, A1=2, A2=3,
         * A3=1 with ALL=10 keeps ALL at 10.
         */
        public static class TYPEBean extends BaseBean {

            private int A1;
            private int A2;
            private int ALL;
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

            public int getALL() {
                return ALL;
            }

            public void setALL(int ALL) {
                this.ALL = ALL;
            }

            public int getA3() {
                return A3;
            }

            public void setA3(int A3) {
                this.A3 = A3;
            }
        }

        /**
         * A status key outside "0" to "6" has no matching field and is not kept. Covering a new
         * code needs a new annotated field plus accessors.
         */
        public static class STATUSBean extends BaseBean {

            @SerializedName("0")
            private int statusCode0;
            @SerializedName("1")
            private int statusCode1;
            @SerializedName("2")
            private int statusCode2;
            @SerializedName("3")
            private int statusCode3;
            @SerializedName("4")
            private int statusCode4;
            @SerializedName("5")
            private int statusCode5;
            @SerializedName("6")
            private int statusCode6;
            /**
             * ALL has no annotation, so its key is its own name. It is also stored, not computed
             * from statusCode0 to statusCode6.
             */
            private int ALL;

            public int getStatusCode0() {
                return statusCode0;
            }

            public void setStatusCode0(int statusCode0) {
                this.statusCode0 = statusCode0;
            }

            public int getStatusCode1() {
                return statusCode1;
            }

            public void setStatusCode1(int statusCode1) {
                this.statusCode1 = statusCode1;
            }

            public int getStatusCode2() {
                return statusCode2;
            }

            public void setStatusCode2(int statusCode2) {
                this.statusCode2 = statusCode2;
            }

            public int getStatusCode3() {
                return statusCode3;
            }

            public void setStatusCode3(int statusCode3) {
                this.statusCode3 = statusCode3;
            }

            public int getStatusCode4() {
                return statusCode4;
            }

            public void setStatusCode4(int statusCode4) {
                this.statusCode4 = statusCode4;
            }

            public int getStatusCode5() {
                return statusCode5;
            }

            public void setStatusCode5(int statusCode5) {
                this.statusCode5 = statusCode5;
            }

            public int getStatusCode6() {
                return statusCode6;
            }

            public void setStatusCode6(int statusCode6) {
                this.statusCode6 = statusCode6;
            }

            public int getALL() {
                return ALL;
            }

            public void setALL(int ALL) {
                this.ALL = ALL;
            }
        }
    }
}
