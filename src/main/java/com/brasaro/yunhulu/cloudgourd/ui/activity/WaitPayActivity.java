/*
 * Shown once an order waits for payment: after a bank-transfer (offline) payment was submitted on
 * a pay screen, or after a high-tech project / legal-protection order was created whose price is
 * quoted later. The order type and number come from the launching intent ("OrderType",
 * "OrderNumber") and are passed unchanged to OrderDetailUtils when the order is opened.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;

/**
 * 等待支付页面
 */
public class WaitPayActivity extends GourdBaseActivity {
    private TextView tvWaitPayTip;
    private TextView tvOrderNumber;
    private TextView tvGoOrder;
    private TextView tvBack;

    private String mOrderType = "";//订单类型
    private String mOrderNumber = "";//订单编号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        mOrderType = getIntent().getStringExtra("OrderType");
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        initView();
    }

    private void initView() {
        setTitle("等待支付");
        showBackBtn();
        tvWaitPayTip = (TextView) findViewById(R.id.tv_wait_pay_tip);
        tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        tvGoOrder = (TextView) findViewById(R.id.tv_go_order);
        tvBack = (TextView) findViewById(R.id.tv_back);
        // C11 and C13 orders have no price yet; the others wait for the bank transfer.
        if ("C11".equals(mOrderType) || "C13".equals(mOrderType)) {
            tvWaitPayTip.setText("订单已提交，客服报价后即可在我的订单中支付");
        } else {
            tvWaitPayTip.setText("订单已提交，转账到账确认后订单即为已支付");
        }
        tvOrderNumber.setText("订单编号：" + mOrderNumber);
        tvGoOrder.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_order://查看订单
                // Finishes first, so going back from the detail screen does not return here.
                finish();
                OrderDetailUtils.IntentOrderDetail(this, mOrderType, mOrderNumber);
                break;
            case R.id.tv_back://返回
                finish();
                break;
        }
    }
}
