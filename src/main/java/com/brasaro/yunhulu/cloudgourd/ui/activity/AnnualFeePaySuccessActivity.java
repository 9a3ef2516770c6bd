/*
 * Shows the confirmation screen after an annual fee is paid. It offers two choices: view the
 * payment history, or simply close. onCreate binds the views, reads the order number and type from
 * the launching intent and sets up both buttons. It also finishes the bill screen through the
 * static reference that ReadyPayBillActivity exposes. Both buttons are handled by this activity's
 * onClick.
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
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 年费支付成功页面
 */

public class AnnualFeePaySuccessActivity extends GourdBaseActivity {
    /**
     * 订单类型
     */
    private String mOrderType = "";
    /**
     * 订单编号
     */
    private String mOrderNumber = "";

    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_back)
    TextView tvBack;

    private AnnualFeePaySuccessActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle runs before initView. If the caller left the extras out, getStringExtra
        // returns null and replaces the empty-string defaults.
        getBundle();
        initView();
        mActivity = this;
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");//订单编号
        mOrderType = getIntent().getStringExtra("OrderType");//订单类型
    }

    private void initView() {
        setTitle(getString(R.string.pay_success));
        showBackBtn();
        tvGoOrder.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvGoOrder.setText(getString(R.string.cat_pay_history));
        tvBack.setText(getString(R.string.back_up));
        // Closes the bill screen still on the back stack. This uses the static mActivity that
        // ReadyPayBillActivity sets; when it is null there is no bill screen to close.
        if (ReadyPayBillActivity.mActivity != null) {
            ReadyPayBillActivity.mActivity.finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_order:
                //查看缴费记录
                ActivityUtils.jumpToTargetActivity(this, AnnualFeeRecordActivity.class);
                // Finishing after the jump means pressing back from the record list skips this
                // confirmation screen.
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
