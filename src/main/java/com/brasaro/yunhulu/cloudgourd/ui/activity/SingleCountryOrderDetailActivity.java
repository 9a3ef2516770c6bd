/*
 * Shows the details of one order, identified by the "OrderNumber" intent extra, together with its
 * processing steps. onCreate binds the views and then starts two independent requests, each
 * sending the order number and the "token" preference. The order-detail callback fills in the
 * fees, prices, payment channel and contract state. It then calls initList, which lists the
 * distinct countries and calls classify, which fetches the same detail again to list the distinct
 * categories. The order-flow callback fills a RecyclerView of steps, and each step's image URL
 * feeds a picture viewer that opens when a step is tapped.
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
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleCountryOrderDetailActivity extends GourdBaseActivity {


    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_first_fee)
    TextView tvFirstFee;
    @BindView(R.id.tv_add_fee)
    TextView tvAddFee;
    @BindView(R.id.tv_single_country_fee)
    TextView tvSingleCountryFee;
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
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private OrderProcessAdapter mAdapter;
    /**
     * mSignedContract holds the contract status as a string, which getOrderDetail compares with
     * "0", "1" and "2".
     */
    private String mOrderType = "", mOrderNumber = "", mSignedContract;
    /**
     * mList ends up with one row per country id, and mAllList with one row per category name; both
     * are replaced by the response lists.
     */
    private List<SingleCountryOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>(),
            mAllList = new ArrayList<>();
    /**
     * mOrderProcess holds the steps from the order-flow response; both the adapter and the click
     * handler index into it.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_country_order_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before the requests because both of them send mOrderNumber; the two
        // requests are asynchronous and may finish in either order.
        getBundle();
        initView();
        getOrderDetail();
        getOrderProcess();
    }

    private void getBundle() {
        // If the extra is absent this is null, and it is sent to both requests as it is.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView() {
        showBackBtn();
        setTitle("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(manager);
        // Nested scrolling is turned off so the step list does not scroll on its own inside the
        // screen's scrolling parent.
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail() {
        PayNetWork.SingleCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<SingleCountryOrderDetailBean>() {
                    @Override
                    public void onSuccess(SingleCountryOrderDetailBean bean) {
                        mList.clear();
                        mList = bean.getData().getDetail();
                        mOrderType = bean.getData().getOrderCode();
                        mOrderType = bean.getData().getOrderCode();
                        tvOrderNumber.setText("订单编号         " + bean.getData().getOrderid());
                        tvBusinessName.setText(bean.getData().getBody());
                        // All three fees come from the first detail row only. The first fee is
                        // truncated while the other two are rounded up, so 299.5 shows as 299 here
                        // but as 300 on the next two lines.
                        tvFirstFee.setText("首类注册费     " + (new Double(mList.get(0).getFirstAmount()).intValue()) + "元");
                        tvAddFee.setText("增类注册费     " + (new Double(Math.ceil(mList.get(0).getIncreaseAmount())).intValue()) + "元");
                        tvSingleCountryFee.setText("单国检索费     " + (new Double(Math.ceil(mList.get(0).getSearchAmount())).intValue()) + "元");
                        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                        // The original amount is shown struck through only when it differs from
                        // the actual amount. For example, amount 1000.2 and actual 800 show "1001"
                        // crossed out, and the total shows the rmb string followed by 800.
                        if(bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            tvPrice.setText(( new Double(Math.ceil(bean.getData().getAmount()))).intValue() + "");
                            // Strike-through is added to the paint's existing flags.
                            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvPrice.setVisibility(View.VISIBLE);
                        }
                        tvTotalPrice.setText(getString(R.string.rmb) + ( new Double(Math.ceil(bean.getData().getActualAmount()))).intValue());
                        tvStatus.setText(bean.getData().getStatusName());

                        // "wx" maps to WeChat and "alipay" to Alipay; any other channel value is
                        // shown as offline payment.
                        if (StringUtils.toString(bean.getData().getChannel()).equals("wx")) {
                            tvPayChannel.setText("支付方式         " + getString(R.string.wechat));
                        } else if (StringUtils.toString(bean.getData().getChannel()).equals("alipay")) {
                            tvPayChannel.setText("支付方式         " + getString(R.string.alipay));
                        } else {
                            tvPayChannel.setText("支付方式         线下支付");
                        }

                        // Status 0 shows "being generated" in gray when a PDF URL exists and "not
                        // signed" in red otherwise. Status 1 shows "signed" in gray, and status 2
                        // hides the whole contract row. Any other value leaves these views as the
                        // layout set them.
                        mSignedContract = StringUtils.toString(Integer.valueOf(bean.getData().getContractStatus()));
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

                        // This runs only after a successful detail response, because initList
                        // reads the mList that was just assigned.
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * For each row, if a later row has the same country id, the earlier row is removed, so the
     * last occurrence is kept. The i-- makes the loop look again at the row that shifted into the
     * freed index. For ids [A, B, A], index 0 is removed, leaving [B, A].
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
        // Names are joined with "、", and the substring drops the trailing separator.
        String str = "";
        for (int i = 0; i < mList.size(); i++) {
            str = str + mList.get(i).getCountryName() + "、";
        }
        tvSelectedCountry.setText(str.substring(0, str.length() - 1));

        classify();
    }

    /**
     * Sends the same detail request again and removes rows with a repeated category name, keeping
     * each last occurrence. The text is the first remaining row's industry name, then "-", then
     * the category names one per line. For categories [X, Y, X] that is the industry name, "-",
     * then "Y" and "X" on separate lines.
     */
    private void classify() {
        PayNetWork.SingleCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<SingleCountryOrderDetailBean>() {
                    @Override
                    public void onSuccess(SingleCountryOrderDetailBean bean) {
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
                            str = str + mAllList.get(i).getCategoryName() + "\n";
                        }
                        tvInternationalClassify.setText(mAllList.get(0).getIndustryName() + "-" + str.substring(0, str.length() - 1));
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    // 获取订单流程
    private void getOrderProcess() {
        // The "100" and "1" arguments are passed through unchanged.
        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean bean) {
                        mOrderProcess.clear();
                        mOrderProcess = bean.getData();

                        initFlowList();
                    }

                    // On failure nothing is shown and the step list stays without an adapter.
                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * Full image URLs, made by prefixing Constant.IMAGE_URL, for only the steps that have a
     * non-empty image path, kept in step order.
     */
    private List<String> images;

    // 初始化订单流程列表
    private void initFlowList() {
        // The list is rebuilt on every call, so it always matches the current mOrderProcess.
        images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl()))
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
        }

        // The adapter receives the application context and the same list instance the click
        // handler reads.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // map the clicked step to its index among the steps that have images
                for (int j = 0, tapped = position; j < tapped; j++) {
                    // For steps [image, none, image], tapping position 2 finds one step without an
                    // image at j=1, so position becomes 1, which is the third step's entry in
                    // images.
                    if (TextUtils.isEmpty(mOrderProcess.get(j).getImgUrl())) {
                        position --;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", position);
                // The cast holds because initFlowList always creates images as an ArrayList.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                // OrderFlowPictureActivity receives the full image list under "Image" and the
                // start index under "Position".
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }
}
