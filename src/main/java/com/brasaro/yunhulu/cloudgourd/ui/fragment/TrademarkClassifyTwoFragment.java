/*
 * Supplies the middle trademark page: the base fragment lists fifteen classes from 16, so 16 + 14
 * = 30 ends it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

/**
 * 商标分类第16-30类
 */
public class TrademarkClassifyTwoFragment extends TrademarkClassifyFragment {

    public static TrademarkClassifyTwoFragment getInstance() {
        return new TrademarkClassifyTwoFragment();
    }

    @Override
    protected int getFirstClass() {
        return 16;
    }
}
