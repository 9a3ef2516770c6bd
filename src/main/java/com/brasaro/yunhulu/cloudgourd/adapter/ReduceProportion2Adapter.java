package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.bean.BaseAnnualFeeBean;

import java.util.List;

/**
 * 年费计算器减缴比例Adapter
 * The same grid cells as CalculatorType1Adapter, for this row of the calculator.
 */
public class ReduceProportion2Adapter extends CalculatorType1Adapter {

    public ReduceProportion2Adapter(Context context, List<BaseAnnualFeeBean> list) {
        super(context, list);
    }
}
