/*
 * Holds a PCT country reply as a two-level tree: each top-level country has an id, a name, an
 * application price, an authorization price and a baby list of child countries with the same four
 * values plus a selection flag. The selection flag is the only field with a setter, so screens can
 * tick children while every other value stays read-only. Absent lists and names are null and
 * absent prices 0.0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * PCT country list reply: countries with their fees, grouped under parents through "baby".
 */
public class PCTCountryBean extends BaseBean {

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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private int countryId;
        private String cName;
        private double applyPrice;
        private double authorizePrice;
        private List<BabyBean> baby;

        public int getCountryId() {
            return countryId;
        }

        /**
         * getcName and getCName both return cName, so either spelling gives the same value.
         */
        public String getcName() {
            return cName;
        }

        public double getApplyPrice() {
            return applyPrice;
        }

        public double getAuthorizePrice() {
            return authorizePrice;
        }

        public List<BabyBean> getBaby() {
            return baby;
        }

        public String getCName() {
            return cName;
        }

        public static class BabyBean extends BaseBean {

            private int countryId;
            private String cName;
            private double applyPrice;
            private double authorizePrice;
            /**
             * Starts false and changes only through setSelected; ParisCountryBean rows reuse this
             * class, so a change here affects both country lists.
             */
            private boolean selected;

            public int getCountryId() {
                return countryId;
            }

            public String getcName() {
                return cName;
            }

            public double getApplyPrice() {
                return applyPrice;
            }

            public double getAuthorizePrice() {
                return authorizePrice;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getCName() {
                return cName;
            }
        }
    }
}
