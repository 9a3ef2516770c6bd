/*
 * Shows a customer's trademark service order. The order number comes from the launching Intent,
 * and two requests, each sending the stored token, fetch the order detail and its process steps.
 * The detail callback fills the text views and records the contract status string, which onClick
 * later reads to decide whether a tap on the contract row opens the contract detail screen. The
 * process callback replaces the step list and rebuilds the RecyclerView adapter, whose item taps
 * open a picture viewer over only the steps that carry an image. A matching activity result
 * reloads just the process list.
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

public class CustomerTMServiceOrderDetailActivity extends GourdBaseActivity {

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
     * Rebuilt on every successful process load in initList rather than updated in place.
     */
    private OrderProcessAdapter mAdapter;

    /**
     * 订单号
     */
    private String mOrderNumber;
    /**
     * 合同签署状态
     */
    private String mSignedContract;

    /**
     * Holds the process steps; it is replaced wholesale by the response's list, so it is the same
     * list that the adapter and the item click handler index into.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_register_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding happens before getBundle so the view fields are already set by the time either
        // request callback writes to them.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }


    private void getBundle() {
        // No default is applied: if the extra is missing, the order number stays null and is sent
        // unchanged to both requests.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");

        // Both requests start here, before initView runs, and nothing orders their callbacks
        // relative to each other.
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));

        // The activity itself is the listener; onClick acts only once the detail has loaded with a
        // signed status.
        rlLineContract.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(layoutManager);
        rvOrderFlow.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with its enclosing layout instead of
        // scrolling on its own.
        rvOrderFlow.setNestedScrollingEnabled(false);

        // The package and class rows are hidden for this order type, and nothing in this class
        // shows them again.
        rlSetMeal.setVisibility(View.GONE);
        rlClassify.setVisibility(View.GONE);
    }

    /**
     * 获取订单详情(用户端)
     */
    private void getOrderDetail() {
        PayNetWork.CustomerTMServiceOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<TMServiceDetailBean>() {
                    @Override
                    public void onSuccess(TMServiceDetailBean t) {
                        tvTitleName.setText(t.getData().getBody());
                        // The channel is compared after StringUtils.toString, so a null channel
                        // falls through to the offline payment label, as does any value other than
                        // wx or alipay.
                        if (StringUtils.toString(t.getData().getChannel()).equals("wx")) {
                            tvPayType.setText(getString(R.string.wechat));
                        } else if (StringUtils.toString(t.getData().getChannel()).equals("alipay")) {
                            tvPayType.setText(getString(R.string.alipay));
                        } else
                            tvPayType.setText("线下支付");
                        tvTradeMarkName.setText(t.getData().getExtendColumn1());
                        tvTradeMarkNumber.setText(t.getData().getExtendColumn2());
                        tvOrderNumber.setText(t.getData().getOrderid());
                        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", t.getData().getCreateAt()));
                        tvOrderStatus.setText(OrderDetailUtils.OrderStatus(t.getData().getStatus()));

                        // The struck-through listed amount appears only when the paid amount
                        // differs from it; otherwise tvTotalPrice keeps whatever visibility the
                        // layout gives it.
                        if (t.getData().getActualAmount() != t.getData().getAmount()) {
                            tvTotalPrice.setText("" + (new Double(Math.ceil(t.getData().getAmount())).intValue()));
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvTotalPrice.setVisibility(View.VISIBLE);
                        }
                        // Amounts are rounded up before display, so 99.2 becomes 100, and the rmb
                        // string resource is prefixed.
                        int price = new Double(Math.ceil(t.getData().getActualAmount())).intValue();
                        tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(price));

                        // Stored as a string so onClick can compare it with "1"; until this runs
                        // the field is null, and taps on the contract row do nothing.
                        mSignedContract = "" + t.getData().getContractStatus();
                        // Status 0 with a PDF URL present shows the contract as being generated,
                        // in gray, and with no URL shows it as unsigned, in red. Status 1 shows
                        // signed, status 2 hides the contract row, and any other value leaves the
                        // row as laid out.
                        if (mSignedContract.equals("0")) {
                            if(t.getData().getPdfUrl() != null){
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
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Taps on the contract row do nothing unless the loaded status is "1", so unsigned,
        // generating or not-yet-loaded orders stay on this screen.
        if (v.getId() == R.id.rl_line_contract) {
            // 如果合同已签
            if ("1".equals(mSignedContract)) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", mOrderNumber);
                intent.setClass(CustomerTMServiceOrderDetailActivity.this, CustomerContractDetailActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 订单流程(查询(用戶端))
     */
    private void getOrderProcess() {
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean orderProcessBean) {
                        // The old list is cleared, then the field is pointed at the response's
                        // list, which initList hands to a fresh adapter.
                        mOrderProcess.clear();
                        mOrderProcess = orderProcessBean.getData();
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    private void initList() {
        // Built only from steps with a non-empty image URL, each prefixed with Constant.IMAGE_URL,
        // so its indices differ from adapter positions whenever an earlier step has no image.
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
                // 换算为仅含图片的列表中的位置
                for (int j = 0, n = position; j < n; j++) {
                    // Each earlier step without an image shifts the index down by one. For steps
                    // [no image, image], a tap on position 1 decrements once and opens image 0.
                    if (TextUtils.isEmpty(mOrderProcess.get(j).getImgUrl())) {
                        position--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", position);
                // The cast holds because images was created as an ArrayList above.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Compared in onActivityResult against the returned request code.
     */
    public static int REQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result carrying SignElectronicContractActivity.RESULT_CODE for request 1 is
        // handled. The order number is taken from the returned data and the process list is
        // reloaded, while the detail views and the contract status are not refreshed.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE) {
            if (requestCode == REQUEST_CODE) {
                mOrderNumber = data.getStringExtra("OrderNumber");
                getOrderProcess();
            }
        }
    }
}
