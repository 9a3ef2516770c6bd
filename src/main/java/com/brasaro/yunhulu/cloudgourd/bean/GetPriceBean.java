/*
 * Reply envelope whose data block carries one double amount, read as getData().getAmount().
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Copyright service price reply: the amount to pay.
 */
public class GetPriceBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * amount reads 0.0 when absent, so a missing price looks like zero; being a double, it
         * should be rounded before display.
         */
        private double amount;

        public double getAmount() {
            return amount;
        }
    }
}
