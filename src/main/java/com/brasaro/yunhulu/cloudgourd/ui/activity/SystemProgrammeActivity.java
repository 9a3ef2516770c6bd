/*
 * Shows a single-picture screen: it binds the picture view, sets the blue status bar and shows a
 * back button and title. It adds no interaction of its own.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;

public class SystemProgrammeActivity extends GourdBaseActivity {
    @BindView(R.id.sdv_picture)
    SimpleDraweeView sdvPicture;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_programme);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("体系规划");
    }

    /**
     * Required by the base activity; this screen has nothing to handle, so the body is empty.
     */
    @Override
    public void onClick(View v) {
    }

}
