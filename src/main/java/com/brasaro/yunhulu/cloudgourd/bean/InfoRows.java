/*
 * Holds one article's fields as read-only values: there are no setters, so each field keeps its
 * Java default (null, 0 or 0L) unless something outside these getters fills it.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One news article: title, cover image, content, publish time and views.
 */
public class InfoRows extends BaseBean {

    private String title;
    private String headImage;
    private String content;
    private long createAt;
    private int pviews;

    public String getTitle() {
        return title;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getContent() {
        return content;
    }

    public long getCreateAt() {
        return createAt;
    }

    public int getPviews() {
        return pviews;
    }
}
