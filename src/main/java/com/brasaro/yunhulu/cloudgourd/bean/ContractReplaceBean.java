package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One contract text replacement built in the app: the empty placeholder and the filled-in span.
 */
public class ContractReplaceBean extends BaseBean {

    private String column;
    private String name;

    public ContractReplaceBean(String column, String name) {
        this.column = column;
        this.name = name;
    }

    public String getColumn() {
        return column;
    }

    public String getName() {
        return name;
    }
}
