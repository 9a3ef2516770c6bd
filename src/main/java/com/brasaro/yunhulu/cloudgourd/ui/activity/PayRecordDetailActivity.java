/*
 * Shows one payment record passed in the launching intent: its date, order number, rounded amounts
 * and a count of patents, followed by a list of the record's payments. onCreate reads the record
 * in getBundle before initView and initList, since both read mBean. The screen makes no network
 * calls, and all its data comes from that one object.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PayRecordDetailAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PayRecordBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 记录详情
 */
public class PayRecordDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;//订单编号
    @BindView(R.id.tv_date)
    TextView tvDate;//日期
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.tv_size)
    TextView tvSize;//数量
    @BindView(R.id.tv_invoice_price)
    TextView tvInvoicePrice;//发票/快递费
    @BindView(R.id.tv_agency_fee)
    TextView tvAgencyFee;//专利代办费
    @BindView(R.id.rv_pay_record)
    RecyclerView rvPayRecord;
    /**
     * A default empty record, replaced by the "Bean" extra in getBundle.
     */
    private PayRecordBean.DataBean.RowsBean mBean = new PayRecordBean.DataBean.RowsBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        initList();
    }


    private void getBundle() {
        // The extra must be a serialized RowsBean under the key "Bean", and the cast fails on any
        // other type.
        mBean = (PayRecordBean.DataBean.RowsBean) getIntent().getSerializableExtra("Bean");
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        setTitle("记录详情");
        showBackBtn();
        // createAt is formatted as year-month-day through DateUtils.formatPhpTime.
        tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mBean.getCreateAt()));
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mBean.getSerialNumber());

        // Amounts are rounded up to whole units before the decimals are dropped, so 12.3 becomes
        // 13.0 and then shows as 13.
        tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mBean.getAmount())).intValue());
        tvAgencyFee.setText(getString(R.string.rmb) + new Double(Math.ceil(mBean.getAgentAmount())).intValue());
        // Delivery cost and tax share one line; for example, 5.0 and 0.4 give the rmb text, 5,
        // "(快递费)+", the rmb text, 1, "(3%税)".
        tvInvoicePrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mBean.getDeliveryCosts())).intValue()
                + "(快递费)+" + getString(R.string.rmb) + new Double(Math.ceil(mBean.getTaxAmount())).intValue() + "(3%税)");

        // The patent count is the number of payments in the record.
        String stringNumber = StringUtils.toString(mBean.getPaymentList().size());
        // With 3 payments the text reads "共3件专利，总计：" and the "3" is drawn in golden yellow.
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(getApplication(), "共" + stringNumber + "件专利，总计：", stringNumber, R.color.yellow_golden).fillColor();
        tvSize.setText(colorUtils.getResult());


    }

    /**
     * 订单列表
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayRecord.setLayoutManager(manager);

        // The dividers between rows use the background color.
        rvPayRecord.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        PayRecordDetailAdapter adapter = new PayRecordDetailAdapter(this, mBean.getPaymentList());
        rvPayRecord.setAdapter(adapter);
    }

    /**
     * No view here registers this activity as a click listener.
     */
    @Override
    public void onClick(View v) {
    }
}
