/*
 * Reply envelope whose data block describes one template as a small tree. The tree holds a title,
 * a flat list of custom title/content pairs, and a list of sections, each with its own title and a
 * list of content entries. Callers walk titleList and then each section's contentList to rebuild
 * the body in list order. Every level is read-only and may be null when the reply omits it.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Contract template detail reply: its title, the custom items and the clauses with their contents.
 */
public class ContractModelDetailBean extends BaseBean {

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

        private String title;
        /**
         * configList and titleList are independent lists, and either may be null, so check each
         * before iterating.
         */
        private List<ConfigListBean> configList;
        private List<TitleListBean> titleList;

        public String getTitle() {
            return title;
        }

        public List<ConfigListBean> getConfigList() {
            return configList;
        }

        public List<TitleListBean> getTitleList() {
            return titleList;
        }

        public static class ConfigListBean extends BaseBean {

            private String customTitle;
            private String customContent;

            public String getCustomTitle() {
                return customTitle;
            }

            public String getCustomContent() {
                return customContent;
            }
        }

        public static class TitleListBean extends BaseBean {

            private String title;
            /**
             * A section's contentList may be null or empty; an empty list means the section has a
             * title but no content entries.
             */
            private List<ContentListBean> contentList;

            public String getTitle() {
                return title;
            }

            public List<ContentListBean> getContentList() {
                return contentList;
            }

            /**
             * Each content entry wraps a single string rather than the list holding plain strings,
             * so read it through getContent().
             */
            public static class ContentListBean extends BaseBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
