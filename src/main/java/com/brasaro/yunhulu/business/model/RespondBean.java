package com.brasaro.yunhulu.business.model;

/**
 * The server's reply envelope {succ, resCode, msg, data}, as far as the failure paths read it. A
 * new RespondBean (request error, unparsable body) has succ false and a null msg.
 */
public class RespondBean {

    private boolean succ;
    private String resCode;
    private String msg;

    public boolean isSucc() {
        return succ;
    }

    public String getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
