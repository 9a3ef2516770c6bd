/*
 * Turns string codes into display labels through two fixed lookup chains: one for codes "01" to
 * "45" that returns the code and label joined by a hyphen, and one for codes "334" to "361" that
 * returns the bare label. Each method assigns its result to one private static field and then
 * returns that field, so the value returned is whatever the matching branch just stored, or null
 * when no branch matched. Neither method depends on an earlier call, because each writes the field
 * before reading it.
 */
package com.brasaro.yunhulu.business.utils;

/**
 * Maps numeric class codes to display labels. Both lookups write one shared static field, and an
 * unmatched code yields null.
 */
public class GroupTypeUtils {
    /**
     * Holds the last label produced by either method; it starts as null and is reset to null when a
     * code is unmatched.
     */
    private static String mGroupType;


    /**
     * Expects a two-digit, zero-padded code from "01" to "45" and returns it with its label, e.g.
     * "07" gives "07-机械设备". An unknown code such as "7" returns null, and a null argument throws
     * NullPointerException.
     */
    public static String getGroupType(String s) {
        // Matching uses String.equals, so it is exact and case-sensitive with no trimming or
        // number parsing: "7", " 07" and "007" all fall through to the null branch. Branches are
        // tested top to bottom, so "45" is found only after 45 equals calls.
        if (s.equals("01")) {
            // The code stays in front of the label with a hyphen, so the result for "01" is
            // "01-化学原料", three characters longer than the bare label.
            mGroupType = s + "-化学原料";
        } else if (s.equals("02")) {
            mGroupType = s + "-颜料油漆";
        } else if (s.equals("03")) {
            mGroupType = s + "-日化用品";
        } else if (s.equals("04")) {
            mGroupType = s + "-燃料油脂";
        } else if (s.equals("05")) {
            mGroupType = s + "-医用医药";
        } else if (s.equals("06")) {
            mGroupType = s + "-金属材料";
        } else if (s.equals("07")) {
            mGroupType = s + "-机械设备";
        } else if (s.equals("08")) {
            mGroupType = s + "-手工机械";
        } else if (s.equals("09")) {
            mGroupType = s + "-仪器仪表、计算机软件";
        } else if (s.equals("10")) {
            mGroupType = s + "-医疗器械";
        } else if (s.equals("11")) {
            mGroupType = s + "-灯具、制冷制热设备";
        } else if (s.equals("12")) {
            mGroupType = s + "-运输工具";
        } else if (s.equals("13")) {
            mGroupType = s + "-军火烟火";
        } else if (s.equals("14")) {
            mGroupType = s + "-珠宝、钟表、贵金属";
        } else if (s.equals("15")) {
            mGroupType = s + "-乐器用品";
        } else if (s.equals("16")) {
            mGroupType = s + "-办公用品（名片）";
        } else if (s.equals("17")) {
            mGroupType = s + "-橡胶制品";
        } else if (s.equals("18")) {
            mGroupType = s + "-皮革皮具";
        } else if (s.equals("19")) {
            mGroupType = s + "-建筑材料";
        } else if (s.equals("20")) {
            mGroupType = s + "-家具制品";
        } else if (s.equals("21")) {
            mGroupType = s + "-厨房洁具";
        } else if (s.equals("22")) {
            mGroupType = s + "-绳网袋篷";
        } else if (s.equals("23")) {
            mGroupType = s + "-纱线丝品";
        } else if (s.equals("24")) {
            mGroupType = s + "-布料床单";
        } else if (s.equals("25")) {
            mGroupType = s + "-服装、鞋帽";
        } else if (s.equals("26")) {
            mGroupType = s + "-纽扣、拉链";
        } else if (s.equals("27")) {
            mGroupType = s + "-地毯、鞋垫";
        } else if (s.equals("28")) {
            mGroupType = s + "-玩具、健身器材";
        } else if (s.equals("29")) {
            mGroupType = s + "-肉类食品、牛奶";
        } else if (s.equals("30")) {
            mGroupType = s + "-食品（除肉类）";
        } else if (s.equals("31")) {
            mGroupType = s + "-饲料水果";
        } else if (s.equals("32")) {
            mGroupType = s + "-啤酒、不含酒精饮料";
        } else if (s.equals("33")) {
            mGroupType = s + "-含酒精酒";
        } else if (s.equals("34")) {
            mGroupType = s + "-烟草烟具";
        } else if (s.equals("35")) {
            mGroupType = s + "-广告宣传、连锁加盟";
        } else if (s.equals("36")) {
            mGroupType = s + "-投资、经济、不动产";
        } else if (s.equals("37")) {
            mGroupType = s + "-建筑装潢、工程";
        } else if (s.equals("38")) {
            mGroupType = s + "-通讯服务";
        } else if (s.equals("39")) {
            mGroupType = s + "-运输、储藏、旅游";
        } else if (s.equals("40")) {
            mGroupType = s + "-材料加工";
        } else if (s.equals("41")) {
            mGroupType = s + "-教育、培训、娱乐";
        } else if (s.equals("42")) {
            mGroupType = s + "-技术研究、网站";
        } else if (s.equals("43")) {
            mGroupType = s + "-餐饮、住宿";
        } else if (s.equals("44")) {
            mGroupType = s + "-医疗、园艺、美容院";
        } else if (s.equals("45")) {
            mGroupType = s + "-社会服务";
        } else {
            // Clearing the field here matters: without it, an unmatched code would return
            // whichever label the previous call of either method left behind.
            mGroupType = null;
        }
        // Reached with null when no branch matched.
        return mGroupType;
    }

    /**
     * Expects a code from "334" to "361" and returns only the label, with no code prefix. Shares
     * the stored field with getGroupType; an unmatched code here returns null.
     */
    public static String getPatentGroupType(String s) {
        // Same exact-match rule as getGroupType, so "334" matches but " 334" or "0334" does not. A
        // null argument throws NullPointerException at this first equals call, before the field is
        // written, so the field keeps its earlier value.
        if (s.equals("334")) {
            mGroupType = "农业";
        } else if (s.equals("335")) {
            mGroupType = "食品";
        } else if (s.equals("336")) {
            mGroupType = "烟草";
        } else if (s.equals("337")) {
            mGroupType = "生活用品";
        } else if (s.equals("338")) {
            mGroupType = "保健";
        } else if (s.equals("339")) {
            mGroupType = "救生";
        } else if (s.equals("340")) {
            mGroupType = "娱乐";
        } else if (s.equals("341")) {
            mGroupType = "分离";
        } else if (s.equals("342")) {
            mGroupType = "混合";
        } else if (s.equals("343")) {
            mGroupType = "成型";
        } else if (s.equals("344")) {
            mGroupType = "印刷";
        } else if (s.equals("345")) {
            mGroupType = "交通运输";
        } else if (s.equals("346")) {
            mGroupType = "微观技术";
        } else if (s.equals("347")) {
            mGroupType = "化学";
        } else if (s.equals("348")) {
            mGroupType = "冶金";
        } else if (s.equals("349")) {
            mGroupType = "组合技术";
        } else if (s.equals("350")) {
            mGroupType = "纺织";
        } else if (s.equals("351")) {
            mGroupType = "造纸";
        } else if (s.equals("352")) {
            mGroupType = "建筑";
        } else if (s.equals("353")) {
            mGroupType = "采矿";
        } else if (s.equals("354")) {
            mGroupType = "发动机/泵";
        } else if (s.equals("355")) {
            mGroupType = "一般工程";
        } else if (s.equals("356")) {
            mGroupType = "照明/加热";
        } else if (s.equals("357")) {
            mGroupType = "武器";
        } else if (s.equals("358")) {
            mGroupType = "爆破";
        } else if (s.equals("359")) {
            mGroupType = "仪器";
        } else if (s.equals("360")) {
            mGroupType = "核子学";
        } else if (s.equals("361")) {
            mGroupType = "电学";
        } else {
            // Same reset as in getGroupType, so a label from an earlier call is never returned for
            // an unmatched code.
            mGroupType = null;
        }
        return mGroupType;
    }
}
