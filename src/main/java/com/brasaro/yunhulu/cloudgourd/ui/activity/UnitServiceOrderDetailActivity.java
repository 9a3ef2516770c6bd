/*
 * Shows one order's details for the order number passed in the launching Intent. onCreate reads
 * that number, sets the title, then requests the order with the stored login token. The success
 * callback fills every text view from the response and keeps the returned bean in mBean. Failures
 * leave the views as they are in the layout.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class UnitServiceOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_generating_title)
    TextView tvTitle;
    @BindView(R.id.tv_generating_month)
    TextView tvMonth;
    @BindView(R.id.tv_generating_year)
    TextView tvYear;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_flow_status)
    TextView tvFlowStatus;
    @BindView(R.id.tv_invoice_value)
    TextView tvInvoiceValue;
    @BindView(R.id.tv_mark_value)
    TextView tvMarkValue;

    private OrderProcessAdapter mAdapter;

    /**
     * Filled from the "OrderNumber" extra; it is null if the launching Intent did not carry it.
     */
    private String mOrderNumber = "";
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    /**
     * Holds the response data after a successful load; nothing on screen reads it.
     */
    private GeneratingPriceDetailBean.DataBean mBean = new GeneratingPriceDetailBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_service_order_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        getData();
    }


    /**
     * Must run before getData, which sends mOrderNumber in the request.
     */
    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
    }

    private void initView() {
        setTitle("订单详情");
        showBackBtn();
    }

    private void getData() {
        // The token is read from preferences with "" as the default, so a logged-out user sends an
        // empty token.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        OrderNetWork.GeneratingPriceOrder(token,mOrderNumber, new SuccessCallBack<GeneratingPriceDetailBean>() {
            @Override
            public void onSuccess(GeneratingPriceDetailBean result) {
                mBean = result.getData();
                String substring = result.getData().getBody();
                tvTitle.setText(substring);
                tvOrderNumber.setText(result.getData().getOrderid());
                // Maps the channel code to a label: "wx" and "alipay" use string resources, and
                // any other value, including null, shows the offline-payment text.
                if(StringUtils.toString(result.getData().getChannel()).equals("wx")){
                    tvPayChannel.setText(getString(R.string.wechat));
                }else if(StringUtils.toString(result.getData().getChannel()).equals("alipay")){
                    tvPayChannel.setText(getString(R.string.alipay));
                }else {
                    tvPayChannel.setText("线下支付");
                }
                // The same creation time is formatted three ways, as a full date, a year and a
                // month-day.
                tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd",result.getData().getCreateAt()));
                tvYear.setText(DateUtils.formatPhpTime("yyyy年",result.getData().getCreateAt()));
                tvMonth.setText(DateUtils.formatPhpTime("MM-dd",result.getData().getCreateAt()));

                // When the paid amount differs from the listed amount, the listed amount is shown
                // struck through above the paid price.
                if(result.getData().getActualAmount() != result.getData().getAmount()){
                    // Math.ceil rounds up before the int conversion, so 12.3 is shown as 13.
                    tvTotalPrice.setText(""+new Double(Math.ceil(result.getData().getAmount())).intValue());
                    // Strike-through is added to the paint's existing flags.
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                // The paid amount uses the same round-up, prefixed by the currency symbol
                // resource.
                tvPrice.setText(getString(R.string.rmb) +new Double(Math.ceil(result.getData().getActualAmount())).intValue());
                tvStatus.setText(result.getData().getStatusName());

                // The status name fills both the status field and the flow-status field.
                tvFlowStatus.setText(result.getData().getStatusName());
            }
            @Override
            public void onFailure(RespondBean error) {
            }
        });
    }

    /**
     * No view in this screen sends clicks here, so the handler does nothing.
     */
    @Override
    public void onClick(View view) {

    }

}
