/*
 * Callbacks for delivering apply info, reporting apply success and showing messages.
 */
package com.brasaro.yunhulu.cloudgourd.view;

public interface ApplyView {
    void getApplyInfo(String info);
    void applySuccess();
    void showMsg(String msg);
}
