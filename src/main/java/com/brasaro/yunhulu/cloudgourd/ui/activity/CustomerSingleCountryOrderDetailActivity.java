/*
 * Shows a customer's single-country order: order number, fees, date, prices, payment channel,
 * contract status, chosen countries, classes and a list of order-flow steps with pictures.
 * onCreate reads the order number from the intent and sends two requests with it and the stored
 * token: one for the order detail and one for the order flow. The detail callback fills the fee,
 * price and status views and calls initList. initList merges the country names and then calls
 * classify, which sends a second detail request for the class list, so classes appear only after
 * the first detail succeeds. mSignedContract is set by the detail callback and decides whether
 * tapping the contract row does anything.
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
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单国合同订单
 */
public class CustomerSingleCountryOrderDetailActivity extends GourdBaseActivity {
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;//业务名称
    @BindView(R.id.tv_country)
    TextView tvCountry;//注册国别
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;//已选国家
    @BindView(R.id.tv_classify)
    TextView tvClassify;//分类
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;//国际分类
    @BindView(R.id.tv_first_fee)
    TextView tvFirstFee;//首类注册费
    @BindView(R.id.tv_add_fee)
    TextView tvAddFee;//增类注册费
    @BindView(R.id.tv_single_country_fee)
    TextView tvSingleCountryFee;//单国检索费
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;//订单时间
    @BindView(R.id.tv_line_contract)
    TextView tvLineContract;//在线合同
    @BindView(R.id.tv_signed)
    TextView tvSigned;//状态
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;//总价
    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;//订单编号
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;//支付方式
    @BindView(R.id.tv_status)
    TextView tvStatus;//订单状态
    @BindView(R.id.tv_price)
    TextView tvPrice;//原价
    private String mOrderType = "";
    private String mOrderNumber = "";
    /**
     * String form of the contract status from the detail response. It is null until that response
     * arrives, and onClick tests it with "1".equals, so a tap before then does nothing.
     */
    private String mSignedContract;
    /**
     * Detail rows from the first detail request, cut down by initList to one row per country id.
     */
    private List<SingleCountryOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Detail rows from the classify request, cut down to one row per category name.
     */
    private List<SingleCountryOrderDetailBean.DataBean.DetailBean> mAllList = new ArrayList<>();
    private OrderProcessAdapter mAdapter;
    /**
     * The adapter is given this list and the click handler reads this field, so both see the same
     * entries only while the field is not reassigned.
     */
    private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();//订单流程集合

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_country_order_detail);
        // Binding must come first, because every later step writes to the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before the two requests, since both send mOrderNumber.
        getBundle();
        initView();
        getOrderDetail();
        getOrderProcess();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView() {
        showBackBtn();
        setTitle("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(manager);
        rvOrderFlow.setHasFixedSize(true);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }

    //订单详情
    private void getOrderDetail() {
        // The token comes from preferences with an empty-string default, and the order number
        // comes from the launching intent.
        PayNetWork.CustomerSingleCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<SingleCountryOrderDetailBean>() {
            @Override
            public void onSuccess(SingleCountryOrderDetailBean bean) {
                // clear empties the list the field held before; the field is then pointed at the
                // response's own detail list.
                mList.clear();
                mList = bean.getData().getDetail();
                mOrderType = bean.getData().getOrderCode();
                mOrderType = bean.getData().getOrderCode();
                tvOrderNumber.setText("订单编号" + "         " + bean.getData().getOrderid());
                tvBusinessName.setText(bean.getData().getBody());
                // The first-class fee is truncated, while the added-class and search fees below
                // are rounded up. For example, 1234.5 shows as 1234 here but as 1235 on those
                // lines. All three read the first detail row, so the response needs at least one
                // row.
                tvFirstFee.setText("首类注册费" + "     " + new Double(mList.get(0).getFirstAmount()).intValue() + "元");
                tvAddFee.setText("增类注册费" + "     " + new Double(Math.ceil(mList.get(0).getIncreaseAmount())).intValue() + "元");
                tvSingleCountryFee.setText("单国检索费" + "     " + new Double(Math.ceil(mList.get(0).getSearchAmount())).intValue() + "元");
                tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                // The original amount is shown, struck through, only when it differs from the paid
                // amount. For example, amount 1000.2 and actual 800 show a struck 1001 and a total
                // of 800 after the rmb string.
                if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                    tvPrice.setText("" + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getActualAmount())).intValue());
                tvStatus.setText(bean.getData().getStatusName());
                // Only the channel codes "wx" and "alipay" map to named strings; any other value
                // shows as offline payment.
                if (StringUtils.toString(bean.getData().getChannel()).equals("wx")) {
                    tvPayChannel.setText("支付方式" + "         " + getString(R.string.wechat));
                } else if (StringUtils.toString(bean.getData().getChannel()).equals("alipay")) {
                    tvPayChannel.setText("支付方式" + "         " + getString(R.string.alipay));
                } else {
                    tvPayChannel.setText("支付方式" + "         " + "线下支付");
                }

                // initList runs before the contract block below, and it also starts the classify
                // request.
                initList();
                mSignedContract = bean.getData().getContractStatus() + "";
                // Status "0" has two states: with a pdf url it shows gray "generating", and
                // without one it shows the not-signed text in red.
                if (mSignedContract.equals("0")) {//未生成合同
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
                } else if (mSignedContract.equals("2")) {//隐藏在线合同
                    // Hiding the row also means onClick for it can no longer fire.
                    rlLineContract.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                // On failure only the server message is shown, and the views keep their layout
                // defaults.
                showToast(bean.getMsg());
            }
        });
    }

    private void initList() {
        // Each row is compared with the rows after it. On a match the earlier row is removed and i
        // steps back, so the last occurrence of each id survives. For example, ids [A, B, A]
        // become [B, A].
        for (int i = 0; i < mList.size(); i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i).getCountryId() == mList.get(j).getCountryId()) {
                    mList.remove(i);
                    i--;//为了能够支持元素重复多余1个的情况
                    break;
                }
            }
        }
        // Names are joined with "、" and the final character is dropped to remove the trailing
        // separator. For example, [B, A] gives "B、A". An empty list would leave nothing to cut.
        String strCountry = "";
        for (int i = 0; i < mList.size(); i++) {//已选国家合并
            strCountry += mList.get(i).getCountryName() + "、";
        }
        tvSelectedCountry.setText(strCountry.substring(0, strCountry.length() - 1));

        classify();
    }

    private void classify() {
        // The same customer endpoint as getOrderDetail, with the same token and order number; its
        // rows feed only the international class text.
        PayNetWork.CustomerSingleCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<SingleCountryOrderDetailBean>() {
            @Override
            public void onSuccess(SingleCountryOrderDetailBean bean) {
                mAllList.clear();
                mAllList = bean.getData().getDetail();
                // This uses the same dedupe as initList, but keyed on category name, keeping the
                // last row of each name.
                for (int i = 0; i < mAllList.size(); i++) {
                    for (int j = i + 1; j < mAllList.size(); j++) {
                        if (mAllList.get(i).getCategoryName().equals(mAllList.get(j).getCategoryName())) {
                            mAllList.remove(i);
                            i--;//为了能够支持元素重复多余1个的情况
                            break;
                        }
                    }
                }
                String strClassify = "";
                for (int i = 0; i < mAllList.size(); i++) {//国际分类合并
                    strClassify += mAllList.get(i).getCategoryName() + "" + "\n";
                }
                // The text is the first remaining row's industry name, a dash, then one class per
                // line. The substring drops the trailing newline, so classes "25" and "35" give
                // "industry-25\n35".
                tvInternationalClassify.setText(mAllList.get(0).getIndustryName() + "-" + strClassify.substring(0, strClassify.length() - 1));
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    //获取订单流转
    private void getOrderProcess() {
        OrderNetWork.ConsumerOrderProcess(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                "100", "1", new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean bean) {
                        mOrderProcess.clear();
                        // The field is replaced by the response list before initFlowList builds
                        // the adapter on it.
                        mOrderProcess = bean.getData();
                        initFlowList();
                    }

                    // Failure is ignored: no adapter is attached and the flow list stays empty.
                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    private void initFlowList() {
        // Only steps with a non-empty image url contribute, each prefixed with Constant.IMAGE_URL,
        // so images can be shorter than mOrderProcess.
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
                // The adapter position counts every step, but images skips steps without pictures,
                // so imageless steps before the tapped one are subtracted. For example, steps
                // [img, none, img] with position 2 give 1, which is the second picture.
                final int count = position;
                for (int k = 0; k < count; k++) {//遍历到当前的position
                    if (TextUtils.isEmpty(mOrderProcess.get(k).getImgUrl())) {//当列表中某条数据内的图片链接为空时，自减
                        position--;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("Position", position);
                // The cast holds because images is created as an ArrayList above.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the contract row is handled. It opens the contract detail with the order number
        // only when the status is "1"; otherwise a tap is ignored.
        switch (view.getId()) {
            case R.id.rl_line_contract:
                if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, CustomerContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
