/*
 * Hosts ConsultationFragment in fl_consultation under a back button and the title "资讯". The screen
 * has no clicks of its own, so its empty onClick just fills the base class's override.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ConsultationFragment;

/**
 * 资讯分类：holds ConsultationFragment (热点资讯、行业知识、政策解读、约稿), whose rows open the
 * article with its comments; opened from the Info tab's entrance row.
 */
public class ConsultationActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("资讯");
        // commit schedules the add, so the fragment's views appear after onCreate returns, not
        // during it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_consultation, ConsultationFragment.getInstant())
                .commit();
    }

    @Override
    public void onClick(View v) {

    }
}
