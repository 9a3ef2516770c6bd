package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * News list page carried in a DataResult: the total count and the rows of the page.
 */
public class Info extends BaseBean {

    private int total;
    private List<InfoRows> rows;

    public int getTotal() {
        return total;
    }

    public List<InfoRows> getRows() {
        return rows;
    }
}
