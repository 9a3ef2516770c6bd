/*
 * Holds a group name, an optional size text and a group type, plus a selection flag that starts
 * false on every new instance.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class FilterBean   extends BaseBean{
    private String groupTypeName;
    private String groupTypeSize;
    private String groupType;
    /**
     * Public and also wrapped by isSelect and setSelect, so code may change it either way; both
     * paths read and write the same field.
     */
    public boolean isSelect;

    /**
     * Leaves groupTypeSize null; use the three-argument constructor when a size text is needed.
     */
    public FilterBean(String groupTypeName, String groupType) {
        this.groupTypeName = groupTypeName;
        this.groupType = groupType;
    }

    public FilterBean(String groupTypeName, String groupTypeSize, String groupType) {
        this.groupTypeName = groupTypeName;
        this.groupTypeSize = groupTypeSize;
        this.groupType = groupType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public String getGroupTypeSize() {
        return groupTypeSize;
    }

    public void setGroupTypeSize(String groupTypeSize) {
        this.groupTypeSize = groupTypeSize;
    }
}
