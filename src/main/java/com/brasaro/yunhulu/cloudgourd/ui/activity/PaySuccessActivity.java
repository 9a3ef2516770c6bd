/*
 * Confirms a completed payment and offers two actions: open the paid order's detail screen, or
 * just close. The order number and type come from the launching intent and are passed unchanged to
 * OrderDetailUtils when the order is opened.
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
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends GourdBaseActivity {
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Replaced in getBundle, and it becomes null if the launching intent lacks the extra.
     */
    private String mOrderType="";//订单类型
    private String mOrderNumber="";//订单编号
    /**
     * Set at the end of onCreate, before any click can arrive.
     */
    private PaySuccessActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        mActivity=this;
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        mOrderType = getIntent().getStringExtra("OrderType");
    }

    private void initView() {
        setTitle("支付成功");
        showBackBtn();
        tvGoOrder.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvBack.setText("返回");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_order://查看订单
                // The activity finishes first and then starts the order detail, so going back from
                // the detail screen does not return here.
                finish();
                OrderDetailUtils.IntentOrderDetail(mActivity,mOrderType,mOrderNumber);
                break;
            case R.id.tv_back://返回
                finish();
                break;
        }
    }
}
