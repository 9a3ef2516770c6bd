/*
 * Shows the details of one PCT order, looked up by the order number passed in the launch intent.
 * onCreate binds the views, reads that number and then fires two independent requests. The
 * order-detail request fills the fee, price, payment, contract and country lines. The order-flow
 * request fills a list of process steps; tapping a step opens a picture viewer on the images those
 * steps carry. The two callbacks touch separate fields and views, so they can finish in either
 * order.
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

public class PCTOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_country_fee)
    TextView tvCountryFee;
    @BindView(R.id.tv_application_fee)
    TextView tvApplicationFee;
    @BindView(R.id.tv_authorization_fee)
    TextView tvAuthorizationFee;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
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
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Detail rows of the order, replaced wholesale on each successful detail response; row 0
     * supplies the type and fee lines, while every row contributes a country name.
     */
    private List<PCTOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    private String mOrderType = "";
    private String mOrderNumber = "";
    private OrderProcessAdapter mAdapter;
    private String mSignedContract;
    /**
     * Process steps from the flow request; initFlowList and its click listener both read this
     * list, so it must hold the current steps before the adapter is built.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_order_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before the two requests because both send mOrderNumber, and binding
        // must come first because initView and the callbacks use the bound views.
        getBundle();
        initView();
        getOrderDetail();
        getOrderProcess();
    }

    private void getBundle(){
        // getStringExtra gives null when the launching intent carried no "OrderNumber" extra, and
        // that null is then sent with both requests.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView(){
        showBackBtn();
        setTitle("订单详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderFlow.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the flow list does not claim scroll gestures for
        // itself.
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    private void getOrderDetail(){
        // The token saved in preferences is sent together with the order number; an empty default
        // is used when no token is stored.
        PayNetWork.PCTCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token","")), mOrderNumber, new SuccessCallBack<PCTOrderDetailBean>() {
            @Override
            public void onSuccess(PCTOrderDetailBean bean) {
                // The old list is emptied before the field is pointed at the response's list, so
                // no stale rows survive.
                mList.clear();
                //获取数据
                mList = bean.getData().getDetail();
                mOrderType = bean.getData().getOrderCode();
                //设置业务类型
                tvBusinessName.setText(bean.getData().getBody());
                //设置已选类型
                tvSelectedType.setText("类型已选    "+mList.get(0).getDescription());
                //设置国家阶段
                int countryFee = new Double(mList.get(0).getPctPrice()).intValue();
                tvCountryFee.setText("国家阶段    "+countryFee+"元");
                //设置整体申请阶段
                int applicationFee =  new Double(Math.ceil(mList.get(0).getApplyPrice())).intValue();
                tvApplicationFee.setText("申请阶段    "+applicationFee+"元");
                //设置授权阶段
                int authorizationFee =  new Double(Math.ceil(mList.get(0).getAuthorizePrice())).intValue();
                tvAuthorizationFee.setText("授权阶段    "+authorizationFee+"元");
                //设置订单编号
                tvOrderNumber.setText("订单编号    "+bean.getData().getOrderid());
                //设置订单日期
                tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd",bean.getData().getCreateAt()));
                //设置折扣
                if (bean.getData().getActualAmount()!=bean.getData().getAmount()){
                    tvPrice.setText(""+new Double(Math.ceil(bean.getData().getAmount())).intValue());
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                //设置总价
                tvTotalPrice.setText(getString(R.string.rmb)+new Double(Math.ceil(bean.getData().getActualAmount())).intValue());
                //设置状态
                tvStatus.setText(bean.getData().getStatusName());
                // Channel "wx" maps to WeChat and "alipay" to Alipay; any other value is shown as
                // offline payment.
                if (StringUtils.toString(bean.getData().getChannel()).equals("wx")){
                    tvPayChannel.setText("支付方式     "+getString(R.string.wechat));
                }else if (StringUtils.toString(bean.getData().getChannel()).equals("alipay")){
                    tvPayChannel.setText("支付方式     "+getString(R.string.alipay));
                }else {
                    tvPayChannel.setText("支付方式     线下支付");
                }
                //判断是否签订合同
                mSignedContract = StringUtils.toString(bean.getData().getContractStatus());
                // Status "0" means unsigned: with a PDF address present it shows a grey
                // "generating" text, without one the red not-signed text. "1" shows signed in
                // grey, "2" hides the whole contract row, and any other value leaves the row as
                // laid out.
                if (mSignedContract.equals("0")) {
                    //有pdf地址时显示合同生成中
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
                //设置国家列表
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    list.add(mList.get(i).getCountryName());
                }
                // List.toString gives "[US, JP]"; stripping the brackets and every space yields
                // "US,JP", which also removes spaces inside a country name.
                String selectedStyleResult = list.toString().replace("[","").replace("]","").replaceAll(" ","");
                tvSelectedCountry.setText(selectedStyleResult);
            }

            @Override
            public void onFailure(RespondBean bean) {
                // A failed detail request leaves every field as laid out and only shows the server
                // message.
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private void getOrderProcess(){
        // A successful response replaces the step list and builds a new adapter; a failure is
        // ignored and leaves the list empty.
        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token","")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean bean) {
                mOrderProcess.clear();
                mOrderProcess = bean.getData();
                initFlowList();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initFlowList(){
        // Only steps with a non-empty image path get an entry, each prefixed with the image base
        // URL, so this list can be shorter than the step list.
        final List<String> images = new ArrayList<>();   //存放图片地址
        for(int i = 0; i < mOrderProcess.size(); i++){
            if(!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        // A new adapter and listener are created on each call, so the click handler always sees
        // the images list built alongside it.
        mAdapter = new OrderProcessAdapter(getApplication(),mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        //设置监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //跳过前面没有图片的节点，换算成图片列表中的位置
                int clickedPosition = position;
                for(int i = 0; i < clickedPosition; i++){
                    if(TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                        position--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position",position);
                // The cast holds because images is always created as an ArrayList above.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }
}
