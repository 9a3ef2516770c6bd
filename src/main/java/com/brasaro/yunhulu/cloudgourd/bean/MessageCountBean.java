/*
 * Holds a success flag, a loosely typed result code and a message around a DataBean of eight int
 * counters named TYPE_4 through TYPE_11. Each accessor reads or writes a field directly, and any
 * counter that is never set reads 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MessageCountBean extends BaseBean {
    private boolean succ;
    /**
     * Typed as Object, so check the runtime type with instanceof before casting.
     */
    private Object resCode;
    private String msg;
    /**
     * Null until setData is called, so reading a counter through getData() on a fresh instance
     * throws NullPointerException.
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

    public static class DataBean extends BaseBean{

        /**
         * Fields are declared out of numeric order, which has no effect in Java. Because the first
         * two letters after "get" in getTYPE_7 are uppercase, JavaBeans decapitalization leaves
         * the name unchanged, so the property is "TYPE_7", not "tYPE_7".
         */
        private int TYPE_7;
        private int TYPE_8;
        private int TYPE_5;
        private int TYPE_6;
        private int TYPE_9;
        private int TYPE_10;
        private int TYPE_11;
        private int TYPE_4;

        public int getTYPE_7() {
            return TYPE_7;
        }

        public void setTYPE_7(int TYPE_7) {
            this.TYPE_7 = TYPE_7;
        }

        public int getTYPE_8() {
            return TYPE_8;
        }

        public void setTYPE_8(int TYPE_8) {
            this.TYPE_8 = TYPE_8;
        }

        public int getTYPE_5() {
            return TYPE_5;
        }

        public void setTYPE_5(int TYPE_5) {
            this.TYPE_5 = TYPE_5;
        }

        public int getTYPE_6() {
            return TYPE_6;
        }

        public void setTYPE_6(int TYPE_6) {
            this.TYPE_6 = TYPE_6;
        }

        public int getTYPE_9() {
            return TYPE_9;
        }

        public void setTYPE_9(int TYPE_9) {
            this.TYPE_9 = TYPE_9;
        }

        public int getTYPE_10() {
            return TYPE_10;
        }

        public void setTYPE_10(int TYPE_10) {
            this.TYPE_10 = TYPE_10;
        }

        public int getTYPE_11() {
            return TYPE_11;
        }

        public void setTYPE_11(int TYPE_11) {
            this.TYPE_11 = TYPE_11;
        }

        public int getTYPE_4() {
            return TYPE_4;
        }

        public void setTYPE_4(int TYPE_4) {
            this.TYPE_4 = TYPE_4;
        }
    }
}
