/*
 * Shows a submission-complete screen with a back button and a title; its single button simply
 * closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;

public class ClaimCompleteActivity extends GourdBaseActivity{
    @BindView(R.id.tv_enter_to_patent_manage)
    TextView tvEnterToPatentManage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_complete);
        // Binding comes before initView, which sets a listener on the bound button.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }


    private void initView(){
        showBackBtn();
        setTitle("提交完成");

        tvEnterToPatentManage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the one button is handled; clicks from any other view do nothing.
        switch (v.getId()){
            case R.id.tv_enter_to_patent_manage:
                finish();
                break;
        }
    }
}
