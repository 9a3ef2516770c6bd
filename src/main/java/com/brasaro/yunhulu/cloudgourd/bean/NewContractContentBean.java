/*
 * Carries a reply whose data is one contract: a name, a list of ConfigsBean name/value pairs and a
 * list of TitlesBean sections. Each section has a heading and a list of ContentsBean paragraphs.
 * To render the full text, walk titles in list order and, within each title, its contents in list
 * order.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Electronic contract content reply: contract name, business items and the clauses' texts.
 */
public class NewContractContentBean extends BaseBean {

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

        private String name;
        private List<ConfigsBean> configs;
        private List<TitlesBean> titles;

        public String getName() {
            return name;
        }

        public List<ConfigsBean> getConfigs() {
            return configs;
        }

        public List<TitlesBean> getTitles() {
            return titles;
        }

        public static class ConfigsBean extends BaseBean {

            private String name;
            /**
             * The value is a String, so the caller must parse any number or date stored in it.
             */
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class TitlesBean extends BaseBean {

            private String title;
            /**
             * Null when absent; check it before iterating, since calling a method on a null list
             * throws NullPointerException.
             */
            private List<ContentsBean> contents;

            public String getTitle() {
                return title;
            }

            public List<ContentsBean> getContents() {
                return contents;
            }

            public static class ContentsBean extends BaseBean {

                private String contractContent;

                public String getContractContent() {
                    return contractContent;
                }
            }
        }
    }
}
