/*
 * Loads one order by the number passed in the intent and shows its title, order id and creation
 * time. onCreate binds the views, reads the extra, sets the title and back button, and then makes
 * a single request. A successful response fills the views with the creation time formatted three
 * ways, while a failure is only logged. Clicks are received but nothing is done with them.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProcessAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.GeneratingPriceDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerGeneratingPriceDetailActivity extends GourdBaseActivity {
    @BindView(R.id.tv_generating_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_generating_year)
    TextView tvYear;
    @BindView(R.id.tv_generating_month)
    TextView tvMonth;
    /**
     * Starts as "" but is overwritten with the intent extra in getBundle, which can be null if the
     * extra is missing.
     */
    private String mOrderNumber = "";
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generating_price);
        // The views must be bound before getData runs, since the success callback writes to them.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        getData();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView() {
        setTitle("订单详情");
        showBackBtn();
    }

    private void getData() {
        // The token is read from preferences with "" as the default and sent together with the
        // order number.
        OrderNetWork.CusGeneratingPriceOrder(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<GeneratingPriceDetailBean>() {
            @Override
            public void onSuccess(GeneratingPriceDetailBean respondBean) {
                // The whole response is logged as JSON under the tag "GS"; failures are logged
                // under "GF".
                Log.e("GS", new Gson().toJson(respondBean));
                String name = respondBean.getData().getBody();
                tvTitle.setText(name);
                tvOrderNumber.setText(respondBean.getData().getOrderid());
                tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", respondBean.getData().getCreateAt()));
                // The same creation time fills three views: the full date as yyyy-MM-dd, the year
                // followed by 年, and the month and day as MM-dd.
                tvYear.setText(DateUtils.formatPhpTime("yyyy年", respondBean.getData().getCreateAt()));
                tvMonth.setText(DateUtils.formatPhpTime("MM-dd", respondBean.getData().getCreateAt()));

            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure only the log is written, and the views keep their layout defaults.
                Log.e("GF", new Gson().toJson(respondBean));
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

}
