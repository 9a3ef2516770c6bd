/*
 * Confirmation screen shown after a submission; its only action, the tv_view text, returns to
 * MainActivity with a left-to-right slide.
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

public class DemandSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.tv_view)
    TextView tvView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which attaches the click listener to tvView.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        showBackBtn();
        setTitle("提交成功");
        tvView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view:
                Intent mainIntent = new Intent(this, MainActivity.class);
                // If MainActivity is already in the task, the activities above it, this one
                // included, are closed; otherwise a new instance is started on top.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;

        }
    }
}
