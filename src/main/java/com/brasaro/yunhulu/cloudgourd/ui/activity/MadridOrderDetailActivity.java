/*
 * Shows one Madrid order, identified by the "OrderNumber" intent extra. onCreate fires two
 * independent requests with the stored token: the order detail and the order flow. Detail success
 * fills the fee, status, payment and contract labels, then initList lists the distinct countries
 * and calls classify, which fetches the same detail again to list distinct categories. Flow
 * success fills the step list, and tapping a step opens OrderFlowPictureActivity on the matching
 * picture.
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
import com.brasaro.yunhulu.cloudgourd.bean.MadridOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MadridOrderDetailActivity extends GourdBaseActivity {
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_drawing_type)
    TextView tvDrawingType;
    @BindView(R.id.tv_office_fee)
    TextView tvOfficeFee;
    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_line_contract)
    TextView tvLineContract;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;

    private OrderProcessAdapter mAdapter;

    /**
     * Replaced by getStringExtra, which yields null when the extra is absent.
     */
    private String mOrderNumber = "";
    private String mSignedContract;

    /**
     * mList ends up deduplicated by country and mAllList by category; both removals mutate the
     * lists in place.
     */
    private List<MadridOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    private List<MadridOrderDetailBean.DataBean.DetailBean> mAllList = new ArrayList<>();
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_order_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        getOrderDetail();
        getOrderProcess();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView() {
        showBackBtn();
        setTitle("订单详情");
        LinearLayoutManager mLinearLayoutTypeManager;
        mLinearLayoutTypeManager = new LinearLayoutManager(this);
        mLinearLayoutTypeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(mLinearLayoutTypeManager);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail() {
        // The token comes from PreferencesUtils under "token", with an empty string as the
        // default.
        PayNetWork.MadridOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<MadridOrderDetailBean>() {
            @Override
            public void onSuccess(MadridOrderDetailBean bean) {
                mList.clear();
                mList = bean.getData().getDetail();
                tvBusinessName.setText(bean.getData().getBody());
                // Type name, service fee and exchange fee are read from the first detail row, so
                // the detail list must hold at least one row.
                tvDrawingType.setText("图样类型" + "   " + mList.get(0).getTypeName());
                // Official fee in CHF is the order amount minus the service fee, rounded up,
                // divided by the yuan-per-CHF rate and then truncated. For example, 5000 - 1000 =
                // 4000, and 4000 / 7.5 = 533.33, which shows as 533CHF.
                double exchangeRate = bean.getData().getAmount() - mList.get(0).getServiceFee();
                double exchange = Math.ceil(exchangeRate) / mList.get(0).getExchangeFee();
                tvOfficeFee.setText("官费" + "           " + (new Double(exchange)).intValue()
                        + "CHF");
                tvExchangeRate.setText("汇率" + "           " + "1CHF" + "=" + mList.get(0).getExchangeFee() + "元");
                // The service fee is rounded up to whole yuan, so 999.2 shows as 1000元.
                tvServiceFee.setText("代理费" + "       " + (new Double(Math.ceil(mList.get(0).getServiceFee()))).intValue() + "元");
                tvOrderNumber.setText("订单编号" + "   " + bean.getData().getOrderid());
                tvStatus.setText(bean.getData().getStatusName());
                tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                // Exact double comparison: the original amount is shown struck through only when
                // the amount actually paid differs from it; otherwise tvPrice keeps its layout
                // visibility.
                if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                    tvPrice.setText((new Double(Math.ceil(bean.getData().getAmount()))).intValue() + "");
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
                    tvPrice.setVisibility(View.VISIBLE);
                }
                tvTotalPrice.setText(getString(R.string.rmb) + (new Double(Math.ceil(bean.getData().getActualAmount()))).intValue());
                // "wx" maps to the WeChat label and "alipay" to the Alipay label; any other
                // channel is shown as offline payment ("线下支付").
                if (StringUtils.toString(bean.getData().getChannel()).equals("wx")) {
                    tvPayChannel.setText("支付方式" + "   " + getString(R.string.wechat));
                } else if (StringUtils.toString(bean.getData().getChannel()).equals("alipay")) {
                    tvPayChannel.setText("支付方式" + "   " + getString(R.string.alipay));
                } else {
                    tvPayChannel.setText("支付方式" + "   " + "线下支付");
                }
                // Contract status "0" shows "contract being generated" in gray when a PDF URL
                // exists, or not signed in red when it does not. "1" shows signed in gray, "2"
                // hides the contract row, and any other value leaves the row as laid out.
                mSignedContract = StringUtils.toString(bean.getData().getContractStatus());
                if (mSignedContract.equals("0")) {
                    if (bean.getData().getPdfUrl() != null) {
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
                initList();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * When a later row shares the country id of row i, row i is removed and the same index is
     * checked again, so the last occurrence of each country is kept. For example, ids [A, B, A]
     * become [B, A].
     */
    private void initList() {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i).getCountryId() == mList.get(j).getCountryId()) {
                    mList.remove(i);
                    i--;
                    break;
                }
            }
        }
        // Names are joined with "、" and the trailing separator is cut off. At least one row is
        // required, since an empty string would make substring(0, -1) throw.
        String str = "";
        for (int i = 0; i < mList.size(); i++) {
            String name = mList.get(i).getCountryName() + "、";
            str = str + name;
        }
        //去除多余的逗号
        tvSelectedCountry.setText(str.substring(0, str.length() - 1));
        // The category request starts only after the detail request has succeeded and the country
        // list is built.
        classify();
    }

    /**
     * Fetches the detail again and deduplicates it by category name, keeping the last occurrence.
     * Names are joined with line breaks and prefixed with the first remaining row's industry name.
     * For example, categories [9, 35, 9] become [35, 9], shown as "<industry>-35\n9". A failure
     * shows the server's message.
     */
    private void classify() {
        PayNetWork.MadridOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<MadridOrderDetailBean>() {
            @Override
            public void onSuccess(MadridOrderDetailBean bean) {
                mAllList.clear();
                mAllList = bean.getData().getDetail();
                for (int i = 0; i < mAllList.size(); i++) {
                    for (int j = i + 1; j < mAllList.size(); j++) {
                        if (mAllList.get(i).getCategoryName().equals(mAllList.get(j).getCategoryName())) {
                            mAllList.remove(i);
                            i--;
                            break;
                        }
                    }
                }
                String str = "";
                for (int i = 0; i < mAllList.size(); i++) {
                    String name = mAllList.get(i).getCategoryName() + "\n";
                    str = str + name;
                }

                tvInternationalClassify.setText(mAllList.get(0).getIndustryName() + "-" + str.substring(0, str.length() - 1));
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void getOrderProcess() {
        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean bean) {
                mOrderProcess.clear();
                mOrderProcess = bean.getData();
                initFlowList();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Only steps with a non-empty image path enter the picture list, prefixed with
     * Constant.IMAGE_URL, so picture indexes can lag behind adapter positions.
     */
    private void initFlowList() {
        //点击查看大图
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
            public void onItemClick(View view, int position) {
                // Converts the tapped adapter position into a picture index by subtracting every
                // earlier step that has no image. For example, steps [image, none, image] with
                // position 2 tapped give index 1.
                int index = position;
                for (int i = 0; i < position; i++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                        index--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", index);
                // The cast holds because images was created as an ArrayList.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * No click listeners are registered on this screen, so this method is left empty.
     */
    @Override
    public void onClick(View v) {

    }
}
