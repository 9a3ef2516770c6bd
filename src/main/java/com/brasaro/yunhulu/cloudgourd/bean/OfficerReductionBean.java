package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Fee reduction policy list reply; the rows are the same dictionary values as in PatentTypeBean.
 */
public class OfficerReductionBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private List<PatentTypeBean.DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<PatentTypeBean.DataBean> getData() {
        return data;
    }
}
