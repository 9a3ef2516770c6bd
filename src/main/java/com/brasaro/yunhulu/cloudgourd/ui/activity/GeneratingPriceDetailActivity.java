/*
 * Shows one order whose price is still being generated. onCreate reads the order number from the
 * intent, finds the views in initView, then calls getData. getData requests the order with the
 * stored token and fills the views from the response. A failed request only shows the server's
 * message.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.GeneratingPriceDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 价格生成中的订单详情（单位服务 C11/C13 尚未定价时由 OrderDetailUtils 打开）。The own-order twin of
 * CustomerGeneratingPriceDetailActivity: it loads the order named by the "OrderNumber" extra and
 * shows its title, order id and creation time.
 */
public class GeneratingPriceDetailActivity extends GourdBaseActivity {
    private TextView tvTitle;
    private TextView tvOrderNumber;
    private TextView tvDate;
    private TextView tvYear;
    private TextView tvMonth;
    /**
     * onCreate overwrites this with the "OrderNumber" extra. getStringExtra returns null when that
     * extra is absent, so the empty default does not survive.
     */
    private String mOrderNumber = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generating_price);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        // initView has to come before getData, because the success callback writes into the views
        // it finds.
        initView();
        getData();
    }

    private void initView() {
        setTitle("订单详情");
        showBackBtn();
        tvTitle = (TextView) findViewById(R.id.tv_generating_title);
        tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvYear = (TextView) findViewById(R.id.tv_generating_year);
        tvMonth = (TextView) findViewById(R.id.tv_generating_month);
    }

    private void getData() {
        OrderNetWork.GeneratingPriceOrder(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<GeneratingPriceDetailBean>() {
            @Override
            public void onSuccess(GeneratingPriceDetailBean respondBean) {
                // Title and order id come straight from the response's data object.
                tvTitle.setText(respondBean.getData().getBody());
                tvOrderNumber.setText(respondBean.getData().getOrderid());
                // The creation time fills three views: yyyy-MM-dd, the year with 年, and MM-dd.
                tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", respondBean.getData().getCreateAt()));
                tvYear.setText(DateUtils.formatPhpTime("yyyy年", respondBean.getData().getCreateAt()));
                tvMonth.setText(DateUtils.formatPhpTime("MM-dd", respondBean.getData().getCreateAt()));
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // There is no retry: after a failure the views keep the contents they had from the
                // layout.
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
