/*
 * Shows one patent-application order, looked up by the order number passed in the launching
 * Intent. Two requests fill the screen: the order detail fills the header, price and
 * contract-status views, and the order flow fills the step list. The detail callback writes
 * mSignedContract, which onClick later reads to choose between the signing screen and the
 * signed-contract screen. The flow callback replaces mOrderProcess, which backs both the adapter
 * and the image-index mapping in the item click listener. When signing returns with the expected
 * result code, both requests run again using the order number sent back.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProcessAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**<pre>
 *     desc    : 专利订单详情
 * </pre>
 */

public class PatentApplicationOrderDetailActivity extends GourdBaseActivity {


    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_signed)
    TextView tvSigned;

    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;

    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;

    @BindView(R.id.tv_Reduction_type)
    TextView tvReductionType;

    @BindView(R.id.tv_officer_price)
    TextView tvOfficerPrice;

    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;

    @BindView(R.id.tv_patent_number)
    TextView tvPatentNumber;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Passed to startActivityForResult for the signing screen and checked again in
     * onActivityResult, so both sides must use this same value.
     */
    public static int REQUEST_CODE = 1;

    /**
     * Read from the "OrderNumber" extra, which is null if the extra is absent; it is replaced by
     * the number returned from signing.
     */
    private String mOrderNumber;

    /**
     * The contract status as text ("0", "1" or "2"); it stays null until the first detail response
     * arrives.
     */
    private String mSignedContract;
    private OrderProcessAdapter mAdapter;
    /**
     * Replaced, not refilled, by each order-flow response, so any reference to the old list goes
     * stale.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_application_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView, because the binder searches the window's decor view
        // for every required view id.
        ButterKnife.bind(this);

        // Both requests start here, before initView has set the list's layout manager; the list is
        // only filled later, when the flow response calls initList.
        getBundle();
        initView();

    }

    //获取订单详情
    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        // The activity itself is the listener, and onClick routes taps by view id.
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(linearLayoutManager);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    //订单详情
    private void getOrderDetail() {
        // The token comes from preferences, with an empty string as the default.
        PayNetWork.PatentOrderDetail(StringUtils.toString(PreferencesUtils.get("token","")
                ), mOrderNumber, new SuccessCallBack<PatentOrderDetailBean>() {
            @Override
            public void onSuccess(PatentOrderDetailBean model) {
                Log.e("GsonS",new Gson().toJson(model));
                tvTitleName.setText(model.getData().getSubject());
                tvBusinessName.setText(model.getData().getBody());
                tvSetMealSelected.setText(model.getData().getContractData().getColumn02());

                tvReductionType.setText(model.getData().getContractData().getColumn03());
                // The officer price is set only when column08 is non-empty; otherwise the view
                // keeps its layout text. The leading spaces are part of the displayed value.
                if (!TextUtils.isEmpty(model.getData().getContractData().getColumn08())){
                    tvOfficerPrice.setText("        "+model.getData().getContractData().getColumn08()+getString(R.string.yuan));
                }

                // "wx" shows WeChat and "alipay" shows Alipay; every other channel value is shown
                // as offline payment.
                if (StringUtils.toString(model.getData().getChannel()).equals("wx")) {

                    tvPayType.setText(getString(R.string.wechat));
                } else if (StringUtils.toString(model.getData().getChannel()).equals("alipay")) {

                    tvPayType.setText(getString(R.string.alipay));
                } else {
                    tvPayType.setText("线下支付");
                }

                tvOrderNumber.setText(model.getData().getOrderid());

                // createAt is formatted as a date only, for example as 2020-01-31, using the
                // "yyyy-MM-dd" pattern.
                String time = DateUtils.formatPhpTime("yyyy-MM-dd", model.getData().getCreateAt());
                tvOrderTime.setText(time);
                tvOrderStatus.setText(OrderDetailUtils.OrderStatus(model.getData().getStatus()));

                // A struck-through list price appears only when the actual amount differs from the
                // amount. The amount is rounded up, so 1200.4 is shown as "1201". Strike-through
                // is added to the paint's existing flags.
                if (model.getData().getActualAmount() != model.getData().getAmount()) {
                    tvTotalPrice.setText("" + new Double(Math.ceil(model.getData().getAmount())).intValue());
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                // The paid price is also rounded up: 998.01 becomes 999, shown after the currency
                // sign.
                int price = new Double(Math.ceil(model.getData().getActualAmount())).intValue();
                tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(price));

                // In status 0, a non-null pdfUrl shows the "contract generating" text in gray; a
                // null one shows "not signed" in red. Status 1 shows "signed". Status 2 hides the
                // contract row. Any other value leaves the row unchanged.
                mSignedContract = model.getData().getContractStatus() + "";
                if (mSignedContract.equals("0")) {
                    if (model.getData().getPdfUrl() != null) {
                        tvSigned.setText("合同生成中");
                        tvSigned.setTextColor(getResources().getColor(R.color.gray));
                    } else {
                        tvSigned.setText(getString(R.string.not_signed));
                        tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                    }
                } else if (mSignedContract.equals("1")) { //已签署
                    tvSigned.setText(getString(R.string.signed));
                    tvSigned.setTextColor(getResources().getColor(R.color.gray));
                } else if (mSignedContract.equals("2")) {
                    rlLineContract.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean model) {
                Log.e("GsonS",new Gson().toJson(model));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Status 0 opens signing for a result; status 1 opens the contract detail; status 2 or any
        // other value does nothing.
        switch (v.getId()) {
            case R.id.rl_line_contract:
                if ("0".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(PatentApplicationOrderDetailActivity.this, PatentSignElectronicContractActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(PatentApplicationOrderDetailActivity.this, ContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    //订单流程
    private void getOrderProcess() {

        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token","")
                ), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean model) {
                // The list is swapped for the response data, and initList then builds a new
                // adapter over it. A failure leaves the previous list and adapter in place.
                mOrderProcess.clear();
                mOrderProcess = model.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean model) {

            }
        });

    }

    private void initList() {
        // images holds full URLs (Constant.IMAGE_URL plus imgUrl) only for steps that have an
        // image, so its indices can be lower than adapter positions.
        final List<String> images = new ArrayList<>();
        final List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }

        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // map the clicked item to its index among the items that have an image
                int clicked = position;
                // Each imageless step before the clicked one lowers the index by one. For steps [A
                // with image, B without, C with], a click on C at position 2 skips B and opens
                // image index 1, which is C's URL.
                for (int i = 0; i < clicked; i++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                        position--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", position);
                // The cast holds because images was created as an ArrayList.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * 回调方法，从第二个页面回来的时候会执行这个方法
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match before the order number is read from the returned data and both
        // requests are repeated.
        if (resultCode == PatentSignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
            getOrderProcess();
        }
    }
}
