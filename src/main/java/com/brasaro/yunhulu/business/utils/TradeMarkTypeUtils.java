/*
 * Turns a trademark type code into its Chinese label for display.
 */
package com.brasaro.yunhulu.business.utils;

public class TradeMarkTypeUtils {
    /**
     * Codes "1" through "11" map to labels; for example, "3" gives 证明. Any other string, such as
     * "12" or "", comes back unchanged, and a null argument throws NullPointerException at the
     * first equals call.
     */
    public static String getTradeMarkType(String tradeMarkType) {
        //商标类型UI显示
        String handleTradeMarkType = tradeMarkType;
        if (tradeMarkType.equals("1")) {
            handleTradeMarkType = "普通";
        } else if (tradeMarkType.equals("2")) {
            handleTradeMarkType = "集体";
        } else if (tradeMarkType.equals("3")) {
            handleTradeMarkType = "证明";
        } else if (tradeMarkType.equals("4")) {
            handleTradeMarkType = "特殊";
        } else if (tradeMarkType.equals("5")) {
            handleTradeMarkType = "国际";
        } else if (tradeMarkType.equals("6")) {
            handleTradeMarkType = "驰名";
        } else if (tradeMarkType.equals("7")) {
            handleTradeMarkType = "著名";
        } else if (tradeMarkType.equals("8")) {
            handleTradeMarkType = "立体";
        } else if (tradeMarkType.equals("9")) {
            handleTradeMarkType = "颜色";
        } else if (tradeMarkType.equals("10")) {
            handleTradeMarkType = "地理";
        } else if (tradeMarkType.equals("11")) {
            handleTradeMarkType = "声音";
        }
        return handleTradeMarkType;
    }
}
