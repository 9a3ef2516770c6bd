/*
 * Shows the details of one trademark service order, named by the "OrderNumber" intent extra. One
 * request fills the header fields, prices and contract status, and a second fills a RecyclerView
 * with the order's process steps. The contract status string kept from the detail response decides
 * what tapping the contract row does: it either opens the signing screen for a result or opens the
 * signed-contract view. When the signing screen returns its result code, both requests run again
 * to refresh the page. Tapping a process step opens a picture viewer over the images of all steps
 * that have one.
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
import com.brasaro.yunhulu.cloudgourd.bean.TMServiceDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标服务订单详情页面
 */
public class TMServiceOrderDetailActivity extends GourdBaseActivity {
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
    /**
     * Order identifier read from the launching intent and sent with both requests;
     * onActivityResult may replace it with the one the signing screen returns.
     */
    private String mOrderNumber;
    /**
     * Process steps shown in the list; each successful load replaces this with the response data.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;
    /**
     * Contract status from the detail response, held as text; it stays null until that response
     * arrives, so onClick compares against the literal first and does nothing in the meantime.
     */
    private String mSignedContract;
    /**
     * Request code for the signing screen; onActivityResult reloads only when the returned request
     * code matches this value.
     */
    public static int REQUEST_CODE = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_register_order_detail);
        setStatusBarColor(TMServiceOrderDetailActivity.this.getResources().getColor(R.color.blue_bg));
        // Binding must run after setContentView so the annotated views exist, and before getBundle
        // and initView, which use them.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle() {
        mOrderNumber = getIntent()
                .getStringExtra("OrderNumber");
        // Both requests start here, before initView has set the list's layout manager or the
        // contract row's listener.
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        // The activity itself handles this click; onClick decides by the stored contract status.
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(mLinearLayoutManager);
        // The package and class rows are always hidden on this page, and nothing here shows them
        // again.
        rlSetMeal.setVisibility(View.GONE);
        rlClassify.setVisibility(View.GONE);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail() {
        // The token stored under "token" in preferences, with an empty default, goes with the
        // order number on the request.
        PayNetWork.TMServiceOrderDetail(
                StringUtils
                        .toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<TMServiceDetailBean>() {
                    @Override
                    public void onSuccess(TMServiceDetailBean bean) {
                        tvTitleName.setText(bean.getData().getBody());
                        // Channel "wx" and "alipay" map to localized labels; every other channel
                        // value falls through to a fixed label.
                        if (StringUtils.toString(bean.getData().getChannel()).equals("wx")) {
                            tvPayType.setText(getString(R.string.wechat));
                        } else if (StringUtils.toString(bean.getData().getChannel()).equals("alipay")) {
                            tvPayType.setText(getString(R.string.alipay));
                        } else {
                            tvPayType.setText("\u7ebf\u4e0b\u652f\u4ed8");
                        }
                        // Trademark name and number are set only when non-empty, so the layout's
                        // default text stays otherwise.
                        if (!TextUtils.isEmpty(bean.getData().getExtendColumn1()) && bean.getData().getExtendColumn1() != null) {
                            tvTradeMarkName.setText(bean.getData().getExtendColumn1());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getExtendColumn2()) && bean.getData().getExtendColumn2() != null) {
                            tvTradeMarkNumber.setText(bean.getData().getExtendColumn2());
                        }
                        tvOrderNumber.setText(bean.getData()
                                .getOrderid());
                        tvOrderTime.setText(DateUtils
                                .formatPhpTime("yyyy-MM-dd", bean.getData()
                                        .getCreateAt()));
                        tvOrderStatus.setText(OrderDetailUtils.OrderStatus(bean.getData().getStatus()));
                        // When the charged amount differs from the list amount, the list amount is
                        // shown rounded up and struck through, so 99.2 is shown as 100.
                        if (bean.getData().getActualAmount() !=
                                bean.getData().getAmount()) {
                            tvTotalPrice.setText(new Double(Math.ceil(bean.getData().getAmount())).intValue()+"");
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvTotalPrice.setVisibility(View.VISIBLE);
                        }
                        // The charged amount is also rounded up before display, so 58.01 shows as
                        // the rmb prefix followed by 59.
                        int moneys = new Double(
                                Math.ceil(bean.getData()
                                        .getActualAmount())).intValue();
                        tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(Integer.valueOf(moneys)));
                        // Status "0" with a PDF URL gets a fixed gray label, "0" without one shows
                        // the unsigned label in red, "1" shows the signed label in gray, and "2"
                        // hides the contract row; any other value leaves the row as laid out.
                        mSignedContract = bean.getData().getContractStatus() + "";
                        if (mSignedContract.equals("0")) {
                            if (bean.getData().getPdfUrl() != null) {
                                tvSigned.setText("\u5408\u540c\u751f\u6210\u4e2d");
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
                    }

                    // Failures leave every view as it was.
                    @Override
                    public void onFailure(RespondBean bean) {

                    }

                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_line_contract:
                // Status "0" opens the signing screen and waits for its result so the page can
                // reload; "1" opens the signed contract; "2", or a status not yet loaded, does
                // nothing.
                if ("0".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, TMServiceElectronicContractActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, ContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
        }

    }

    private void getOrderProcess() {
        OrderNetWork.OrderFlow(
                StringUtils
                        .toString(PreferencesUtils.get("token", "")), mOrderNumber,
                "100", "1",
                new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean orderProcessBean) {
                        // Clearing empties the list the current adapter still holds before the
                        // field is pointed at the new data; initList then builds a fresh adapter
                        // over it.
                        mOrderProcess.clear();
                        mOrderProcess = orderProcessBean.getData();
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    private void initList() {
        // Full image URLs are collected only for steps with a non-empty image path, in list order,
        // so viewer indices skip the steps without images.
        final List<String> image = new ArrayList<>();
        for (int index = 0; index < mOrderProcess.size(); index++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(index).getImgUrl())) {
                image.add(Constant.IMAGE_URL + mOrderProcess.get(index).getImgUrl());
            }
        }
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Map the clicked item to its index among the items that have an image
                int imagePosition = position;
                // For steps [image, none, image], tapping position 2 finds one imageless step
                // among indices 0 and 1, giving image index 1, the second image.
                for (int index = 0; index < position; index++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(index).getImgUrl())) {
                        imagePosition--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", imagePosition);
                // The cast holds because image was created as an ArrayList.
                bundle.putStringArrayList("Image", (ArrayList<String>) image);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match before data is read; the order number it carries then replaces the
        // current one, and both requests run again.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
            getOrderProcess();
        }
    }
}
