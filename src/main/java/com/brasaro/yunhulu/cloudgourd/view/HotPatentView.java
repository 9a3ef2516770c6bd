/*
 * Callbacks that receive a count with a DataResult of hot patents, or a failure message.
 */
package com.brasaro.yunhulu.cloudgourd.view;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.HotPatent;

public interface HotPatentView {
    void patentSuccess(int count,DataResult<HotPatent> hotPatentDataResult);
    void patentFail(String msg);
}
