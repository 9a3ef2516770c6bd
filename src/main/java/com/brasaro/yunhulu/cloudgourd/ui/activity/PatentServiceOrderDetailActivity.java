/*
 * Shows a single patent-service order. The order number comes in as an Intent extra, and two
 * requests then run with the stored token: one fills the detail views and caches the contract
 * status, the other loads the order-flow steps into the RecyclerView. The cached contract status
 * decides what tapping the contract row opens. A successful result from the signing screen repeats
 * both requests to refresh the page. All views are bound by ButterKnife, so binding must happen
 * before any callback writes to them.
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

public class PatentServiceOrderDetailActivity extends GourdBaseActivity {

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
     * Order id read from the launching Intent's "OrderNumber" extra; both requests and both
     * contract screens are keyed on it, and a signing result replaces it.
     */
    private String mOrderNumber;
    /**
     * Order-flow steps shown in the list; each getOrderProcess response replaces it wholesale, and
     * initList, the click handler and the image index mapping all read it.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    private OrderProcessAdapter mAdapter;
    /**
     * Contract status from the last detail response, handled below as "0", "1" or "2"; it stays
     * null until that response arrives, which onClick checks before using it.
     */
    private String mSignedContract;
    /**
     * Request code passed when opening the electronic-contract screen and matched in
     * onActivityResult to recognise the result of that launch.
     */
    public static int REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_service_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView, so the views exist, and before getBundle,
        // because the network callbacks write into the bound fields.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    /**
     * Reads the order number and immediately issues the detail and flow requests, so it must run
     * after binding; a missing extra leaves mOrderNumber null, and that null is passed to both
     * requests.
     */
    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        // The activity itself is the click listener for the contract row; see onClick.
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(linearLayoutManager);
        // The set-meal and classify rows are hidden for every order on this screen, and nothing
        // below shows them again.
        rlSetMeal.setVisibility(View.GONE);
        rlClassify.setVisibility(View.GONE);
        rvOrderFlow.setNestedScrollingEnabled(false);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    /**
     * Fetches the order with the saved token, using an empty string when none is stored, and
     * copies its fields into the views; failures are ignored, so the views keep their layout
     * defaults and mSignedContract stays null.
     */
    private void getOrderDetail() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PatentServiceNetWork.OrderDetail(token, mOrderNumber, new SuccessCallBack<PatentServiceOrderBean>() {
            @Override
            public void onSuccess(PatentServiceOrderBean mBean) {
                tvTitleName.setText(mBean.getData().getBody());
                //支付方式
                if (StringUtils.toString(mBean.getData().getChannel()).equals("wx")) {
                    tvPayType.setText(getString(R.string.wechat));
                } else if (StringUtils.toString(mBean.getData().getChannel()).equals("alipay")) {
                    tvPayType.setText(getString(R.string.alipay));
                } else {
                    tvPayType.setText("线下支付");
                }
                //专利名称
                if (!TextUtils.isEmpty(mBean.getData().getDetail().getPatentName()) && mBean.getData().getDetail().getPatentName() != null) {
                    tvTradeMarkName.setText(mBean.getData().getDetail().getPatentName());
                }
                //专利单号
                if (!TextUtils.isEmpty(mBean.getData().getDetail().getPatentNo()) && mBean.getData().getDetail().getPatentNo() != null) {
                    tvTradeMarkNumber.setText(mBean.getData().getDetail().getPatentNo());
                }
                //订单号
                tvOrderNumber.setText(mBean.getData().getOrderid());
                //订单时间
                tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mBean.getData().getCreateAt()));
                //订单状态
                tvOrderStatus.setText(OrderDetailUtils.OrderStatus(mBean.getData().getStatus()));
                //价格
                if (mBean.getData().getActualAmount() != mBean.getData().getAmount()) {
                    tvTotalPrice.setText(new Double(Math.ceil(mBean.getData().getAmount())).intValue() + "");
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                // Rounded up to a whole number, so 99.01 displays as 100.
                int price = new Double(Math.ceil(mBean.getData().getActualAmount())).intValue();
                tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(Integer.valueOf(price)));
                //是否签订合同
                mSignedContract = mBean.getData().getContractStatus();
                // Status "0" with a PDF URL shows the gray in-progress label, "0" without one
                // shows the red not-signed label, "1" shows the gray signed label, and "2" hides
                // the contract row; any other value leaves the row unchanged.
                if (mSignedContract.equals("0")) {
                    if (mBean.getData().getPdfUrl() != null) {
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
            public void onFailure(RespondBean mBean) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_line_contract) {
            // the contract status is only known once the order detail has loaded
            if (mSignedContract == null) {
                return;
            }
            // Status "0" opens the electronic-contract screen for a result so the page can refresh
            // afterwards, and "1" only opens the contract detail; "2" or any other value does
            // nothing.
            if (mSignedContract.equals("0")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", mOrderNumber);
                intent.setClass(this, TMServiceElectronicContractActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (mSignedContract.equals("1")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", mOrderNumber);
                intent.setClass(this, ContractDetailActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Loads page 1 of the order flow with the fixed type "100" and rebuilds the list on success;
     * failures leave the current list and adapter untouched.
     */
    private void getOrderProcess() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        String type = "100";
        String page = "1";
        OrderNetWork.OrderFlow(token, mOrderNumber, type, page, new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean mListModel) {
                // clear() empties the list the previous adapter held, then the field points at the
                // response list, so the adapter built in initList always gets the latest data.
                mOrderProcess.clear();
                mOrderProcess = mListModel.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean mBean) {

            }
        });

    }

    /**
     * Collects the full image URLs of the steps that have a picture, in list order, then installs
     * a fresh adapter whose item clicks open the picture viewer on that URL list.
     */
    private void initList() {
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < mOrderProcess.size(); i++) {
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
                // Constant.IMAGE_URL is prefixed to each relative path; steps with an empty or
                // null path are skipped, so images can be shorter than mOrderProcess.
                images.add(Constant.IMAGE_URL + mOrderProcess.get(i).getImgUrl());
            }
        }
        mAdapter = new OrderProcessAdapter(getApplication(), mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // turn the list position into an index into images by skipping entries without a picture
                int clickedPosition = position;
                // Example: steps [picture, none, picture, picture] give three images; clicking
                // position 3 counts one picture-less step before it, so position becomes 2, the
                // third image, which belongs to step 3.
                for (int i = 0; i < clickedPosition; i++) {
                    if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a matching result from the contract screen launched with REQUEST_CODE triggers a
        // reload; the returned order number replaces the current one before both requests rerun.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
            getOrderProcess();
        }
    }
}
