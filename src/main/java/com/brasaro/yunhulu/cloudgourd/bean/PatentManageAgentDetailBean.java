/*
 * Models one agent detail reply as a three-level tree. The outer class carries the success flag,
 * the result code and the message, DataBean wraps the list, and each ListBean is one agent row
 * made only of strings. No code in these classes writes a field, so every value comes from outside
 * the class, and any key the input lacks leaves false or null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Patent agent detail reply: the agent's profile, qualification and organization.
 */
public class PatentManageAgentDetailBean extends BaseBean {

    /**
     * Check isSucc before getData. data stays null unless the input supplies it, so code that
     * walks into getList needs a null check at each level.
     */
    private boolean succ;
    private Object resCode;
    private String msg;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private String name;
            /**
             * The picture is kept as a string, and nothing in this class decodes it.
             */
            private String base64Pic;
            private String zy;
            private String zgzh;
            private String zyzh;
            private String jgdm;
            private String szjg;
            private String reportStatus;

            public String getName() {
                return name;
            }

            public String getBase64Pic() {
                return base64Pic;
            }

            public String getZy() {
                return zy;
            }

            public String getZgzh() {
                return zgzh;
            }

            public String getZyzh() {
                return zyzh;
            }

            public String getJgdm() {
                return jgdm;
            }

            public String getSzjg() {
                return szjg;
            }

            public String getReportStatus() {
                return reportStatus;
            }
        }
    }
}
