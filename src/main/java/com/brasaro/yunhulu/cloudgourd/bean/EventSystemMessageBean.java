/*
 * Carries either two strings or one int, chosen by the constructor used; the other constructor's
 * fields keep their defaults (null or 0), and with no setters those values stay fixed afterwards.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

public class EventSystemMessageBean {
    private String message1;
    private String message2;
    private int mMsg;

    public EventSystemMessageBean(String message1, String message2) {
        this.message1 = message1;
        this.message2 = message2;
    }

    public EventSystemMessageBean(int mMsg) {
        this.mMsg = mMsg;
    }

    public int getMsg() {
        return mMsg;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage2() {
        return message2;
    }


}
