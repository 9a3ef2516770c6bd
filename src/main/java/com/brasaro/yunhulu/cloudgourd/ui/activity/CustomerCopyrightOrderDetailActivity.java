/*
 * Shows one customer order's details. onCreate binds the views, then getBundle reads the order
 * number and starts two separate requests, one for the order detail and one for the list of
 * process steps, before initView sets up the list and hides two rows. The detail callback fills
 * the text views and price and stores the contract status in mSignedContract, which onClick later
 * checks before opening the contract screen. The process callback replaces mOrderProcess and
 * builds a new adapter whose item clicks open a picture viewer. onActivityResult reloads only the
 * process list when a result arrives with both matching codes.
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

public class CustomerCopyrightOrderDetailActivity extends GourdBaseActivity {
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
    private String mOrderNumber;
    /**
     * Contract status as text ("0", "1", "2" or other), set only by the detail callback; it stays
     * null until then, so a click before the response does nothing because "1".equals(null) is
     * false.
     */
    private String mSignedContract;
    /**
     * Replaced, not refilled, by each process response; initList and the item click listener both
     * index into whichever list this field holds at the time.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();
    /**
     * Public, static and not final; onActivityResult compares the incoming request code against
     * it.
     */
    public static int REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must happen before getBundle, because the request callbacks write straight into
        // these fields.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle() {
        // Read from the "OrderNumber" extra; if the extra is absent this is null and is passed
        // as-is to both requests.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        // The activity itself is the listener, so clicks on the contract row are routed to onClick
        // below.
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(layoutManager);
        rvOrderFlow.setHasFixedSize(true);
        // With nested scrolling off, the list does not dispatch its own nested scroll events to a
        // scrolling parent.
        rvOrderFlow.setNestedScrollingEnabled(false);
        // The package and classification rows are always hidden here, and tvSetMealSelected and
        // tvClassify are never filled.
        rlSetMeal.setVisibility(View.GONE);
        rlClassify.setVisibility(View.GONE);
    }

    private void getOrderDetail() {
        // The token comes from preferences with "" as the default and is converted to a String
        // before being sent.
        PatentServiceNetWork.CustomerOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<PatentServiceOrderBean>() {
            @Override
            public void onSuccess(PatentServiceOrderBean respondBean) {
                tvTitleName.setText(respondBean.getData().getBody());
                // Maps the payment channel to a label: "wx" gives the WeChat string, "alipay" the
                // Alipay string, and any other value gives the offline payment text.
                if (StringUtils.toString(respondBean.getData().getChannel()).equals("wx"))
                    tvPayType.setText(getString(R.string.wechat));
                else if (StringUtils.toString(respondBean.getData().getChannel()).equals("alipay"))
                    tvPayType.setText(getString(R.string.alipay));
                else tvPayType.setText("线下支付");
                // The two extension columns fill the name and number rows.
                tvTradeMarkName.setText(respondBean.getData().getExtendColumn1());
                tvTradeMarkNumber.setText(respondBean.getData().getExtendColumn2());
                tvOrderNumber.setText(respondBean.getData().getOrderid());
                // The creation time is formatted with formatPhpTime using the pattern yyyy-MM-dd.
                tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", respondBean.getData().getCreateAt()));
                tvOrderStatus.setText(OrderDetailUtils.OrderStatus(respondBean.getData().getStatus()));
                // When the paid amount differs from the list amount, the list amount is rounded
                // up, shown and struck through; when they are equal, the view keeps its visibility
                // from the layout. Example: amount 199.5 gives ceil 200.0 and the text "200".
                if (respondBean.getData().getActualAmount() != respondBean.getData().getAmount()) {
                    tvTotalPrice.setText(Integer.valueOf(new Double(Math.ceil(respondBean.getData().getAmount())).intValue()) + "");
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
                // The paid amount is also rounded up to a whole number, so 99.01 is shown as the
                // rmb prefix followed by 100.
                int actualAmount = Integer.valueOf(new Double(Math.ceil(respondBean.getData().getActualAmount())).intValue());
                tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(actualAmount));
                // Concatenating with "" turns the status into text so it can be compared with the
                // string literals below; any value other than 0, 1 or 2 leaves the row as the
                // layout has it.
                mSignedContract = respondBean.getData().getContractStatus() + "";
                if (mSignedContract.equals("0")) {
                    // Status 0 with a PDF URL present shows the "contract being generated" text in
                    // gray; status 0 without one shows "not signed" in red.
                    if (respondBean.getData().getPdfUrl() != null) {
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
                    // Status 2 hides the contract row entirely, so it can no longer be clicked.
                    rlLineContract.setVisibility(View.GONE);
                }
            }

            // Failures are ignored, and every view keeps its layout default.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_line_contract:
                // Only a signed contract opens the contract detail screen, which gets the same
                // order number; for any other status the click does nothing.
                if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, CustomerContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void getOrderProcess() {
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
            @Override
            public void onSuccess(OrderProcessBean respondBean) {
                // The old list object is emptied before the field is pointed at the response list,
                // and initList then builds a fresh adapter on the new list.
                mOrderProcess.clear();
                mOrderProcess = respondBean.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initList() {
        // Holds full image URLs only for steps with a non-empty imgUrl, so its indices skip steps
        // that have no image.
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
            public void onItemClick(View itemView, int position) {
                //position前面没有图片的条目，position数量减1
                for (int i = 0, n = position; i < n; i++) {
                    // Example: steps [image, none, image] and a click at position 2; one imageless
                    // step comes before it, so position becomes 1, which is the second entry in
                    // images.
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
        // Both the result code and the request code must match; the order number is then taken
        // from the returned extra and only the process list is reloaded, while the detail views
        // stay as they are.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderProcess();
        }
    }

}
