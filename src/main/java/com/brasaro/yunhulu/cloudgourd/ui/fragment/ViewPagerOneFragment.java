/*
 * Supplies one page of plain text: onCreateView inflates the shared fragment_view_pager_info
 * layout, treats its root as a TextView and sets the reduction-conditions string on it, with
 * nothing kept between calls.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 官费减免：减免条件（OfficerReductionActivity 第一页）
 */
public class ViewPagerOneFragment extends GourdBaseFragment {

    public static ViewPagerOneFragment getInstance() {
        ViewPagerOneFragment fragment = new ViewPagerOneFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast needs the layout's root to be a TextView; any other root throws
        // ClassCastException here.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_view_pager_info, container, false);
        view.setText(R.string.officer_reduction_condition);
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * No layout id is offered; the view comes from onCreateView above.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }
}
