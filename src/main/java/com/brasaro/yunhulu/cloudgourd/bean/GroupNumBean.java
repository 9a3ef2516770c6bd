/*
 * Holds a parsed server reply whose data part carries forty-five integer counts, each read from a
 * JSON key written as a two-digit string from "01" to "45". The outer fields carry the reply
 * status. The nested DataBean binds each key to its own countNN field through Gson's
 * @SerializedName, so the JSON keys need not be valid Java names. Nothing here computes or checks
 * anything: Gson's field-based binding writes the fields directly, and callers read a count
 * through the get_$NN method whose digits match the key.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.google.gson.annotations.SerializedName;
import com.brasaro.yunhulu.framework.modle.BaseBean;

public class GroupNumBean extends BaseBean {

    /**
     * Gson leaves a missing boolean at its default, so a reply without this key reads as
     * unsuccessful.
     */
    private boolean succ;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double (for example 200 arrives as 200.0), and a JSON object becomes a map.
     * Callers must check the runtime type before casting or comparing it.
     */
    private Object resCode;
    /**
     * Null when the reply has no msg key or sends JSON null.
     */
    private String msg;
    /**
     * Null when the reply has no data key or sends JSON null, so getData() can return null even
     * after a parse that threw nothing.
     */
    private DataBean data;

    /**
     * Returns the stored flag as is; no field in this class is derived from another.
     */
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

    /**
     * Replaces the whole count holder at once; passing null makes later getData() calls return
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for the forty-five counts. It does not extend BaseBean, unlike the outer class,
     * and has only primitive int fields, so no count can be null.
     */
    public static class DataBean {

        /**
         * Each annotation binds the quoted JSON key to the field below it. Keys "01" to "09" keep
         * their leading zero, so a reply sending "1" instead of "01" leaves count01 at 0. Any key
         * missing from the reply also leaves its count at 0, so a zero cannot be told apart from
         * an absent key.
         */
        @SerializedName("01")
        private int count01;
        @SerializedName("02")
        private int count02;
        @SerializedName("03")
        private int count03;
        @SerializedName("04")
        private int count04;
        @SerializedName("05")
        private int count05;
        @SerializedName("06")
        private int count06;
        @SerializedName("07")
        private int count07;
        @SerializedName("08")
        private int count08;
        @SerializedName("09")
        private int count09;
        @SerializedName("10")
        private int count10;
        @SerializedName("11")
        private int count11;
        @SerializedName("12")
        private int count12;
        @SerializedName("13")
        private int count13;
        @SerializedName("14")
        private int count14;
        @SerializedName("15")
        private int count15;
        @SerializedName("16")
        private int count16;
        @SerializedName("17")
        private int count17;
        @SerializedName("18")
        private int count18;
        @SerializedName("19")
        private int count19;
        @SerializedName("20")
        private int count20;
        @SerializedName("21")
        private int count21;
        @SerializedName("22")
        private int count22;
        @SerializedName("23")
        private int count23;
        @SerializedName("24")
        private int count24;
        @SerializedName("25")
        private int count25;
        @SerializedName("26")
        private int count26;
        @SerializedName("27")
        private int count27;
        @SerializedName("28")
        private int count28;
        @SerializedName("29")
        private int count29;
        @SerializedName("30")
        private int count30;
        @SerializedName("31")
        private int count31;
        @SerializedName("32")
        private int count32;
        @SerializedName("33")
        private int count33;
        @SerializedName("34")
        private int count34;
        @SerializedName("35")
        private int count35;
        @SerializedName("36")
        private int count36;
        @SerializedName("37")
        private int count37;
        @SerializedName("38")
        private int count38;
        @SerializedName("39")
        private int count39;
        @SerializedName("40")
        private int count40;
        @SerializedName("41")
        private int count41;
        @SerializedName("42")
        private int count42;
        @SerializedName("43")
        private int count43;
        @SerializedName("44")
        private int count44;
        /**
         * "45" is the highest key bound here; a key such as "46" in the reply has no field and
         * Gson skips it.
         */
        @SerializedName("45")
        private int count45;

        /**
         * Getters are named get_$ plus the key digits, while setters use setCount plus the same
         * digits. Each touches only the matching field: get_$22 returns count22, the value read
         * from key "22".
         */
        public int get_$22() {
            return count22;
        }

        /**
         * Setters change only the in-memory value. Gson does not call them while parsing, because
         * it writes the fields directly.
         */
        public void setCount22(int count22) {
            this.count22 = count22;
        }

        public int get_$44() {
            return count44;
        }

        public void setCount44(int count44) {
            this.count44 = count44;
        }

        /**
         * The accessors are not in numeric order, so find a count by its digits rather than by
         * position: get_$01 pairs with setCount01 and key "01".
         */
        public int get_$01() {
            return count01;
        }

        public void setCount01(int count01) {
            this.count01 = count01;
        }

        public int get_$23() {
            return count23;
        }

        public void setCount23(int count23) {
            this.count23 = count23;
        }

        public int get_$45() {
            return count45;
        }

        public void setCount45(int count45) {
            this.count45 = count45;
        }

        public int get_$02() {
            return count02;
        }

        public void setCount02(int count02) {
            this.count02 = count02;
        }

        public int get_$24() {
            return count24;
        }

        public void setCount24(int count24) {
            this.count24 = count24;
        }

        public int get_$03() {
            return count03;
        }

        public void setCount03(int count03) {
            this.count03 = count03;
        }

        public int get_$25() {
            return count25;
        }

        public void setCount25(int count25) {
            this.count25 = count25;
        }

        public int get_$04() {
            return count04;
        }

        public void setCount04(int count04) {
            this.count04 = count04;
        }

        public int get_$26() {
            return count26;
        }

        public void setCount26(int count26) {
            this.count26 = count26;
        }

        public int get_$05() {
            return count05;
        }

        public void setCount05(int count05) {
            this.count05 = count05;
        }

        public int get_$27() {
            return count27;
        }

        public void setCount27(int count27) {
            this.count27 = count27;
        }

        public int get_$06() {
            return count06;
        }

        public void setCount06(int count06) {
            this.count06 = count06;
        }

        public int get_$28() {
            return count28;
        }

        public void setCount28(int count28) {
            this.count28 = count28;
        }

        public int get_$07() {
            return count07;
        }

        public void setCount07(int count07) {
            this.count07 = count07;
        }

        public int get_$29() {
            return count29;
        }

        public void setCount29(int count29) {
            this.count29 = count29;
        }

        public int get_$08() {
            return count08;
        }

        public void setCount08(int count08) {
            this.count08 = count08;
        }

        /**
         * Key "09" is followed here by "30" and "31" before "10". Order of declaration has no
         * effect on binding or on which field an accessor reads.
         */
        public int get_$09() {
            return count09;
        }

        public void setCount09(int count09) {
            this.count09 = count09;
        }

        public int get_$30() {
            return count30;
        }

        public void setCount30(int count30) {
            this.count30 = count30;
        }

        public int get_$31() {
            return count31;
        }

        public void setCount31(int count31) {
            this.count31 = count31;
        }

        public int get_$10() {
            return count10;
        }

        public void setCount10(int count10) {
            this.count10 = count10;
        }

        public int get_$32() {
            return count32;
        }

        public void setCount32(int count32) {
            this.count32 = count32;
        }

        public int get_$11() {
            return count11;
        }

        public void setCount11(int count11) {
            this.count11 = count11;
        }

        public int get_$33() {
            return count33;
        }

        public void setCount33(int count33) {
            this.count33 = count33;
        }

        public int get_$12() {
            return count12;
        }

        public void setCount12(int count12) {
            this.count12 = count12;
        }

        public int get_$34() {
            return count34;
        }

        public void setCount34(int count34) {
            this.count34 = count34;
        }

        public int get_$13() {
            return count13;
        }

        public void setCount13(int count13) {
            this.count13 = count13;
        }

        public int get_$35() {
            return count35;
        }

        public void setCount35(int count35) {
            this.count35 = count35;
        }

        public int get_$14() {
            return count14;
        }

        public void setCount14(int count14) {
            this.count14 = count14;
        }

        public int get_$36() {
            return count36;
        }

        public void setCount36(int count36) {
            this.count36 = count36;
        }

        public int get_$15() {
            return count15;
        }

        public void setCount15(int count15) {
            this.count15 = count15;
        }

        public int get_$37() {
            return count37;
        }

        public void setCount37(int count37) {
            this.count37 = count37;
        }

        public int get_$16() {
            return count16;
        }

        public void setCount16(int count16) {
            this.count16 = count16;
        }

        public int get_$38() {
            return count38;
        }

        public void setCount38(int count38) {
            this.count38 = count38;
        }

        public int get_$17() {
            return count17;
        }

        public void setCount17(int count17) {
            this.count17 = count17;
        }

        public int get_$39() {
            return count39;
        }

        public void setCount39(int count39) {
            this.count39 = count39;
        }

        public int get_$18() {
            return count18;
        }

        public void setCount18(int count18) {
            this.count18 = count18;
        }

        public int get_$19() {
            return count19;
        }

        public void setCount19(int count19) {
            this.count19 = count19;
        }

        public int get_$40() {
            return count40;
        }

        public void setCount40(int count40) {
            this.count40 = count40;
        }

        public int get_$41() {
            return count41;
        }

        public void setCount41(int count41) {
            this.count41 = count41;
        }

        public int get_$20() {
            return count20;
        }

        public void setCount20(int count20) {
            this.count20 = count20;
        }

        public int get_$42() {
            return count42;
        }

        public void setCount42(int count42) {
            this.count42 = count42;
        }

        public int get_$21() {
            return count21;
        }

        public void setCount21(int count21) {
            this.count21 = count21;
        }

        /**
         * Across the class the getters cover every key from "01" to "45" exactly once, and so do
         * the setters.
         */
        public int get_$43() {
            return count43;
        }

        public void setCount43(int count43) {
            this.count43 = count43;
        }
    }
}
