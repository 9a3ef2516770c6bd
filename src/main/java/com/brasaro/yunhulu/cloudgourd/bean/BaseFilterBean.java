/*
 * Describes one filter option built in app code: a display key, a value string, an int status, a
 * selected flag and a vip flag. The three constructors set different subsets of these, and status
 * and selected also have setters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Filter / switch option built in the app: label, value sent to the server, status, picked flag.
 */
public class BaseFilterBean extends BaseBean {

    private String key;
    private String value;
    private int status;
    private boolean selected;
    /**
     * vip has no setter and no constructor assigns it, so within this class it stays false.
     */
    private boolean vip;

    /**
     * Leaves status at 0.
     */
    public BaseFilterBean(String key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    /**
     * Leaves selected false.
     */
    public BaseFilterBean(String key, String value, int status) {
        this.key = key;
        this.value = value;
        this.status = status;
    }

    public BaseFilterBean(String key, String value, int status, boolean selected) {
        this.key = key;
        this.value = value;
        this.status = status;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVip() {
        return vip;
    }
}
