/*
 * Shows one customer's trademark-registration order, given the order number passed in the
 * launching Intent. Two network requests run with that number: one fills the header, price,
 * payment and contract fields, and the other fills the progress list. The detail response sets
 * mSignedContract, which onClick checks later, so the contract row does nothing until that
 * response has arrived. The progress response replaces mOrderProcess, which both initList and the
 * item-click handler read. A matching result from the signing screen reloads only the progress
 * list.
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
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerTMRegisterOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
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
    /**
     * Progress steps shown in rv_order_flow. Each progress response replaces this list with a new
     * one, and the click handler always reads the current list.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;
    private String mOrderNumber;
    /**
     * Contract status as text, set only by the detail response. It stays null until then, which is
     * why onClick compares with "1".equals rather than calling equals on this field.
     */
    private String mSignedContract;
    /**
     * Matched in onActivityResult together with SignElectronicContractActivity.RESULT_CODE; both
     * must agree before the list reloads.
     */
    public static int REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_register_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run before any request, because both requests send mOrderNumber. If the
        // "OrderNumber" extra is missing, getStringExtra returns null and that null is sent.
        getBundle();
        initView();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        // The activity is the listener, and onClick reacts only to this row's id.
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(mLayoutManager);
        rvOrderFlow.setHasFixedSize(true);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail() {
        // The session token comes from preferences, with an empty string when none is stored.
        PayNetWork.CustomerOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                Log.e("Gson1", new Gson().toJson(orderDetailBean));
                tvTitleName.setText(orderDetailBean.getData().getSubject());
                tvSetMealSelected.setText(orderDetailBean.getData().getBody());
                // Only the first detail entry's field name is used, and it prefixes the type names
                // of every entry.
                String fieldName = orderDetailBean.getData().getDetail().get(0).getFieldName()+"-";
                String types = "";
                for (int i = 0; i < orderDetailBean.getData().getDetail().size(); i++) {
                    types += orderDetailBean.getData().getDetail().get(i).getTypeName() + "，";
                }
                // The last character, a trailing full-width comma, is dropped. For example, field
                // "X-" with types A and B builds "A，B，", and the label becomes "X-A，B".
                tvClassify.setText(fieldName+types.substring(0, types.length() - 1));
                // "wx" and "alipay" get their localized labels; any other channel value is shown
                // as offline payment.
                if (StringUtils.toString(orderDetailBean.getData().getChannel()).equals("wx")) {
                    tvPayType.setText(getString(R.string.wechat));
                } else if (StringUtils.toString(orderDetailBean.getData().getChannel()).equals("alipay")) {
                    tvPayType.setText(getString(R.string.alipay));
                } else {
                    tvPayType.setText("线下支付");
                }
                // An extended column is shown only if it is non-null, non-empty and not the
                // literal text "null". Otherwise the layout's own text stays.
                if (orderDetailBean.getData().getExtendColumn1() != null && !TextUtils.isEmpty(StringUtils.toString
                        (orderDetailBean.getData().getExtendColumn1())) && !orderDetailBean.getData().getExtendColumn1().equals("null")) {
                    tvTradeMarkName.setText(orderDetailBean.getData().getExtendColumn1());
                }
                if (orderDetailBean.getData().getExtendColumn2() != null && !TextUtils.isEmpty(StringUtils.toString
                        (orderDetailBean.getData().getExtendColumn2())) && !orderDetailBean.getData().getExtendColumn2().equals("null")) {
                    tvTradeMarkNumber.setText(orderDetailBean.getData().getExtendColumn2());
                }
                tvOrderNumber.setText(orderDetailBean.getData().getOrderid());
                tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", orderDetailBean.getData().getCreateAt()));
                tvOrderStatus.setText(OrderDetailUtils.OrderStatus(orderDetailBean.getData().getStatus()));
                // When the charged amount differs from the list amount, the list amount is shown
                // struck through. Both figures are rounded up, so 299.5 is shown as 300.
                if(orderDetailBean.getData().getActualAmount() != orderDetailBean.getData().getAmount()){
                    tvTotalPrice.setText(""+new Double(Math.ceil(orderDetailBean.getData().getAmount())).intValue());
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                int price  = new Double(Math.ceil(orderDetailBean.getData().getActualAmount())).intValue();
                tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(price));
                // Status 0 shows "generating" in gray if a PDF URL exists, or "not signed" in red
                // otherwise. Status 1 shows "signed", and status 2 hides the whole contract row.
                mSignedContract  =orderDetailBean.getData().getContractStatus()+"";
                if(mSignedContract.equals("0")){
                    if(orderDetailBean.getData().getPdfUrl() != null){
                        tvSigned.setText("合同生成中");
                        tvSigned.setTextColor(getResources().getColor(R.color.gray));
                    }else {
                        tvSigned.setText(getString(R.string.not_signed));
                        tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                    }
                }else if(mSignedContract.equals("1")){
                    tvSigned.setText(getString(R.string.signed));
                    tvSigned.setTextColor(getResources().getColor(R.color.gray));
                }else if(mSignedContract.equals("2")){
                    rlLineContract.setVisibility(View.GONE);
                }
            }

            // Failures are ignored, so the screen keeps its layout defaults.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_line_contract) {
            // Only a signed contract opens the contract detail screen. Other statuses, or no
            // response yet, leave the tap without effect.
            if("1".equals(mSignedContract)){
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", mOrderNumber);
                intent.setClass(this,CustomerContractDetailActivity.class);
                startActivity(intent);
            }
        }
    }


    private void getOrderProcess() {
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean orderProcessBean) {
                // Clearing empties the old list object, which an earlier adapter may still hold,
                // before the field is pointed at the new data.
                mOrderProcess.clear();
                mOrderProcess = orderProcessBean.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * 绑定订单流程信息
     */
    private void initList() {
        // Only steps with a non-empty image path are collected, each prefixed with
        // Constant.IMAGE_URL. The images list can therefore be shorter than mOrderProcess, and the
        // click handler must shift indexes to match.
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // A new adapter is built on every progress response, replacing any earlier one.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Lowers the index by one for each earlier step without an image, to turn a list
                // position into an image index. For example, with steps [no image, image, image],
                // tapping position 2 checks steps 0 and 1 and lowers the index to 1, which is the
                // third step's image.
                final int clickedPosition = position;
                for (int i = 0; i < clickedPosition; i++) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            // Only the progress list is reloaded; the header and contract status keep their
            // earlier values.
            getOrderProcess();
        }
    }
}
