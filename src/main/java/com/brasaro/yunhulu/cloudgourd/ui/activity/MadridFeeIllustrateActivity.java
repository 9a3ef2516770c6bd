/*
 * Shows a fixed fee-explanation picture under a back button and a title reading "billing
 * explanation".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;

public class MadridFeeIllustrateActivity extends GourdBaseActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_illustrate);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("计费说明");
        // Glide loads the image asynchronously, tied to this activity's lifecycle, from
        // Constant.PICTURE_URL followed by "illustrate.png".
        Glide.with(this).load(Constant.PICTURE_URL + "illustrate.png").into(ivImage);
    }

    /**
     * No click listeners are registered here, so nothing reaches this method.
     */
    @Override
    public void onClick(View v) {

    }
}
