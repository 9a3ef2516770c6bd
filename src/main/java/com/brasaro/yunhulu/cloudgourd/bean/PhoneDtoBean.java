package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.Date;

/**
 * One phone contact to invite: name and number from the address book, or number and the date until
 * which it counts as invited.
 */
public class PhoneDtoBean extends BaseBean {

    private String name;
    private String telPhone;
    private Date date;
    private boolean selected;
    private boolean hasSend;

    public PhoneDtoBean(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public PhoneDtoBean(String telPhone, Date date) {
        this.telPhone = telPhone;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public Date getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }
}
