/*
 * Holds a response as plain fields in the layout Gson expects, using Gson's SerializedName where
 * JSON keys are not valid Java names: an envelope of succ, resCode and msg wraps a DataBean, which
 * carries a GroupInfoBean and a list of ListBean rows. Data moves one way, from JSON into these
 * fields and back out through the getters. No method computes, validates or copies anything, so
 * each getter returns exactly the value or reference last stored. The nested classes are static,
 * so each can be built or parsed without an outer instance. A field whose key is absent keeps its
 * Java default: false, 0, 0L or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.google.gson.annotations.SerializedName;
import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Response envelope. With no explicit constructor, Gson uses the implicit no-arg one, so any key
 * missing from the JSON leaves its field at the default. An absent succ therefore reads as false,
 * the same as an explicit failure.
 */
public class SearchTradeMarkBean extends BaseBean {

    /**
     * Primitive flag, so it can never be null. A JSON null for it is skipped and the field stays
     * false.
     */
    private boolean succ;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a String for text, a Double
     * for any number, a Boolean, an ArrayList for an array, or a LinkedTreeMap for an object. A
     * code sent as 200 is held as the Double 200.0. Check its type with instanceof before casting;
     * a cast to Integer throws ClassCastException.
     */
    private Object resCode;
    private String msg;

    /**
     * Null when the key is missing or the JSON value is null. Check succ and null before chaining
     * into getData().getList().
     */
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    /**
     * Returns the raw parsed object. Because numbers arrive as Double, resCode.equals(200) is
     * false for a JSON 200; compare with a Double, or go through Number.intValue() after an
     * instanceof check.
     */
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
     * Payload. groupInfo and list are filled independently, so either may be null while the other
     * is present.
     */
    public static class DataBean extends BaseBean {

        private GroupInfoBean groupInfo;
        /**
         * Null when the key is absent and an empty list when the JSON holds []. Gson builds an
         * ArrayList for this List field, preserving the JSON element order.
         */
        private List<ListBean> list;

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One result row. Every field except bz, smallClass, updateTime, _version_ and id is a
         * String, so nothing here parses or checks formats, including fields whose names end in
         * date. If the JSON sends a number for one of these String fields, Gson stores its text,
         * so 12345 becomes "12345".
         */
        public static class ListBean extends BaseBean {

            private String ggq;
            private String spzb;
            private String tmpy;
            private String address;
            private String zcym;
            private String sqdate;
            private String sbh;
            private String bgq;
            private String tmch;
            private String csdate;
            private String csym;
            private String uid;
            private String dlzz;
            private String sysp;
            private String sblb;
            private String area;
            private String sqr;
            private String zcdate;
            private String sblx;
            private String groupType;
            private String jzdate;
            private Object bz;
            private String ftmsz;
            private String groupName;
            private String groupDesc;
            private String showName;
            private String picUrl;
            private List<String> smallClass;
            private String tmhead;
            private String tmen;
            /**
             * Primitive long, so it is 0 when absent. A fractional JSON number here makes Gson
             * fail the parse.
             */
            private long updateTime;
            /**
             * The field name is the JSON key itself, underscores included, so no SerializedName is
             * needed. Renaming the field, for example to version, would leave it at 0 after every
             * parse.
             */
            private long _version_;
            /**
             * Primitive int. A JSON number outside the int range, or with a fraction, makes Gson
             * throw JsonSyntaxException, and the whole response fails to parse, not just this row.
             */
            private int id;

            /**
             * Returns 0 when the key was absent, which cannot be told apart from a real id of 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Returns the stored text unchanged, or null when absent. Any parsing of its format is
             * left to the caller.
             */
            public String getSqdate() {
                return sqdate;
            }

            public void setSqdate(String sqdate) {
                this.sqdate = sqdate;
            }


            public String getFtmsz() {
                return ftmsz;
            }

            public void setFtmsz(String ftmsz) {
                this.ftmsz = ftmsz;
            }


            public String getGroupType() {
                return groupType;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }

            public String getSblx() {
                return sblx;
            }

            public void setSblx(String sblx) {
                this.sblx = sblx;
            }

            public String getTmch() {
                return tmch;
            }

            public void setTmch(String tmch) {
                this.tmch = tmch;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }


            public String getSbh() {
                return sbh;
            }

            public void setSbh(String sbh) {
                this.sbh = sbh;
            }


            public String getTmhead() {
                return tmhead;
            }

            public void setTmhead(String tmhead) {
                this.tmhead = tmhead;
            }


            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getDlzz() {
                return dlzz;
            }

            public void setDlzz(String dlzz) {
                this.dlzz = dlzz;
            }

            public String getSqr() {
                return sqr;
            }

            public void setSqr(String sqr) {
                this.sqr = sqr;
            }

            public String getZcdate() {
                return zcdate;
            }

            public void setZcdate(String zcdate) {
                this.zcdate = zcdate;
            }

            public String getGgq() {
                return ggq;
            }

            public void setGgq(String ggq) {
                this.ggq = ggq;
            }

            public String getBgq() {
                return bgq;
            }

            public void setBgq(String bgq) {
                this.bgq = bgq;
            }

            public String getTmpy() {
                return tmpy;
            }

            public void setTmpy(String tmpy) {
                this.tmpy = tmpy;
            }

            public String getTmen() {
                return tmen;
            }

            public void setTmen(String tmen) {
                this.tmen = tmen;
            }


            public String getSysp() {
                return sysp;
            }

            public void setSysp(String sysp) {
                this.sysp = sysp;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getSpzb() {
                return spzb;
            }

            public void setSpzb(String spzb) {
                this.spzb = spzb;
            }


            public String getSblb() {
                return sblb;
            }

            public void setSblb(String sblb) {
                this.sblb = sblb;
            }

            /**
             * Gson reads and writes the field directly, so this accessor's unusual name plays no
             * part in parsing.
             */
            public long get_version_() {
                return _version_;
            }

            public void set_version_(long _version_) {
                this._version_ = _version_;
            }

            public String getCsdate() {
                return csdate;
            }

            public void setCsdate(String csdate) {
                this.csdate = csdate;
            }

            public String getCsym() {
                return csym;
            }

            public void setCsym(String csym) {
                this.csym = csym;
            }

            public String getZcym() {
                return zcym;
            }

            public void setZcym(String zcym) {
                this.zcym = zcym;
            }

            public String getJzdate() {
                return jzdate;
            }

            public void setJzdate(String jzdate) {
                this.jzdate = jzdate;
            }

            public Object getBz() {
                return bz;
            }

            public void setBz(Object bz) {
                this.bz = bz;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupDesc() {
                return groupDesc;
            }

            public void setGroupDesc(String groupDesc) {
                this.groupDesc = groupDesc;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            /**
             * Returned as stored. It is not checked to be a well-formed address and may be null or
             * empty.
             */
            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            /**
             * Returns the stored list reference, or null when the key was absent. An empty JSON
             * array gives an empty list instead.
             */
            public List<String> getSmallClass() {
                return smallClass;
            }

            public void setSmallClass(List<String> smallClass) {
                this.smallClass = smallClass;
            }
        }

        /**
         * Holds 45 int values keyed by two-digit strings from "01" to "45", plus the text field
         * all. Unlike the other nested classes here, it does not extend BaseBean. A missing key
         * leaves its field at 0, so an absent group reads the same as a zero value.
         */
        public static class GroupInfoBean {

            /**
             * Each SerializedName binds one JSON key to one field, since a key such as "01" cannot
             * be a Java identifier. Keys must match exactly, zero padding included: "1" would not
             * fill group01 and would be ignored. For example, {"01":4,"10":2} sets group01 to 4
             * and group10 to 2, and leaves the other 43 int fields at 0.
             */
            @SerializedName("01")
            private int group01;
            @SerializedName("02")
            private int group02;
            @SerializedName("03")
            private int group03;
            @SerializedName("04")
            private int group04;
            @SerializedName("05")
            private int group05;
            @SerializedName("06")
            private int group06;
            @SerializedName("07")
            private int group07;
            @SerializedName("08")
            private int group08;
            @SerializedName("09")
            private int group09;
            @SerializedName("10")
            private int group10;
            @SerializedName("11")
            private int group11;
            @SerializedName("12")
            private int group12;
            @SerializedName("13")
            private int group13;
            @SerializedName("14")
            private int group14;
            @SerializedName("15")
            private int group15;
            @SerializedName("16")
            private int group16;
            @SerializedName("17")
            private int group17;
            @SerializedName("18")
            private int group18;
            @SerializedName("19")
            private int group19;
            @SerializedName("20")
            private int group20;
            @SerializedName("21")
            private int group21;
            @SerializedName("22")
            private int group22;
            @SerializedName("23")
            private int group23;
            @SerializedName("24")
            private int group24;
            @SerializedName("25")
            private int group25;
            @SerializedName("26")
            private int group26;
            @SerializedName("27")
            private int group27;
            @SerializedName("28")
            private int group28;
            @SerializedName("29")
            private int group29;
            @SerializedName("30")
            private int group30;
            @SerializedName("31")
            private int group31;
            @SerializedName("32")
            private int group32;
            @SerializedName("33")
            private int group33;
            @SerializedName("34")
            private int group34;
            @SerializedName("35")
            private int group35;
            @SerializedName("36")
            private int group36;
            @SerializedName("37")
            private int group37;
            @SerializedName("38")
            private int group38;
            @SerializedName("39")
            private int group39;
            @SerializedName("40")
            private int group40;
            @SerializedName("41")
            private int group41;
            @SerializedName("42")
            private int group42;
            @SerializedName("43")
            private int group43;
            @SerializedName("44")
            private int group44;
            /**
             * Last mapped key. A JSON key such as "46" has no field and is dropped silently.
             */
            @SerializedName("45")
            private int group45;
            /**
             * Kept as a String, unlike the int group fields. A numeric JSON value here is stored
             * as its text. Nothing in this class ties it to the group values.
             */
            private String all;

            /**
             * For each key NN, the getter is named get_$NN and the setter setGroupNN. Gson reads
             * and writes the fields directly, so neither accessor name affects parsing. The
             * getters follow the field for the same key.
             */
            public int get_$10() {
                return group10;
            }

            public void setGroup10(int group10) {
                this.group10 = group10;
            }

            public int get_$11() {
                return group11;
            }

            public void setGroup11(int group11) {
                this.group11 = group11;
            }

            public int get_$12() {
                return group12;
            }

            public void setGroup12(int group12) {
                this.group12 = group12;
            }

            public int get_$13() {
                return group13;
            }

            public void setGroup13(int group13) {
                this.group13 = group13;
            }

            public int get_$14() {
                return group14;
            }

            public void setGroup14(int group14) {
                this.group14 = group14;
            }

            public int get_$15() {
                return group15;
            }

            public void setGroup15(int group15) {
                this.group15 = group15;
            }

            public int get_$16() {
                return group16;
            }

            public void setGroup16(int group16) {
                this.group16 = group16;
            }

            public int get_$17() {
                return group17;
            }

            public void setGroup17(int group17) {
                this.group17 = group17;
            }

            public int get_$18() {
                return group18;
            }

            public void setGroup18(int group18) {
                this.group18 = group18;
            }

            public int get_$19() {
                return group19;
            }

            public void setGroup19(int group19) {
                this.group19 = group19;
            }

            public int get_$20() {
                return group20;
            }

            public void setGroup20(int group20) {
                this.group20 = group20;
            }

            public int get_$21() {
                return group21;
            }

            public void setGroup21(int group21) {
                this.group21 = group21;
            }

            public int get_$22() {
                return group22;
            }

            public void setGroup22(int group22) {
                this.group22 = group22;
            }

            public int get_$23() {
                return group23;
            }

            public void setGroup23(int group23) {
                this.group23 = group23;
            }

            public int get_$24() {
                return group24;
            }

            public void setGroup24(int group24) {
                this.group24 = group24;
            }

            public int get_$25() {
                return group25;
            }

            public void setGroup25(int group25) {
                this.group25 = group25;
            }

            public int get_$26() {
                return group26;
            }

            public void setGroup26(int group26) {
                this.group26 = group26;
            }

            public int get_$27() {
                return group27;
            }

            public void setGroup27(int group27) {
                this.group27 = group27;
            }

            public int get_$28() {
                return group28;
            }

            public void setGroup28(int group28) {
                this.group28 = group28;
            }

            public int get_$29() {
                return group29;
            }

            public void setGroup29(int group29) {
                this.group29 = group29;
            }

            public int get_$30() {
                return group30;
            }

            public void setGroup30(int group30) {
                this.group30 = group30;
            }

            public int get_$31() {
                return group31;
            }

            public void setGroup31(int group31) {
                this.group31 = group31;
            }

            public int get_$32() {
                return group32;
            }

            public void setGroup32(int group32) {
                this.group32 = group32;
            }

            public int get_$33() {
                return group33;
            }

            public void setGroup33(int group33) {
                this.group33 = group33;
            }

            public int get_$34() {
                return group34;
            }

            public void setGroup34(int group34) {
                this.group34 = group34;
            }

            public int get_$35() {
                return group35;
            }

            public void setGroup35(int group35) {
                this.group35 = group35;
            }

            public int get_$36() {
                return group36;
            }

            public void setGroup36(int group36) {
                this.group36 = group36;
            }

            public int get_$37() {
                return group37;
            }

            public void setGroup37(int group37) {
                this.group37 = group37;
            }

            public int get_$38() {
                return group38;
            }

            public void setGroup38(int group38) {
                this.group38 = group38;
            }

            public int get_$39() {
                return group39;
            }

            public void setGroup39(int group39) {
                this.group39 = group39;
            }

            public int get_$40() {
                return group40;
            }

            public void setGroup40(int group40) {
                this.group40 = group40;
            }

            public int get_$41() {
                return group41;
            }

            public void setGroup41(int group41) {
                this.group41 = group41;
            }

            public int get_$42() {
                return group42;
            }

            public void setGroup42(int group42) {
                this.group42 = group42;
            }

            public int get_$43() {
                return group43;
            }

            public void setGroup43(int group43) {
                this.group43 = group43;
            }

            public int get_$44() {
                return group44;
            }

            public void setGroup44(int group44) {
                this.group44 = group44;
            }

            /**
             * Reads the field bound to key "45", the highest key mapped here.
             */
            public int get_$45() {
                return group45;
            }

            public void setGroup45(int group45) {
                this.group45 = group45;
            }

            /**
             * The accessors for keys "01" to "09" come after those for "45", not before "10". Each
             * returns the same zero-padded field named in its SerializedName.
             */
            public int get_$01() {
                return group01;
            }

            public void setGroup01(int group01) {
                this.group01 = group01;
            }

            public int get_$02() {
                return group02;
            }

            public void setGroup02(int group02) {
                this.group02 = group02;
            }

            public int get_$03() {
                return group03;
            }

            public void setGroup03(int group03) {
                this.group03 = group03;
            }

            public int get_$04() {
                return group04;
            }

            public void setGroup04(int group04) {
                this.group04 = group04;
            }

            public int get_$05() {
                return group05;
            }

            public void setGroup05(int group05) {
                this.group05 = group05;
            }

            public int get_$06() {
                return group06;
            }

            public void setGroup06(int group06) {
                this.group06 = group06;
            }

            public int get_$07() {
                return group07;
            }

            public void setGroup07(int group07) {
                this.group07 = group07;
            }

            public int get_$08() {
                return group08;
            }

            public void setGroup08(int group08) {
                this.group08 = group08;
            }

            public int get_$09() {
                return group09;
            }

            public void setGroup09(int group09) {
                this.group09 = group09;
            }

            /**
             * Returns the raw text, or null when the key was absent.
             */
            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }
        }
    }
}
