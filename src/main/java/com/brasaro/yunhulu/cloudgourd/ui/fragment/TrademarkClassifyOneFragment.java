/*
 * Supplies the first trademark page: the base fragment lists fifteen classes counting up from the
 * 1 returned here.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

/**
 * 商标分类第1-15类
 */
public class TrademarkClassifyOneFragment extends TrademarkClassifyFragment {

    public static TrademarkClassifyOneFragment getInstance() {
        return new TrademarkClassifyOneFragment();
    }

    @Override
    protected int getFirstClass() {
        return 1;
    }
}
