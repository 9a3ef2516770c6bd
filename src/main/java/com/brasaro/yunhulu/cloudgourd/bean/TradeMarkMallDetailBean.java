/*
 * Carries one trademark listing's detail as flat fields read through getters only. Most values,
 * price and validity included, are Strings, and the images sit in five separate fields rather than
 * a list, so a screen must check each of trademarkImg1 to trademarkImg5 on its own.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One mall trademark listing as handed to the detail screen in JSON: name, owner, products, rights,
 * price, validity and images.
 */
public class TradeMarkMallDetailBean extends BaseBean {

    private int id;
    private String trademarkName;
    private String name;
    private String approvedProduct;
    private String rightState;
    /**
     * transferPrice is a String, so any arithmetic needs a parse first, and that parse can fail on
     * text that is not a number.
     */
    private String transferPrice;
    private String validPeriod;
    private String otherCategory;
    private String idea;
    /**
     * Each image field may be null independently; nothing here packs the five into an ordered
     * list.
     */
    private String trademarkImg1;
    private String trademarkImg2;
    private String trademarkImg3;
    private String trademarkImg4;
    private String trademarkImg5;

    public int getId() {
        return id;
    }

    public String getTrademarkName() {
        return trademarkName;
    }

    public String getName() {
        return name;
    }

    public String getApprovedProduct() {
        return approvedProduct;
    }

    public String getRightState() {
        return rightState;
    }

    public String getTransferPrice() {
        return transferPrice;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public String getOtherCategory() {
        return otherCategory;
    }

    public String getIdea() {
        return idea;
    }

    public String getTrademarkImg1() {
        return trademarkImg1;
    }

    public String getTrademarkImg2() {
        return trademarkImg2;
    }

    public String getTrademarkImg3() {
        return trademarkImg3;
    }

    public String getTrademarkImg4() {
        return trademarkImg4;
    }

    public String getTrademarkImg5() {
        return trademarkImg5;
    }
}
