/*
 * Confirmation screen shown after a listing is submitted. It offers two buttons: one opens
 * MyDemandActivity to view the submission, the other returns to MyMallActivity, clearing any
 * activities above it on the stack. Both use the same slide animation as the submit screen.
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

/**
 * 提交成功
 */

public class ReleaseSuccessActivity extends GourdBaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_view)
    TextView tvView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView, and initView needs the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("提交成功");
        tvView.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view:
                //查看
                Intent intent = new Intent(ReleaseSuccessActivity.this, MyMallActivity.class);
                // setClass replaces the component set in the constructor, so this intent actually
                // starts MyDemandActivity.
                intent.setClass(ReleaseSuccessActivity.this, MyDemandActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_back:
                Intent intent1 = new Intent(ReleaseSuccessActivity.this, MyMallActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MyMallActivity in this task and
                // finishes everything above it, including this screen.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
        }
    }
}
