package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One entry of a screen's recent-search history, cached locally: the text searched and, where the
 * screen has one, the search type.
 */
public class RecentSearchBean extends BaseBean {

    private String searchContent;
    private String type;

    public RecentSearchBean(String searchContent) {
        this.searchContent = searchContent;
    }

    public RecentSearchBean(String searchContent, String type) {
        this.searchContent = searchContent;
        this.type = type;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getType() {
        return type;
    }
}
