/*
 * Reply envelope whose data is a list of per-day rows, each pairing a day string with an int
 * count.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * This week's red packet reply: per day, the number of packets received.
 */
public class CurrentWeekBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * day is text and no method here sorts the rows, so they keep the list's order.
         */
        private String day;
        /**
         * packet_num reads 0 when the key is absent, so a missing count and a real zero look the
         * same.
         */
        private int packet_num;

        public String getDay() {
            return day;
        }

        public int getPacket_num() {
            return packet_num;
        }
    }
}
