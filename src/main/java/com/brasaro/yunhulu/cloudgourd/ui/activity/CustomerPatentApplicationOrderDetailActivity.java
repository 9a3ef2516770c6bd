/*
 * Shows one customer's patent-application order. It reads an order number from the launching
 * intent, then fetches the order detail and the order's process steps with the stored token, and
 * fills the bound views from the two replies. The detail reply sets mSignedContract, which later
 * decides whether a tap on the contract row opens the electronic-contract screen. The process
 * reply replaces mOrderProcess and rebuilds the list adapter, and a tap on a list item opens a
 * picture viewer over only the steps that have images. A matching activity result reloads the
 * process list only.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerPatentApplicationOrderDetailActivity extends GourdBaseActivity {

    /**
     * Compared with the incoming request code in onActivityResult before the process list is
     * reloaded.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Each annotated view field is assigned by the matching ViewBinding constructor when
     * ButterKnife.bind runs. So these fields are null until onCreate binds them, and they cannot
     * be private.
     */
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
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
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Read from the "OrderNumber" extra. It is sent with both requests, forwarded to the contract
     * screen, and can be replaced by an activity result.
     */
    private String mOrderNumber;
    /**
     * The contract status as text. It stays null until the detail reply arrives.
     */
    private String mSignedContract;
    /**
     * Replaced wholesale by each process reply. The adapter and the item-tap handler both read it.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_application_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views must be bound before getBundle starts the requests, because both success callbacks
        // write straight into the bound fields.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    /**
     * Besides reading the extra, this starts both network requests. The order number must be read
     * first, because both requests send it.
     */
    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        // Clicks on the contract row are routed to this activity's onClick.
        rlLineContract.setOnClickListener(this);
        //  订单流程图片
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(manager);
        rvOrderFlow.setHasFixedSize(true);
        // The list turns off its own nested scrolling and keeps a fixed size.
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail() {
        // When no token is stored, the token falls back to an empty string.
        PayNetWork.CustomerPatentOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<PatentOrderDetailBean>() {
                    @Override
                    public void onSuccess(PatentOrderDetailBean bean) {
                        tvTitleName.setText(bean.getData().getSubject());
                        tvBusinessName.setText(bean.getData().getBody());
                        tvSetMealSelected.setText(bean.getData().getContractData().getColumn02());
                        tvReductionType.setText(bean.getData().getContractData().getColumn03());
                        // Leading spaces pad the official fee before it is joined with the yuan
                        // unit string.
                        tvOfficerPrice.setText("        " + bean.getData().getContractData().getColumn08() + getString(R.string.yuan));
                        // Any channel value other than "wx" or "alipay" shows the literal
                        // offline-payment label.
                        if (StringUtils.toString(bean.getData().getChannel()).equals("wx")) {
                            tvPayType.setText(getString(R.string.wechat));
                        } else if (StringUtils.toString(bean.getData().getChannel()).equals("alipay")) {
                            tvPayType.setText(getString(R.string.alipay));
                        } else {
                            tvPayType.setText("线下支付");
                        }
                        tvOrderNumber.setText(bean.getData().getOrderid());
                        // The creation time is formatted with a date-only pattern.
                        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                        tvOrderStatus.setText(OrderDetailUtils.OrderStatus(bean.getData().getStatus()));
                        // When the paid amount differs from the list amount, the list amount is
                        // shown struck through and rounded up. For example, 1999.5 goes through
                        // Math.ceil to 2000.0 and displays as "2000". The comparison is exact, so
                        // any fractional difference triggers it.
                        if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            tvTotalPrice.setText("" + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvTotalPrice.setVisibility(View.VISIBLE);
                        }
                        if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            tvTotalPrice.setText("" + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvTotalPrice.setVisibility(View.VISIBLE);
                        }
                        // The paid amount is rounded up the same way, so 0.01 displays as 1 after
                        // the rmb prefix.
                        int rmb = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                        tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(rmb));
                        // Concatenating with "" turns the status into text, which is then compared
                        // with "0", "1" and "2".
                        mSignedContract = bean.getData().getContractStatus() + "";
                        // Status 0 splits on pdfUrl. A non-null url shows the gray literal label,
                        // and a null url shows the red not-signed text.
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
                        } else if ((mSignedContract.equals("2"))) {
                            rlLineContract.setVisibility(View.GONE);
                        }
                    }

                    // Failures are ignored, so the views keep their layout defaults.
                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_line_contract:
                // Only a signed contract opens the contract screen. "1".equals tolerates a null
                // status, so taps made before the detail loads do nothing.
                if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(CustomerPatentApplicationOrderDetailActivity.this, PatentSignElectronicContractActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void getOrderProcess() {
        // The token, the order number and the strings "100" and "1" are passed as given.
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                "100", "1", new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean bean) {
                        if (mOrderProcess.size() != 0) {
                            // The old list is emptied before its reference is replaced by the
                            // reply's list.
                            mOrderProcess.clear();
                        }
                        mOrderProcess = bean.getData();
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    private void initList() {
        // Only non-empty image urls are collected, each prefixed with Constant.IMAGE_URL. So this
        // list can be shorter than the step list.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // A new adapter is created for every process reply, rather than the old one being updated.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Map the list position to the index in the image list by skipping items without images
                int clicked = position;
                for (int i = 0; i < clicked; i++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                        position = position - 1;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Then only the order number and the process list refresh, and the
        // detail views keep their earlier values.
        if (resultCode == PatentSignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderProcess();
        }
    }
}
