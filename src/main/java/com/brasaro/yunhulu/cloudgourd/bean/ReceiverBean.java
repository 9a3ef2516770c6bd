package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Extra carried by a push notification; its type picks the screen the tap opens.
 */
public class ReceiverBean extends BaseBean {

    private int type;

    public int getType() {
        return type;
    }
}
