package com.brasaro.yunhulu.cloudgourd.entity;

import java.io.Serializable;

/**
 * One service tile: the id its click opens, its icon and its text. Serializable so a list of them
 * can travel in a fragment's arguments.
 */
public class MenuEntity implements Serializable {

    private int clickIndex;
    private int resId;
    private String text;

    public MenuEntity(int clickIndex, int resId, String text) {
        this.clickIndex = clickIndex;
        this.resId = resId;
        this.text = text;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }
}
