/*
 * Supplies the last trademark page: the base fragment lists fifteen classes from 31, so 31 + 14 =
 * 45 ends it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

/**
 * 商标分类第31-45类
 */
public class TrademarkClassifyThreeFragment extends TrademarkClassifyFragment {

    public static TrademarkClassifyThreeFragment getInstance() {
        return new TrademarkClassifyThreeFragment();
    }

    @Override
    protected int getFirstClass() {
        return 31;
    }
}
