/*
 * Maps the daily question reply down four levels: outer class, DataBean, QUESTIONBean, then a list
 * of AnswerListBean options. Every field has a getter only and is never written by these classes.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Daily question reply: the question with its answer options.
 */
public class QuestionBean extends BaseBean {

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

        /**
         * A missing question leaves QUESTION null, so callers need a null check before they call
         * getAnswerList.
         */
        private QUESTIONBean QUESTION;

        public QUESTIONBean getQUESTION() {
            return QUESTION;
        }

        public static class QUESTIONBean extends BaseBean {

            private List<AnswerListBean> answerList;

            public List<AnswerListBean> getAnswerList() {
                return answerList;
            }

            public static class AnswerListBean extends BaseBean {

                private String answerOption;
                /**
                 * An option has no setter here, so its selected value is whatever the input gave,
                 * or false by default.
                 */
                private boolean selected;

                public String getAnswerOption() {
                    return answerOption;
                }

                public boolean isSelected() {
                    return selected;
                }
            }
        }
    }
}
