/*
 * Shows a customer's unit service order. The order number comes from the launching Intent, and one
 * request, sending the stored token, fetches the order detail. The success callback writes the
 * title, order number, payment channel, the creation date in three formats, the prices and the
 * status into the bound views, while a failure is only logged. No list or click handling is wired
 * up here.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.graphics.Paint;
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

public class CustomerUnitServiceOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_generating_title)
    TextView tvTitle;
    @BindView(R.id.tv_generating_year)
    TextView tvYear;
    @BindView(R.id.tv_generating_month)
    TextView tvMonth;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_flow_status)
    TextView tvFlowStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_invoice_value)
    TextView tvInvoiceValue;
    @BindView(R.id.tv_mark_value)
    TextView tvMarkValue;
    @BindView(R.id.tv_name)
    TextView tvName;


    /**
     * Starts empty, but getBundle overwrites it with the Intent extra, which is null if the extra
     * is absent.
     */
    private String mOrderNumber = "";
    private OrderProcessAdapter mAdapter;
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_service_order_detail);
        // Views are bound before getData starts the request, so the callback can write to them.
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
        OrderNetWork.CusGeneratingPriceOrder(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<GeneratingPriceDetailBean>() {
            @Override
            public void onSuccess(GeneratingPriceDetailBean result) {
                Log.e("GS", new Gson().toJson(result));
                String title = result.getData().getBody();
                tvTitle.setText(title);

                tvOrderNumber.setText(result.getData().getOrderid());
                // A null channel becomes a string through StringUtils.toString and, like any value
                // other than wx or alipay, is shown as offline payment.
                if (StringUtils.toString(result.getData().getChannel()).equals("wx")) {
                    tvPayChannel.setText(getString(R.string.wechat));
                } else if (StringUtils.toString(result.getData().getChannel()).equals("alipay")) {
                    tvPayChannel.setText(getString(R.string.alipay));
                } else
                    tvPayChannel.setText("线下支付");

                tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", result.getData().getCreateAt()));
                // The same creation time is formatted three ways: the full date for the order row,
                // and the year with its suffix plus month-day for the header pair.
                tvYear.setText(DateUtils.formatPhpTime("yyyy年", result.getData().getCreateAt()));
                tvMonth.setText(DateUtils.formatPhpTime("MM-dd", result.getData().getCreateAt()));

                // The listed amount is shown struck through only when it differs from the paid
                // amount. Both are rounded up, so 49.1 displays as 50.
                if (result.getData().getActualAmount() != result.getData().getAmount()) {
                    tvTotalPrice.setText("" + (new Double(Math.ceil(result.getData().getAmount())).intValue()));
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                tvPrice.setText(getString(R.string.rmb) + (new Double(Math.ceil(result.getData().getActualAmount())).intValue()));
                // The status header and the flow status row both show the same status name from
                // the response.
                tvStatus.setText(result.getData().getStatusName());
                tvFlowStatus.setText(result.getData().getStatusName());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                Log.e("GF", new Gson().toJson(respondBean));
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
