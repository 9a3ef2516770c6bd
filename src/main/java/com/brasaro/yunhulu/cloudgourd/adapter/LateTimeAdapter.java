package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.bean.BaseAnnualFeeBean;

import java.util.List;

/**
 * 年费计算器滞纳时间Adapter
 * The same grid cells as CalculatorType1Adapter, for this row of the calculator.
 */
public class LateTimeAdapter extends CalculatorType1Adapter {

    public LateTimeAdapter(Context context, List<BaseAnnualFeeBean> list) {
        super(context, list);
    }
}
