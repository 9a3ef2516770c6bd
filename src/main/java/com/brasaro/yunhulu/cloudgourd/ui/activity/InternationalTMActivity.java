/*
 * Shows the international trade mark screen: a caption with a red leading "*", a comparison image
 * that Glide loads from Constant.PICTURE_URL, and two rows that each open a registration activity.
 * Clicks arrive through this activity's onClick because both rows register the activity itself as
 * their listener.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 国际商标注册
 */

public class InternationalTMActivity extends GourdBaseActivity {

    @BindView(R.id.tv_contrast)
    TextView tvContrast;

    @BindView(R.id.rl_paris)
    RelativeLayout rlParis;

    @BindView(R.id.rl_madrid)
    RelativeLayout rlMadrid;

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_tm);
        // Binding comes before initView, which uses the bound fields; otherwise they would still
        // be null there.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.international_trade_mark));
        rlMadrid.setOnClickListener(this);
        rlParis.setOnClickListener(this);
        // The "*" prefix is also passed as the text to color, so that marker takes
        // R.color.red_text while the rest of the caption keeps the view's own color.
        String content = "*" + "两种方式优劣对比";
        StringChangeColorUtils stringChangeColorUtils =
                new StringChangeColorUtils(getApplication(), content, "*", R.color.red_text).fillColor();
        tvContrast.setText(stringChangeColorUtils.getResult());
        Glide.with(this).load(Constant.PICTURE_URL + "gjsbzc_comparison.png").into(ivImage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // rl_madrid opens MadridTMRegisterActivity and rl_paris opens TMSingleCountryActivity.
            // Neither branch calls finish, so this screen stays on the back stack.
            case R.id.rl_madrid:
                Intent intent = new Intent();
                intent.setClass(getApplication(), MadridTMRegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_paris:
                Intent intent2 = new Intent();
                intent2.setClass(getApplication(), TMSingleCountryActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
