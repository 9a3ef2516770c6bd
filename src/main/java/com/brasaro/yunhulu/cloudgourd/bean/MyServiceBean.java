/*
 * Holds one selectable item: a name, either an int picture value or a String picture, a position,
 * a checked flag, a tag and an index. The overloaded constructors each set a subset of these
 * fields and leave the rest at Java defaults. No constructor sets both servicePicture and picture,
 * so after construction one of them reads 0 or null. Setters then change single fields afterwards.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MyServiceBean extends BaseBean{

    private  String serviceName;
    /**
     * servicePicture reads 0 when a String-picture constructor is used, and picture reads null
     * when an int-picture constructor is used.
     */
    private int servicePicture;
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    private int position;
    private boolean isChecked;

    private int tag;
    private int index;

    public MyServiceBean() {
    }

    /**
     * Sets only the checked flag; the name and picture stay null, and the int fields stay 0.
     */
    public MyServiceBean(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public MyServiceBean(String serviceName, int servicePicture) {

        this.serviceName = serviceName;
        this.servicePicture = servicePicture;
    }
    /**
     * Passing null as the second argument selects this overload, since an int parameter cannot
     * take null; new MyServiceBean("A", null) leaves picture null.
     */
    public MyServiceBean(String serviceName,String picture) {

        this.serviceName = serviceName;
        this.picture = picture;
    }

    public MyServiceBean(String serviceName, int servicePicture, int position) {

        this.serviceName = serviceName;
        this.servicePicture = servicePicture;
        this.position = position;
    }

    /**
     * The int fourth argument selects this overload. new MyServiceBean("A", 1, 2, 3, 4) sets tag
     * to 3 and index to 4, and isChecked stays false.
     */
    public MyServiceBean(String serviceName, int servicePicture, int position, int tag, int index) {
        this.serviceName = serviceName;
        this.servicePicture = servicePicture;
        this.position = position;
        this.tag = tag;
        this.index = index;
    }

    public MyServiceBean(String serviceName, String picture, int position, int tag, int index) {
        this.serviceName = serviceName;
        this.picture = picture;
        this.position = position;
        this.tag = tag;
        this.index = index;
    }

    /**
     * The boolean fourth parameter separates this overload from the tag one. new
     * MyServiceBean("A", 1, 2, true, 5) sets isChecked and index to 5, while tag stays 0.
     */
    public MyServiceBean(String serviceName, int servicePicture, int position, boolean isChecked, int index) {
        this.serviceName = serviceName;
        this.servicePicture = servicePicture;
        this.position = position;
        this.isChecked = isChecked;
        this.index = index;
    }

    public MyServiceBean(String serviceName, String picture, int position, boolean isChecked, int index) {
        this.serviceName = serviceName;
        this.picture = picture;
        this.position = position;
        this.isChecked = isChecked;
        this.index = index;
    }

    /**
     * The only overloads that set both the checked flag and the tag are this one and its
     * String-picture twin below.
     */
    public MyServiceBean(String serviceName, int servicePicture, int position, boolean isChecked, int tag, int index) {
        this.serviceName = serviceName;
        this.servicePicture = servicePicture;
        this.position = position;
        this.isChecked = isChecked;
        this.tag = tag;
        this.index = index;
    }

    public MyServiceBean(String serviceName, String picture, int position, boolean isChecked, int tag, int index) {
        this.serviceName = serviceName;
        this.picture = picture;
        this.position = position;
        this.isChecked = isChecked;
        this.tag = tag;
        this.index = index;
    }

    public int getServicePicture() {
        return servicePicture;
    }

    public void setServicePicture(int servicePicture) {
        this.servicePicture = servicePicture;
    }


    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, not isChecked, so the bare assignment writes the field
     * without needing "this.".
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
