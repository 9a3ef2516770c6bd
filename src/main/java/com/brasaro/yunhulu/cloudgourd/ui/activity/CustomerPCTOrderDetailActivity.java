/*
 * Shows the details of one customer order, identified by the OrderNumber intent extra, together
 * with its processing flow. onCreate reads the extra, sets up the flow list and then starts two
 * independent requests. The order detail request fills the fee, price, payment, contract and
 * country views. The process request builds the flow list, whose images open in
 * OrderFlowPictureActivity. The contract status from the detail response is kept in
 * mSignedContract, and the contract row opens CustomerContractDetailActivity only when that status
 * is 1.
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
import com.brasaro.yunhulu.cloudgourd.bean.PCTOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerPCTOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_country_fee)
    TextView tvCountryFee;
    @BindView(R.id.tv_application_fee)
    TextView tvApplicationFee;
    @BindView(R.id.tv_authorization_fee)
    TextView tvAuthorizationFee;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_line_contract)
    TextView tvLineContract;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;

    /**
     * Per-country detail rows of the order. The first row supplies the type and fee texts, and
     * every row supplies one country name.
     */
    private List<PCTOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();

    private OrderProcessAdapter mAdapter;

    private String mOrderType = "";
    private String mSignedContract ;//合同签署状态

    /**
     * Set from the intent in getBundle, sent by both requests and passed on to the contract
     * screen.
     */
    private String mOrderNumber = "";
    /**
     * Flow entries in server order. The click handler depends on this order to map rows to image
     * indices.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_line_contract:
                // mSignedContract stays null until the detail response arrives, so a tap before
                // then, or with any status other than 1, does nothing.
                if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, CustomerContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_order_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before the requests, because both of them send mOrderNumber.
        getBundle();
        initView();
        getOrderDetail();
        // The two requests have no fixed order, and each success callback updates only its own
        // views.
        getOrderProcess();
    }

    private void getBundle(){
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView(){
        showBackBtn();
        setTitle("订单详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(layoutManager);
        rvOrderFlow.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with its enclosing layout instead of
        // scrolling on its own.
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail(){
        PayNetWork.CustomerPCTCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token","")), mOrderNumber, new SuccessCallBack<PCTOrderDetailBean>() {
            @Override
            public void onSuccess(PCTOrderDetailBean pctOrderDetailBean) {
                mList.clear();
                // Every line below reads mList.get(0), so the response must hold at least one
                // detail row.
                mList = pctOrderDetailBean.getData().getDetail();
                mOrderType = pctOrderDetailBean.getData().getOrderCode();
                tvBusinessName.setText(pctOrderDetailBean.getData().getBody());
                tvSelectedType.setText("类型已选    " + mList.get(0).getDescription());
                // intValue truncates the national phase fee, while the next two fees are rounded
                // up with Math.ceil. For example, 1999.6 shows as 1999 here but as 2000 for the
                // application fee.
                tvCountryFee.setText("国家阶段    " + new Double(mList.get(0).getPctPrice()).intValue() + "元");
                tvApplicationFee.setText("申请阶段    " + new Double(Math.ceil(mList.get(0).getApplyPrice())).intValue() + "元");
                tvAuthorizationFee.setText("授权阶段    " + new Double(Math.ceil(mList.get(0).getAuthorizePrice())).intValue() + "元");
                tvOrderNumber.setText("订单编号    " + pctOrderDetailBean.getData().getOrderid());
                tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", pctOrderDetailBean.getData().getCreateAt()));
                // When the actual amount differs from the list amount, the list amount is rounded
                // up and shown struck through. Otherwise tvPrice keeps the visibility set in its
                // layout.
                if (pctOrderDetailBean.getData().getActualAmount() != pctOrderDetailBean.getData().getAmount()) {
                    tvPrice.setText("" + new Double(Math.ceil(pctOrderDetailBean.getData().getAmount())).intValue());
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                // The paid total is rounded up to a whole number and prefixed with the currency
                // sign, so 3500.2 shows as 3501.
                tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(pctOrderDetailBean.getData().getActualAmount())).intValue());
                tvStatus.setText(pctOrderDetailBean.getData().getStatusName());

                // The channel wx maps to the WeChat label and alipay to the Alipay label. Any
                // other value falls back to offline payment.
                if (StringUtils.toString(pctOrderDetailBean.getData().getChannel()).equals("wx")){
                    tvPayChannel.setText("支付方式     " + getString(R.string.wechat));
                } else if (StringUtils.toString(pctOrderDetailBean.getData().getChannel()).equals("alipay")) {
                    tvPayChannel.setText("支付方式     " + getString(R.string.alipay));
                } else {
                    tvPayChannel.setText("支付方式     " + "线下支付");
                }

                // Concatenating with an empty string turns the status into text for the string
                // comparisons below.
                mSignedContract = pctOrderDetailBean.getData().getContractStatus() + "";
                if (mSignedContract.equals("0")){//0未签约
                    // For an unsigned contract, a non-null pdfUrl shows the contract as being
                    // generated, in gray. Without a pdfUrl the not-signed label is shown in red.
                    if (pctOrderDetailBean.getData().getPdfUrl() != null){
                        tvSigned.setText("合同生成中");
                        tvSigned.setTextColor(getResources().getColor(R.color.gray));
                    }else {
                        tvSigned.setText(getString(R.string.not_signed));
                        tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                    }
                } else if (mSignedContract.equals("1")) {//1签约成功
                    tvSigned.setText(getString(R.string.signed));
                    tvSigned.setTextColor(getResources().getColor(R.color.gray));
                } else if (mSignedContract.equals("2")){//该订单合同不签约
                    // Status 2 hides the whole contract row. Any other unmatched value leaves the
                    // row with its layout text.
                    rlLineContract.setVisibility(View.GONE);
                }

                List<String> countryNames = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    countryNames.add(mList.get(i).getCountryName());
                }
                // The list's toString gives, for example, [US, JP]. Removing the brackets and all
                // spaces leaves US,JP, and this also removes any spaces inside a name.
                String countryName = countryNames.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                tvSelectedCountry.setText(countryName);
            }

            @Override
            public void onFailure(RespondBean bean) {
                // On failure, the server's message is shown as a toast.
                showToast(bean.getMsg());
            }
        });
    }

    private void getOrderProcess(){
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token","")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean orderFlowBean) {
                mOrderProcess.clear();
                // The response data replaces mOrderProcess, and initFlowList rebuilds the adapter
                // from it.
                mOrderProcess = orderFlowBean.getData();
                initFlowList();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initFlowList(){
        // images holds full URLs, in list order, only for entries with a non-empty imgUrl, so its
        // indices skip entries without an image.
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i ++){
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // The adapter is built with the application context and the response list.
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // map the clicked row to its index among the entries that have an image
                for (int i = 0, n = position; i < n; i ++){
                    // For example, with entries [image, no image, image], tapping row 2 finds one
                    // image-less row before it, so position becomes 1, which is the second image.
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                        position --;
                    }
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The viewer receives the adjusted index and the full image list through the
                // bundle.
                bundle.putInt("Position", position);
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }
}
