/*
 * Confirms that an entry was submitted and offers one button that returns to MainActivity. The
 * button passes FLAG_ACTIVITY_CLEAR_TOP, the extra "Tag" with Integer 3 and the left-in/right-out
 * animations to ActivityUtils.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

public class AddEncyclopediasSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.tv_return)
    TextView tvReturn;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_encyclopedias_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding happens before initView, which registers a listener on tvReturn and would fail
        // on an unbound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView () {
        showBackBtn();
        setTitle("提交完成");
        tvReturn.setOnClickListener(this);
    }

    @Override
    public void onClick (View v) {
        switch (v.getId()){
            case R.id.tv_return:
                // CLEAR_TOP brings back an existing MainActivity and removes the activities above
                // it, including this one.
                ActivityUtils.jumpToTargetActivity(this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "Tag", Integer.valueOf(3), R.anim.in_left, R.anim.out_right);
                break;
        }
    }
}
