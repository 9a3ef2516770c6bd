/*
 * Holds a response whose payload is a fixed set of 28 integer counts keyed by the numeric strings
 * "334" to "361". Gson's @SerializedName maps each numeric key, which cannot be a Java identifier,
 * to a field named group followed by the same number. A key outside that range has no field and is
 * not kept. A key absent from the input leaves its field at 0, the same as a real count of zero.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.google.gson.annotations.SerializedName;
import com.brasaro.yunhulu.framework.modle.BaseBean;

public class PatentGroupBean extends BaseBean {

    /**
     * succ, resCode and msg default to false, null and null until set. resCode is an Object, so
     * check its type before casting.
     */
    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * data stays null until set, so check getData() before calling any get_$ method on it.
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

    /**
     * The fields are declared in scrambled order, for example 341 before 340 and 334 in the
     * middle. Order has no effect, since each field is tied to its key by its annotation alone.
     */
    public static class DataBean extends BaseBean {

        /**
         * Each annotation's number must equal its field's suffix, as "341" does for group341, or
         * the count will be read through the wrong getter. Gson rejects a class in which two
         * fields declare the same serialized name, so a copied annotation fails loudly rather than
         * silently.
         */
        @SerializedName("341")
        private int group341;
        @SerializedName("340")
        private int group340;
        @SerializedName("343")
        private int group343;
        @SerializedName("342")
        private int group342;
        @SerializedName("345")
        private int group345;
        @SerializedName("344")
        private int group344;
        @SerializedName("347")
        private int group347;
        @SerializedName("346")
        private int group346;
        @SerializedName("349")
        private int group349;
        @SerializedName("348")
        private int group348;
        @SerializedName("352")
        private int group352;
        @SerializedName("353")
        private int group353;
        @SerializedName("350")
        private int group350;
        @SerializedName("351")
        private int group351;
        @SerializedName("354")
        private int group354;
        @SerializedName("355")
        private int group355;
        @SerializedName("334")
        private int group334;
        @SerializedName("356")
        private int group356;
        @SerializedName("337")
        private int group337;
        @SerializedName("336")
        private int group336;
        @SerializedName("339")
        private int group339;
        @SerializedName("335")
        private int group335;
        @SerializedName("358")
        private int group358;
        @SerializedName("338")
        private int group338;
        @SerializedName("357")
        private int group357;
        @SerializedName("359")
        private int group359;
        @SerializedName("360")
        private int group360;
        @SerializedName("361")
        private int group361;

        /**
         * The accessors start at 350 rather than 334 and jump around the range. Adding a key such
         * as "362" needs an annotated field plus a new getter and setter.
         */
        public int get_$350() {
            return group350;
        }

        public void setGroup350(int group350) {
            this.group350 = group350;
        }

        public int get_$351() {
            return group351;
        }

        public void setGroup351(int group351) {
            this.group351 = group351;
        }

        public int get_$352() {
            return group352;
        }

        public void setGroup352(int group352) {
            this.group352 = group352;
        }

        public int get_$353() {
            return group353;
        }

        public void setGroup353(int group353) {
            this.group353 = group353;
        }

        public int get_$354() {
            return group354;
        }

        public void setGroup354(int group354) {
            this.group354 = group354;
        }

        public int get_$355() {
            return group355;
        }

        public void setGroup355(int group355) {
            this.group355 = group355;
        }

        public int get_$356() {
            return group356;
        }

        public void setGroup356(int group356) {
            this.group356 = group356;
        }

        /**
         * get_$334 sits among the 35x accessors, so search by number rather than scrolling in
         * order.
         */
        public int get_$334() {
            return group334;
        }

        public void setGroup334(int group334) {
            this.group334 = group334;
        }

        public int get_$357() {
            return group357;
        }

        public void setGroup357(int group357) {
            this.group357 = group357;
        }

        public int get_$335() {
            return group335;
        }

        public void setGroup335(int group335) {
            this.group335 = group335;
        }

        public int get_$358() {
            return group358;
        }

        public void setGroup358(int group358) {
            this.group358 = group358;
        }

        public int get_$336() {
            return group336;
        }

        public void setGroup336(int group336) {
            this.group336 = group336;
        }

        public int get_$359() {
            return group359;
        }

        public void setGroup359(int group359) {
            this.group359 = group359;
        }

        public int get_$337() {
            return group337;
        }

        public void setGroup337(int group337) {
            this.group337 = group337;
        }

        public int get_$338() {
            return group338;
        }

        public void setGroup338(int group338) {
            this.group338 = group338;
        }

        public int get_$339() {
            return group339;
        }

        public void setGroup339(int group339) {
            this.group339 = group339;
        }

        /**
         * 360 and 361 are the highest keys covered. Any larger key in the input is dropped.
         */
        public int get_$360() {
            return group360;
        }

        public void setGroup360(int group360) {
            this.group360 = group360;
        }

        public int get_$361() {
            return group361;
        }

        public void setGroup361(int group361) {
            this.group361 = group361;
        }

        public int get_$340() {
            return group340;
        }

        public void setGroup340(int group340) {
            this.group340 = group340;
        }

        public int get_$341() {
            return group341;
        }

        public void setGroup341(int group341) {
            this.group341 = group341;
        }

        public int get_$342() {
            return group342;
        }

        public void setGroup342(int group342) {
            this.group342 = group342;
        }

        public int get_$343() {
            return group343;
        }

        public void setGroup343(int group343) {
            this.group343 = group343;
        }

        public int get_$344() {
            return group344;
        }

        public void setGroup344(int group344) {
            this.group344 = group344;
        }

        public int get_$345() {
            return group345;
        }

        public void setGroup345(int group345) {
            this.group345 = group345;
        }

        public int get_$346() {
            return group346;
        }

        public void setGroup346(int group346) {
            this.group346 = group346;
        }

        public int get_$347() {
            return group347;
        }

        public void setGroup347(int group347) {
            this.group347 = group347;
        }

        public int get_$348() {
            return group348;
        }

        public void setGroup348(int group348) {
            this.group348 = group348;
        }

        public int get_$349() {
            return group349;
        }

        public void setGroup349(int group349) {
            this.group349 = group349;
        }
    }
}
