package com.brasaro.yunhulu.cloudgourd.entity;

/**
 * One option of a filter list: the label shown (key), the value sent with the request and
 * whether it is the selected one, e.g. new OrderTypeBean("外观专利", "A1", false).
 */
public class OrderTypeBean {

    private String key;
    private String value;
    private boolean selected;
    /**
     * Count shown after the label when not empty; nothing sets it at present, so it stays null.
     */
    private String number;

    public OrderTypeBean(String key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getNumber() {
        return number;
    }
}
