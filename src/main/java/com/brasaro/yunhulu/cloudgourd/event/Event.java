/*
 * Carries one event as an int code plus an optional payload; the constants give the codes in use,
 * from 0x01 to 0x07.
 */
package com.brasaro.yunhulu.cloudgourd.event;

/**
 * 对total的事件类型，可进行拓展
 */
public class Event {
    public static final int CODE_MAIN_0_ITEM = 0x01;//没有35类
    public static final int CODE_MAIN_1_ITEM = 0x02;//有35类,没有产品推荐和定制服务
    public static final int CODE_MAIN_2_ITEM= 0x03;//有35类,有产品推荐，没有定制服务
    public static final int CODE_MAIN_3_ITEM= 0x04;//有35类,有定制服务，根据是否为管理员定制 有商标包定制
    public static final int CODE_MAIN_GET_MSG_COUNT= 0x05;//获取唯一标记消息
    public static final int CODE_MAIN_HIDE_MSG_COUNT= 0x06;//隐藏消息
    public static final int CODE_MODIFY_MINE_INF0= 0x07;//修改个人信息

    /**
     * The -1 default is always replaced, because both constructors set the code.
     */
    private int eventCode = -1;
    /**
     * Stays null when the one-argument constructor is used.
     */
    private Object data = null;

    public Event(int eventCode) {
        this.eventCode = eventCode;
    }

    public Event(int eventCode, Object data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public Object getData() {
        return data;
    }
}
