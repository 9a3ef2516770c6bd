/*
 * Subclasses implement only onPageSelect; onPageSelected passes each selected page index on to it,
 * while the scroll and scroll-state callbacks do nothing.
 */
package com.brasaro.yunhulu.business.listener;

import android.support.v4.view.ViewPager;

/**
 * ViewPager.OnPageChangeListener for callers that only care which page got selected.
 */
public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

    /**
     * Left empty, so dragging between pages never reaches subclass code.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        onPageSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    protected abstract void onPageSelect(int position);
}
