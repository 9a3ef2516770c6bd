/*
 * Carries the index of a selected tab as a plain value object.
 */
package com.brasaro.yunhulu.business.utils;

public class TabSelectedEvent {
    public int position;
    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
