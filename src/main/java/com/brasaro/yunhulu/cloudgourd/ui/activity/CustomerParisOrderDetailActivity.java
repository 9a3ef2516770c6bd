/*
 * Shows one Paris Convention customer order, using the order number read from the launching
 * intent. After binding the views, it sends two independent requests with the stored token: one
 * for the order details and one for the order's process steps. The details callback fills the
 * labels and stores the contract status in mSignedContract. onClick later reads that field to
 * decide whether tapping the contract row opens the contract screen. The process callback builds
 * the step list and the image URL list that is handed to the picture viewer when a step is tapped.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProcessAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CustomerParisOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerParisOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_country_fee)
    TextView tvCountryFee;
    @BindView(R.id.tv_application_fee)
    TextView tvApplicationFee;
    @BindView(R.id.tv_authorization_fee)
    TextView tvAuthorizationFee;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_line_contract)
    TextView tvLineContract;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Replaced in getBundle by the "OrderNumber" intent extra, which is null if the extra is
     * absent. Both requests and the contract screen receive this value.
     */
    private String mOrderNumber = "";
    /**
     * Contract status as text. It is set only when the detail request succeeds and stays null
     * before then.
     */
    private String mSignedContract;

    /**
     * 缴费列表
     */
    private List<CustomerParisOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * 订单流程
     */
    private OrderProcessAdapter mAdapter;
    /**
     * Replaced wholesale by each process response. The adapter and the item click handler both
     * read this list, so they see the same entries.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    /**
     * Original amount. It is shown, struck through, only when the paid amount differs from it.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is activity_pct_order_detail, so its ids must match every field bound here.
        setContentView(R.layout.activity_pct_order_detail);
        // Binding must come before the requests below, because their callbacks write straight into
        // these views.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Must run before both requests, since each one sends mOrderNumber.
        getBundle();
        initView();

        //获取巴黎公约订单详情
        getOrderDetail();

        //获取订单流程
        getOrderProcess();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    /**
     * 获取巴黎公约订单详情
     */
    private void getOrderDetail() {
        // The token comes from preferences and defaults to "" when none is stored.
        PayNetWork.CustomerParisCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                new SuccessCallBack<CustomerParisOrderDetailBean>() {

                    @Override
                    public void onSuccess(CustomerParisOrderDetailBean orderDetailBean) {

                        mList.clear();
                        mList = orderDetailBean.getData().getDetail();
                        //顾客名称
                        tvBusinessName.setText(orderDetailBean.getData().getBody());
                        //已选类型
                        tvSelectedType.setText("类型已选" + "    " + mList.get(0).getDescription());
                        //国家费用
                        tvCountryFee.setVisibility(View.GONE);
                        //申请费用
                        tvApplicationFee.setText("申请阶段" + "    " + new Double(Math.ceil(mList.get(0).getApplyPrice())).intValue() + "元");
                        //授权费用
                        tvAuthorizationFee.setText("授权阶段    " + new Double(Math.ceil(mList.get(0).getAuthorizePrice())).intValue() + "元");
                        //订单日期
                        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", orderDetailBean.getData().getCreateAt()));
                        //总金额
                        if (orderDetailBean.getData().getActualAmount() != orderDetailBean.getData().getAmount()) {
                            tvPrice.setText(new Double(Math.ceil(orderDetailBean.getData().getAmount())).intValue() + "");
                            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvPrice.setVisibility(View.VISIBLE);
                        }
                        tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(orderDetailBean.getData().getActualAmount())).intValue());
                        //订单编号
                        tvOrderNumber.setText("订单编号" + "    " + orderDetailBean.getData().getOrderid());
                        //支付状态
                        tvStatus.setText(orderDetailBean.getData().getStatusName());
                        //支付方式
                        if (StringUtils.toString(orderDetailBean.getData().getChannel()).equals("wx")) {
                            tvPayChannel.setText("支付方式     " + getString(R.string.wechat));
                        } else if (StringUtils.toString(orderDetailBean.getData().getChannel()).equals("alipay")) {
                            tvPayChannel.setText("支付方式     " + getString(R.string.alipay));
                        } else {
                            tvPayChannel.setText("支付方式     线下支付");
                        }
                        //已选国家
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            list.add(mList.get(i).getCountryName());
                        }
                        // The names are joined by stripping the brackets and spaces from
                        // List.toString. For example, [A, B] gives "[A, B]", which becomes "A,B".
                        // Spaces inside a country name are removed too.
                        String selectedCountry = list.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        tvSelectedCountry.setText(selectedCountry);
                        //签署合同
                        mSignedContract = orderDetailBean.getData().getContractStatus() + "";
                        if (mSignedContract.equals("0")) {
                            // Status 0 with a PDF URL present shows the contract as still being
                            // generated, in gray. Without a URL it shows not signed, in red.
                            if (orderDetailBean.getData().getPdfUrl() != null) {
                                tvSigned.setText("合同生成中");
                                tvSigned.setTextColor(getResources().getColor(R.color.gray));
                            } else {
                                tvSigned.setText(getString(R.string.not_signed));
                                tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                            }
                        } else if (mSignedContract.equals("1")) {
                            tvSigned.setText(getString(R.string.signed));
                            tvSigned.setTextColor(getResources().getColor(R.color.gray));
                        } else if (mSignedContract.equals("2")) {
                            // Status 2 hides the whole contract row. Any status other than 0, 1 or
                            // 2 leaves the row as the layout defines it.
                            rlLineContract.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the server message is shown and the labels keep their layout
                        // defaults.
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * 获取订单流程
     */
    private void getOrderProcess() {
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                "100", "1", new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean result) {
                        // The old list is emptied, then the field is pointed at the response list
                        // that initFlowList reads.
                        mOrderProcess.clear();
                        mOrderProcess = result.getData();
                        //初始化list订单流程
                        initFlowList();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    /**
     * 初始化list订单流程
     */
    private void initFlowList() {
        //需查看大图的图片Url集合 list集合转为ArrayList集合
        List<String> images = new ArrayList<>();
        // Only steps with a non-empty image path go into images, each prefixed with
        // Constant.IMAGE_URL. Its indices therefore skip the steps that have no image.
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // A new adapter is built on every response, using the application context and the current
        // mOrderProcess.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //将position还原成list的position
                for (int i = 0, n = position; i < n; i++) {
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

    private void initView() {
        showBackBtn();
        setTitle("订单详情");
        rvOrderFlow.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_line_contract) {
            // Only a signed contract (status "1") opens the contract detail screen. For other
            // statuses the tap does nothing.
            if ("1".equals(mSignedContract)) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", mOrderNumber);
                intent.setClass(this, CustomerContractDetailActivity.class);
                startActivity(intent);
            }
        }
    }
}
