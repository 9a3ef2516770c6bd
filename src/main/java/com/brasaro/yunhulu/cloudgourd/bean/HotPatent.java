package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent mall page carried in a DataResult: the total record count and the patents of the page.
 */
public class HotPatent extends BaseBean {

    private int totalRecord;
    private List<NewPatentMallBean.DataBean.PageBean> page;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<NewPatentMallBean.DataBean.PageBean> getPage() {
        return page;
    }
}
