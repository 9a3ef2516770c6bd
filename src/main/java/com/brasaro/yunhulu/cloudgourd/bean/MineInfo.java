package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Personal info carried in a DataResult: head image, nickname, phone, email and address.
 */
public class MineInfo extends BaseBean {

    private String headimage;
    private String nickname;
    private String cellphone;
    private String email;
    private String address;

    public String getHeadimage() {
        return headimage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }
}
