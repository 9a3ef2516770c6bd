/*
 * Maps a parsed price reply to a list of top-level DataBean entries, each with its own fees and
 * counts and an optional childList of ChildListBean entries that carry the same price fields. No
 * constructor or setter fills these fields, so only reflection gives them values, and missing keys
 * leave 0, 0.0, false or null. The one writable state is the selected flag on each child, which
 * list code can toggle in place.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Single-country trademark price list reply: countries with their fees and class counts, regions
 * grouping countries under "childList".
 */
public class SingleCountryPriceBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    /**
     * Null if the reply has no data key; check before iterating.
     */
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

        private int id;
        private String countryName;
        /**
         * The three prices are doubles, and a sum such as 0.1 + 0.2 becomes 0.30000000000000004,
         * so format totals before display.
         */
        private double firstPrice;
        private double increasePrice;
        private double searchPrice;
        private int firstCount;
        private int increaseCount;
        /**
         * May be null when an entry has no children; check before iterating.
         */
        private List<ChildListBean> childList;

        public int getId() {
            return id;
        }

        public String getCountryName() {
            return countryName;
        }

        public double getFirstPrice() {
            return firstPrice;
        }

        public double getIncreasePrice() {
            return increasePrice;
        }

        public double getSearchPrice() {
            return searchPrice;
        }

        public int getFirstCount() {
            return firstCount;
        }

        public int getIncreaseCount() {
            return increaseCount;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public static class ChildListBean extends BaseBean {

            private int id;
            private String countryName;
            private double firstPrice;
            private double increasePrice;
            private double searchPrice;
            private int firstCount;
            private int increaseCount;
            /**
             * Starts false and changes only through setSelected; entries are shared by reference,
             * so a toggle shows wherever the same object is held.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getCountryName() {
                return countryName;
            }

            public double getFirstPrice() {
                return firstPrice;
            }

            public double getIncreasePrice() {
                return increasePrice;
            }

            public double getSearchPrice() {
                return searchPrice;
            }

            public int getFirstCount() {
                return firstCount;
            }

            public int getIncreaseCount() {
                return increaseCount;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
