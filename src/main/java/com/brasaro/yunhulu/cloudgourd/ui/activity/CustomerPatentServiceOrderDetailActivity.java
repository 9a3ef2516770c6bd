/*
 * Shows one customer's patent service order. On creation it reads the order number from the
 * launching intent, then sends two requests with the saved login token: one for the order details
 * and one for the order's processing steps. The details callback fills the text views and stores
 * the contract status, which the contract row's click handler reads later. The steps callback
 * replaces the step list and builds a new RecyclerView adapter. Clicking a step opens a picture
 * viewer that holds only the steps that have an image.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentServiceOrderBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife, so every bound field is only usable after bind() runs in
 * onCreate.
 */
public class CustomerPatentServiceOrderDetailActivity extends GourdBaseActivity {
    /**
     * Checked in onActivityResult together with the contract screen's result code; it is a mutable
     * static, not a constant.
     */
    public static int REQUEST_CODE = 1;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_number)
    TextView tvTradeMarkNumber;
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
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private OrderProcessAdapter mAdapter;
    /**
     * Replaced, not refilled, by each process response, so the adapter and click mapping always
     * read the latest list.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private String mOrderNumber;
    /**
     * Contract status as a string ("0", "1", "2"); it stays null until the detail response
     * arrives.
     */
    private String mSignedContract;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_service_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before getBundle, because the request callbacks write into the bound
        // views.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        // Both requests use mOrderNumber, so it must be read from the intent before they are sent;
        // a missing extra leaves it null.
        getOrderDetail();
        getOrderProcess();
    }

    /**
     * The set-meal and classify rows are always hidden on this screen, so tvSetMealSelected and
     * tvClassify are bound but never filled here.
     */
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(linearLayoutManager);
        rvOrderFlow.setHasFixedSize(true);
        // The step list is not scrolled on its own, and setHasFixedSize lets RecyclerView skip
        // re-measuring itself when items change.
        rvOrderFlow.setNestedScrollingEnabled(false);
        rlSetMeal.setVisibility(View.GONE);
        rlClassify.setVisibility(View.GONE);

    }

    //获取订单详情
    private void getOrderDetail() {
        // The token comes from preferences with "" as the default, so a missing login still sends
        // the request with an empty token.
        PatentServiceNetWork.CustomerOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<PatentServiceOrderBean>() {
            @Override
            public void onSuccess(PatentServiceOrderBean patentServiceOrderBean) {
                tvTitleName.setText(patentServiceOrderBean.getData().getBody());
                // The channel is mapped to a label: "wx" gives WeChat, "alipay" gives Alipay, and
                // any other value, including null, gives offline payment.
                if (StringUtils.toString(patentServiceOrderBean.getData().getChannel()).equals("wx")) {
                    tvPayType.setText(getString(R.string.wechat));
                } else if (StringUtils.toString(patentServiceOrderBean.getData().getChannel()).equals("alipay")) {
                    tvPayType.setText(getString(R.string.alipay));
                } else {
                    tvPayType.setText("线下支付");
                }
                tvTradeMarkName.setText(patentServiceOrderBean.getData().getExtendColumn1());//商标名称
                tvTradeMarkNumber.setText(patentServiceOrderBean.getData().getExtendColumn2());//商标编号
                tvOrderNumber.setText(patentServiceOrderBean.getData().getOrderid());//订单号
                tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", patentServiceOrderBean.getData().getCreateAt()));//订单创建时间
                tvOrderStatus.setText(OrderDetailUtils.OrderStatus(patentServiceOrderBean.getData().getStatus()));
                // The struck-through original price is shown only when the paid amount differs
                // from the list amount; otherwise the view keeps the visibility set in the layout.
                if (patentServiceOrderBean.getData().getActualAmount() != patentServiceOrderBean.getData().getAmount()) {
                    tvTotalPrice.setText(new Double(Math.ceil(patentServiceOrderBean.getData().getAmount())).intValue() + "");
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                // Amounts are rounded up to whole yuan before display, e.g. 99.2 becomes 100 and
                // 100.0 stays 100.
                int actualPrice = new Double(Math.ceil(patentServiceOrderBean.getData().getActualAmount())).intValue();
                tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(actualPrice));
                // The status is turned into text, so the checks below compare strings; a value
                // other than 0, 1 or 2 leaves the contract row as the layout set it.
                mSignedContract = patentServiceOrderBean.getData().getContractStatus() + "";
                if (mSignedContract.equals("0")) {
                    // Status 0 with a PDF link means the contract is still being produced (gray
                    // text); with no link it counts as not signed (red text).
                    if (patentServiceOrderBean.getData().getPdfUrl() != null) {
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
                    // Status 2 hides the contract row, so it can no longer be clicked.
                    rlLineContract.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_line_contract:
                // The constant goes first, so a click before the details have loaded (null status)
                // does nothing. Only a signed contract (status 1) opens the contract screen.
                if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, PatentSignElectronicContractActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * 获取订单流程
     */
    private void getOrderProcess() {
        // Requests the process steps for this order; the two string arguments are passed as they
        // stand.
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean orderProcessBean) {
                mOrderProcess.clear();
                mOrderProcess = orderProcessBean.getData();
                // A new adapter is built on every response, not notified of changes, so it always
                // wraps the list just assigned.
                initList();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * 设置订单流程
     */
    private void initList() {
        // Collects full image URLs, by adding the image base URL, only for the steps that have an
        // image, so indices here skip the steps without one.
        final List<String> images = new ArrayList<>();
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
                // index among the items that have an image
                int imagePosition = position;
                // Turns the adapter position into an index in images by subtracting each earlier
                // step without an image. Example: steps [img, none, img], click position 2 gives 2
                // - 1 = 1, the second image.
                for (int i = 0; i < position; i++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                        imagePosition--;
                    }
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", imagePosition);
                // The cast holds because images was created as an ArrayList above.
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
        // Both codes must match. The returned intent gives the order number again, and only the
        // process steps are reloaded, not the order details.
        if (resultCode == PatentSignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderProcess();
        }
    }
}
