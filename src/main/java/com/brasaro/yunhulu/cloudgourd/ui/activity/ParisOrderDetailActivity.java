/*
 * Shows one order's details: it reads an order number from the launching Intent, then sends two
 * requests that run independently, one for the order detail and one for its processing steps. The
 * detail callback fills the fee, date, price, payment channel, status, contract and country views.
 * The steps callback builds a RecyclerView adapter and a list of step image URLs, and a tap on a
 * step opens a picture viewer at the matching image. Both requests read the same token from
 * preferences and use the shared mOrderNumber, so that field has to be set before either request
 * is sent.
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
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.ParisOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen built on GourdBaseActivity, which provides the back button, title, status bar colour and
 * toast helpers used below.
 */
public class ParisOrderDetailActivity extends GourdBaseActivity {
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Set from the Intent extra in getBundle, so it can become null if the launcher leaves out
     * "OrderNumber".
     */
    private String mOrderNumber = "";
    /**
     * Replaced outright by the response's detail list; the first entry supplies the type and the
     * stage prices.
     */
    private List<ParisOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Replaced by the response list and then handed to the adapter, so the adapter and the click
     * handler share this same list.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;
    /**
     * String form of the order's integer contract status, compared against "0", "1" and "2".
     */
    private String mSignedContract;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_order_detail);
        // Binding has to come before any access to the annotated view fields, which are null until
        // then.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Runs before the two requests because both send mOrderNumber.
        getBundle();
        initView();
        getOrderDetail();
        getOrderProcess();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void getOrderDetail() {
        // The token is read under the "token" key with "" as the default and passed through
        // StringUtils.toString before it is sent.
        PayNetWork.ParisCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<ParisOrderDetailBean>() {
            @Override
            public void onSuccess(ParisOrderDetailBean parisOrderDetailBean) {
                mList.clear();
                mList = parisOrderDetailBean.getData().getDetail();
                tvBusinessName.setText(parisOrderDetailBean.getData().getBody());
                // Expects at least one detail entry, because the type and both stage prices come
                // from index 0 alone.
                tvSelectedType.setText("类型已选    " + mList.get(0).getDescription());
                tvCountryFee.setVisibility(View.GONE);
                // Prices are rounded up to whole yuan with Math.ceil and then truncated with
                // intValue, so 1200.3 is shown as 1201.
                tvApplicationFee.setText("申请阶段    " + new Double(Math.ceil(mList.get(0).getApplyPrice())).intValue() + "元");
                tvAuthorizationFee.setText("授权阶段    " + new Double(Math.ceil(mList.get(0).getAuthorizePrice())).intValue() + "元");
                tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", parisOrderDetailBean.getData().getCreateAt()));
                // The original amount is shown struck through only when it differs from the paid
                // amount, and otherwise tvPrice keeps its layout visibility.
                if (parisOrderDetailBean.getData().getActualAmount() != parisOrderDetailBean.getData().getAmount()) {
                    tvPrice.setText(new Double(Math.ceil(parisOrderDetailBean.getData().getAmount())).intValue() + "");
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(parisOrderDetailBean.getData().getActualAmount())).intValue());
                tvOrderNumber.setText("订单编号    " + parisOrderDetailBean.getData().getOrderid());
                tvStatus.setText(parisOrderDetailBean.getData().getStatusName());
                if (StringUtils.toString(parisOrderDetailBean.getData().getChannel()).equals("wx")) {
                    tvPayChannel.setText("支付方式    " + getString(R.string.wechat));
                } else if (StringUtils.toString(parisOrderDetailBean.getData().getChannel()).equals("alipay")) {
                    tvPayChannel.setText("支付方式    " + getString(R.string.alipay));
                } else {
                    tvPayChannel.setText("支付方式    " + "线下支付");
                }
                // Status 0 shows the in-progress label in gray when a PDF URL is present, or the
                // not-signed label in red when it is not; 1 shows signed in gray; 2 hides the
                // whole contract row; any other value leaves the row as laid out.
                mSignedContract = StringUtils.toString(Integer.valueOf(parisOrderDetailBean.getData().getContractStatus()));
                if (mSignedContract.equals("0")) {
                    if (parisOrderDetailBean.getData().getPdfUrl() != null) {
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
                    rlLineContract.setVisibility(View.GONE);
                }

                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    urlList.add(mList.get(i).getCountryName());
                }
                // The names are joined through List.toString, so ["France", "Japan"] gives
                // "[France, Japan]", then "France, Japan", then "France,Japan", because every
                // space is removed, including any space inside a name.
                String list = urlList.toString().replace("[", "").replace("]", "");
                String list1 = list.replaceAll(" ", "");
                tvSelectedCountry.setText(list1);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // A failed detail request only shows the server message, and the views keep their
                // layout defaults.
                showToast(respondBean.getMsg());
            }
        });
    }

    private void getOrderProcess() {
        // A failed request is ignored, so no adapter is set and the step list stays empty.
        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean orderProcessBean) {
                mOrderProcess.clear();
                mOrderProcess = orderProcessBean.getData();
                initFlowList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void initFlowList() {
        // Collects only the steps that have an image, each with Constant.IMAGE_URL prepended, so
        // this list can be shorter than mOrderProcess.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Map the clicked step to its index among steps that have an image
                int i = position;
                // Example: for steps [image, none, image], tapping position 2 finds one imageless
                // step before it, so position becomes 1, which is the second entry in images.
                for (int j = 0; j < i; j++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(j).getImgUrl())) {
                        position--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", position);
                // The cast works because images is created as an ArrayList.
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

    }
}
