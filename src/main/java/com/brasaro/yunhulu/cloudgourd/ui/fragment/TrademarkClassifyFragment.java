/*
 * One page of the trademark classes for the ViewPagerTest preview: fifteen of the 45 classes,
 * one per line with their names from GroupTypeUtils. The three pages differ only in their first
 * class.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.cloudgourd.R;

public abstract class TrademarkClassifyFragment extends Fragment {

    /**
     * 每页的类别数
     */
    private static final int PAGE_SIZE = 15;

    /**
     * 本页第一个类别，1、16 或 31
     */
    protected abstract int getFirstClass();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trademark_classify, container, false);
        StringBuilder classes = new StringBuilder();
        for (int i = getFirstClass(); i < getFirstClass() + PAGE_SIZE; i++) {
            // GroupTypeUtils takes the two-digit code, e.g. "07".
            classes.append(GroupTypeUtils.getGroupType(String.format("%02d", i))).append("\n");
        }
        ((TextView) view.findViewById(R.id.tv_trademark_classify)).setText(classes);
        return view;
    }
}
