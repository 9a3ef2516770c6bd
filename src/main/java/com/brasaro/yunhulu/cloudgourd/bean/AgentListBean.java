/*
 * Carries a server reply whose data is a list of DataBean rows, each with two string fields. The
 * succ, resCode and msg fields sit beside the list, and every field is read-only through its
 * getter.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent agent list reply: each row names an agent and the agency the agent works for.
 */
public class AgentListBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference, which is null if data was never assigned.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String NAME;
        private String ORGANIZATION_NAME;

        public String getNAME() {
            return NAME;
        }

        public String getORGANIZATION_NAME() {
            return ORGANIZATION_NAME;
        }
    }
}
