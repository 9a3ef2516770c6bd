/*
 * Shows one full picture and a title for either the patent or the trademark trading flow, chosen
 * by the int "Mall" intent extra. onCreate binds views before getBundle and initView, because
 * initView needs both the bound fields and the tag. The back icon is the only click handled, and
 * it closes the screen with a slide animation.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;

public class MallFlowActivity extends GourdBaseActivity {

    /**
     * Overwritten by getBundle in onCreate before it is read.
     */
    private int mTag = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_picture)
    SimpleDraweeView sdvPicture;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_flow);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        getBundle();
        initView();
    }

    private void getBundle() {
        // A missing extra yields 1, so the trademark flow is the default.
        mTag = getIntent().getIntExtra("Mall", 1);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        // 0 shows the patent flow and 1 the trademark flow; any other value skips both branches
        // and leaves the layout's own picture and title.
        if (mTag == 0) {
            sdvPicture.setImageResource(R.mipmap.patent_flow);
            tvTitle.setText("专利买卖流程详情");
        } else if (mTag == 1) {
            sdvPicture.setImageResource(R.mipmap.trademark_flow);
            tvTitle.setText("商标买卖流程详情");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Runs after finish so the exit slides with in_left/out_right.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            default:
        }
    }
}
