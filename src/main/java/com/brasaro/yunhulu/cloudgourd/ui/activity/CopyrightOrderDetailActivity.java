package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class CopyrightOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_number)
    TextView tvTradeMarkNumber;
    @BindView(R.id.tv_application_name)
    TextView tvApplicationName;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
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
    //适配器
    private OrderProcessAdapter mAdapter;
    //订单流程信息
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    //订单是否签署合同
    private String mSignedContract;
    //订单编号
    private String mOrderNumber;
    /**
     * Request code for the electronic contract screen, matched again in onActivityResult.
     */
    public static int REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Fires both network requests after binding, so their callbacks can write to the views.
        getBundle();
        initView();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvOrderFlow.setLayoutManager(linearLayoutManager);
        // These rows and the two trademark views are hidden here and never made visible again by
        // this class, even though the detail callback still sets text on the trademark views.
        rlSetMeal.setVisibility(View.GONE);
        rlClassify.setVisibility(View.GONE);
        tvTradeMarkName.setVisibility(View.GONE);
        tvTradeMarkNumber.setVisibility(View.GONE);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail() {
        PayNetWork.TMServiceOrderDetail(StringUtils.toString(PreferencesUtils.get("token","")), mOrderNumber, new SuccessCallBack<TMServiceDetailBean>() {
            @Override
            public void onSuccess(TMServiceDetailBean tmDetailBean) {
                tvTitleName.setText(tmDetailBean.getData().getBody());
                //支付方式
                if(StringUtils.toString(tmDetailBean.getData().getChannel()).equals("wx")){
                    tvPayType.setText(getString(R.string.wechat));
                }else if(StringUtils.toString(tmDetailBean.getData().getChannel()).equals("alipay")){
                    tvPayType.setText(getString(R.string.alipay));
                }else{
                    tvPayType.setText("线下支付");
                }
                tvTradeMarkName.setText(tmDetailBean.getData().getExtendColumn1());
                tvTradeMarkNumber.setText(tmDetailBean.getData().getExtendColumn2());
                tvOrderNumber.setText(tmDetailBean.getData().getOrderid());
                tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd",tmDetailBean.getData().getCreateAt()));
                tvOrderStatus.setText(OrderDetailUtils.OrderStatus(tmDetailBean.getData().getStatus()));
                // Doubles are compared exactly. When the paid amount differs from the list amount,
                // the list amount is shown struck through. Example: amount 99.5 and actual 80 show
                // a struck "100" above the price "80".
                if(tmDetailBean.getData().getActualAmount()!=tmDetailBean.getData().getAmount()){
                    tvTotalPrice.setText("" + new Double(Math.ceil(tmDetailBean.getData().getAmount())).intValue());
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                // Rounded up to whole units, e.g. 79.2 displays as 80.
                int amount = new Double(Math.ceil(tmDetailBean.getData().getActualAmount())).intValue();
                tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(amount));
                mSignedContract = tmDetailBean.getData().getContractStatus();
                if(mSignedContract.equals("0")){//SignedStatus = 0 未签署 1 已签署 2 无需合同
                    // A status of "0" with a PDF URL present shows the in-progress text in gray
                    // instead of the red not-signed text; tapping the row still opens the signing
                    // screen because the status is "0".
                    if(tmDetailBean.getData().getPdfUrl()!=null){
                        tvSigned.setText("合同生成中");
                        tvSigned.setTextColor(getResources().getColor(R.color.gray));
                    }else{
                        tvSigned.setText(getString(R.string.not_signed));
                        tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                    }
                }else if(mSignedContract.equals("1")){
                    tvSigned.setText(getString(R.string.signed));
                    tvSigned.setTextColor(getResources().getColor(R.color.gray));
                }else if(mSignedContract.equals("2")){
                    // With no contract needed the row is hidden, so onClick never receives it.
                    rlLineContract.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_line_contract://在线合同
                // The constant is compared first, so a null status before the detail arrives, or
                // status "2", makes the tap do nothing.
                if("0".equals(mSignedContract)){
                    //去电子合同
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, TMServiceElectronicContractActivity.class);
                    // Started for a result so onActivityResult can refresh the order once signing
                    // finishes.
                    startActivityForResult(intent,REQUEST_CODE);
                }else if("1".equals(mSignedContract)){
                    //合同
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, ContractDetailActivity.class);
                    startActivity(intent);
                }
            break;
        }
    }

    //订单流程进度
    private void getOrderProcess() {
        // Loads the flow steps for this order number; each success rebuilds the list.
        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token","")), mOrderNumber, "100", "1",new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean success) {
                mOrderProcess.clear();
                // The field now points at the server's list, and initList hands that same list to
                // a new adapter.
                mOrderProcess = success.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    private void initList() {
        // Collects full image URLs, with Constant.IMAGE_URL as a prefix, only for steps that have
        // an image, keeping the step order.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if(!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // A new adapter is created on every successful flow load, so the refresh after signing
        // replaces the old one.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        //点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳过无图片的流程，换算成图片列表中的位置
                int index = position;
                // Example: with steps 0 to 3 where only step 1 lacks an image, tapping position 3
                // gives index 2, its place in the image list.
                for (int i = 0; i < position; i++) {
                    if(TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                        index--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position",index);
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
        //签署合同
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            // The order number is taken from the returned Intent and then reused by both reloads.
            mOrderNumber = data.getStringExtra("OrderNumber");
            // Reloads the detail and the flow so the new contract status and steps replace the old
            // ones.
            getOrderDetail();
            getOrderProcess();
        }
    }
}
