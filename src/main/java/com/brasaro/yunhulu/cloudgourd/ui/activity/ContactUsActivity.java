/*
 * Contact-us screen, opened from the Mine tab: one row opens the customer-service chat through
 * KFHelper (which sends a logged-out user to LoginActivity first), the other the list of service
 * points.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 联系我们
 */
public class ContactUsActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("联系我们");
        findViewById(R.id.tv_online_service).setOnClickListener(this);
        findViewById(R.id.tv_service_point).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_online_service://在线客服
                KFHelper.startKF(this);
                break;
            case R.id.tv_service_point://服务网点
                ActivityUtils.jumpToTargetActivity(this, ServicePointActivity.class, true);
                break;
        }
    }
}
