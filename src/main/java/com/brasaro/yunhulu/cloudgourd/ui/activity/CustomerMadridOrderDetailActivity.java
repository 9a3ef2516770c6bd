/*
 * Shows one customer's Madrid order. It reads the order number from the launching intent, then
 * sends two independent requests: one for the order detail and one for the processing steps. The
 * detail response fills the fee, status, payment and contract views, then initList merges the
 * country names and chains classify, which fetches the detail again to list the categories. The
 * steps response builds the flow list, where tapping a step opens a picture viewer over only the
 * steps that have images. mSignedContract is set by the detail response and gates the contract
 * click.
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

public class CustomerMadridOrderDetailActivity extends GourdBaseActivity {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_drawing_type)
    TextView tvDrawingType;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_office_fee)
    TextView tvOfficeFee;
    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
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
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Read from the "OrderNumber" intent extra and sent with every request; it stays "" only until
     * getBundle runs and becomes null if the extra is absent.
     */
    private String mOrderNumber = "";
    /**
     * Replaced wholesale by the customer detail response, then cut down in place to one row per
     * country id.
     */
    private List<MadridOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Replaced wholesale by the second detail response in classify, then cut down to one row per
     * category name.
     */
    private List<MadridOrderDetailBean.DataBean.DetailBean> mAllList = new ArrayList<>();
    /**
     * Contract status as a string; it is null until the detail response arrives, so onClick does
     * nothing before then.
     */
    private String mSignedContract;
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_order_detail);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before the requests, since both of them read mOrderNumber.
        getBundle();
        // Sets the layout manager before getOrderProcess can attach an adapter.
        initView();
        getOrderDetail();
        getOrderProcess();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
    }

    private void initView() {
        showBackBtn();
        setTitle("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(manager);
        rvOrderFlow.setHasFixedSize(true);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    /**
     * 订单详情
     */
    private void getOrderDetail() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PayNetWork.CustomerMadridOrderDetail(token, mOrderNumber, new SuccessCallBack<MadridOrderDetailBean>() {
            @Override
            public void onSuccess(MadridOrderDetailBean data) {
                mList.clear();
                // Every line below that uses mList.get(0) takes the type, service fee and rate
                // from the first detail row, so the response must hold at least one row.
                mList = data.getData().getDetail();
                tvBusinessName.setText(data.getData().getBody());
                tvDrawingType.setText("图样类型   " + mList.get(0).getTypeName());
                // Office fee in CHF is ceil(amount − serviceFee) in yuan, divided by the rate and
                // then truncated by intValue. For example, amount 1000.4, fee 300 and rate 6.5
                // give ceil(700.4)=701, and 701/6.5≈107.8 is shown as 107CHF.
                tvOfficeFee.setText("官费           " +
                        new Double(Math.ceil(data.getData().getAmount() - mList.get(0).getServiceFee()) / mList.get(0).getExchangeFee())
                                .intValue() + "CHF");
                tvExchangeRate.setText("汇率           1CHF=" + mList.get(0).getExchangeFee() + "元");
                tvServiceFee.setText("代理费       " + new Double
                        (Math.ceil(mList.get(0).getServiceFee())).intValue() + "元");
                tvOrderNumber.setText("订单编号   " + data.getData().getOrderid());
                tvStatus.setText(data.getData().getStatusName());
                tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", data.getData().getCreateAt()));
                // When the paid amount differs from the list amount, the list amount is shown
                // struck through next to the total; otherwise tvPrice keeps its layout visibility.
                if (data.getData().getActualAmount() != data.getData().getAmount()) {
                    tvPrice.setText("" + new Double(Math.ceil(data.getData().getAmount())).intValue());
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                // The total is rounded up to whole yuan: 299.01 becomes 300.
                tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(data.getData().getActualAmount())).intValue());
                // Any channel other than "wx" or "alipay", including an empty one, is shown as
                // offline payment.
                if (StringUtils.toString(data.getData().getChannel()).equals("wx")) {
                    tvPayChannel.setText("支付方式   " + getString(R.string.wechat));
                } else if (StringUtils.toString(data.getData().getChannel()).equals("alipay")) {
                    tvPayChannel.setText("支付方式   " + getString(R.string.alipay));
                } else {
                    tvPayChannel.setText("支付方式   线下支付");
                }
                // Status "0" splits on whether a PDF URL exists (generating versus not signed),
                // "1" is signed and "2" hides the whole contract row. Any other value leaves the
                // row as laid out.
                mSignedContract = "" + data.getData().getContractStatus();
                if (mSignedContract.equals("0")) {
                    if (data.getData().getPdfUrl() != null) {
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
                // Called only here, because it needs the freshly received mList.
                initList();
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    /**
     * 处理列表数据
     */
    private void initList() {
        // When row i has a later duplicate country id, row i is removed and i is stepped back, so
        // the last occurrence of each id survives. For example, ids [5,7,5] become [7,5].
        for (int i = 0; i < mList.size(); i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i).getCountryId() == mList.get(j).getCountryId()) {
                    mList.remove(i);
                    i--;
                    break;
                }
            }
        }
        String country = "";
        for (int i = 0; i < mList.size(); i++) {
            country += mList.get(i).getCountryName() + "、";
        }
        // Drops the trailing "、" separator.
        tvSelectedCountry.setText(country.substring(0, country.length() - 1));
        // Chained here, so the category request starts only after the first detail has been shown.
        classify();
    }

    /**
     * 订单详细列表中，遍历大类名称
     */
    private void classify() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // The customer's order is asked for again through the customer endpoint, with the same
        // order number.
        PayNetWork.CustomerMadridOrderDetail(token, mOrderNumber, new SuccessCallBack<MadridOrderDetailBean>() {
            @Override
            public void onSuccess(MadridOrderDetailBean data) {
                mAllList.clear();
                mAllList = data.getData().getDetail();
                // Same removal scheme as initList, keyed on category name, so the last row of each
                // category remains.
                for (int i = 0; i < mAllList.size(); i++) {
                    for (int j = i + 1; j < mAllList.size(); j++) {
                        if (mAllList.get(i).getCategoryName().equals(mAllList.get(j).getCategoryName())) {
                            mAllList.remove(i);
                            i--;
                            break;
                        }
                    }
                }
                String classifyIds = "";
                for (int i = 0; i < mAllList.size(); i++) {
                    classifyIds += mAllList.get(i).getCategoryName() +
                            "\n";
                }
                // The industry name comes from the first surviving row, and the categories follow
                // one per line with the final newline removed.
                tvInternationalClassify.setText(mAllList.get(0).getIndustryName()
                        + "-" + classifyIds.substring(0, classifyIds.length() - 1));
            }

            @Override
            public void onFailure(RespondBean error) {
                // Of the three requests, only this one reports its failure, as a toast with the
                // server message.
                showToast(error.getMsg());
            }
        });
    }

    /**
     * 处理流程
     */
    private void getOrderProcess() {
        // Runs alongside the detail request; the adapter is created only once the steps arrive.
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                "100", "1", new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean data) {
                        mOrderProcess.clear();
                        mOrderProcess = data.getData();
                        initFlowList();
                    }

                    @Override
                    public void onFailure(RespondBean error) {

                    }
                });
    }

    /**
     * 处理订单能看到流程图片的flow的position
     */
    private void initFlowList() {
        // Holds the full URLs of only the steps with a non-empty imgUrl, in list order. The
        // viewer's index space is therefore smaller than the list's.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // Always creates a new adapter, so a repeated response replaces the list's contents rather
        // than appending to them.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // map the list position to the index among steps that have an image
                for (int i = 0, end = position; i < end; i++) {
                    // Example: steps [img, none, img, img] and a tap at position 3 give one empty
                    // step before it, so position becomes 2, which is the third image.
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                        position--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", position);
                // The cast holds because images is always created as an ArrayList.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the contract row reacts, and only when the status is "1". It opens the contract
        // detail for the same order number.
        if (v.getId() == R.id.rl_line_contract) {
            if ("1".equals(mSignedContract)) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", mOrderNumber);
                intent.setClass(this, CustomerContractDetailActivity.class);
                startActivity(intent);
            }
        }
    }
}
