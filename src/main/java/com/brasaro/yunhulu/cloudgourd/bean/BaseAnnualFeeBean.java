/*
 * Builds annual-fee calculator options in app code. Each option holds a label key, a double value
 * and a selected flag, with an optional list of ChildBean sub-options of the same shape. Only
 * selected can change after construction, through setSelected, so a screen can toggle picks while
 * labels and values stay fixed.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Annual fee calculator option built in the app: label, value, picked flag and sub-options.
 */
public class BaseAnnualFeeBean extends BaseBean {

    private String key;
    private double value;
    private boolean selected;
    private List<ChildBean> child;

    /**
     * Leaves child null, so callers must null-check getChild before iterating.
     */
    public BaseAnnualFeeBean(String key, double value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show up through
     * getChild.
     */
    public BaseAnnualFeeBean(String key, double value, boolean selected, List<ChildBean> child) {
        this.key = key;
        this.value = value;
        this.selected = selected;
        this.child = child;
    }

    public String getKey() {
        return key;
    }

    public double getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean extends BaseBean {

        private String key;
        private double value;
        private boolean selected;

        /**
         * Sub-options have no child list of their own, so nesting stops at this level.
         */
        public ChildBean(String key, double value, boolean selected) {
            this.key = key;
            this.value = value;
            this.selected = selected;
        }

        public String getKey() {
            return key;
        }

        public double getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
