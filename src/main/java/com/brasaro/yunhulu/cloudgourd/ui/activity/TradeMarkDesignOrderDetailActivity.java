/*
 * Shows the details and processing flow of one trade mark design order, identified by the order
 * number passed in the starting intent. onCreate binds the views and then starts two independent
 * asynchronous requests. One fills the price, payment, number, date and status fields; the other
 * loads the flow steps into a list whose items can open a picture viewer. Both callbacks write
 * into bound views, so binding must happen before the requests start. When a launched screen
 * returns with the matching request and result codes, only the flow list is reloaded, using the
 * order number that screen hands back.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProcessAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkDesignOrderDetailActivity extends GourdBaseActivity {
	@BindView(R.id.tv_title_name)
	TextView tvTitleName;
	@BindView(R.id.tv_set_meal_selected)
	TextView tvSetMealSelected;
	@BindView(R.id.tv_parameter)
	TextView tvParameter;
	@BindView(R.id.tv_classify)
	TextView tvClassify;
	@BindView(R.id.tv_invoice)
	TextView tvInvoice;
	@BindView(R.id.tv_invoice_type)
	TextView tvInvoiceType;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_pay_type)
	TextView tvPayType;
	@BindView(R.id.tv_order_num)
	TextView tvOrderNum;
	@BindView(R.id.tv_order_number)
	TextView tvOrderNumber;
	@BindView(R.id.tv_order_time)
	TextView tvOrderTime;
	@BindView(R.id.tv_order_status)
	TextView tvOrderStatus;
	@BindView(R.id.tv_total_price)
	TextView tvTotalPrice;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tv_line_contract)
	TextView tvLineContract;
	@BindView(R.id.tv_signed)
	TextView tvSigned;
	@BindView(R.id.rl_line_contract)
	RelativeLayout rlLineContract;
	@BindView(R.id.rv_order_flow)
	RecyclerView rvOrderFlow;
	/**
	 * Order number read from the intent extra "OrderNumber"; it is null if the extra is absent,
	 * and it is replaced by the value returned in onActivityResult.
	 */
	private String mOrderNumber;
	private String mSignedContract;

	/**
	 * Request code checked in onActivityResult; a screen must be started with this value for its
	 * result to trigger a flow reload.
	 */
	public static int REQUEST_CODE = 0x01;


	@Override
	public void onClick(View v) {

	}

	private OrderProcessAdapter mAdapter;

	/**
	 * Flow steps shown by the adapter; each successful flow response replaces the whole list
	 * instead of merging into it.
	 */
	private List<OrderProcessBean.DataBean> mOrderProcess = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trade_mark_design_order_detail);
		setStatusBarColor(getResources().getColor(R.color.blue_bg));
		// Must follow setContentView, because the fields are looked up in the inflated layout, and
		// must come before getBundle, whose callbacks write to these fields.
		ButterKnife.bind(this);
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
		rlLineContract.setVisibility(View.VISIBLE);
		tvTitleName.setText("商标设计");
	}

	private void getOrderDetail() {
		String userId = (String) PreferencesUtils.get("token", "");
		LogUtils.d("OrderId == + " + mOrderNumber);
		PayNetWork.tradeMarkOrderDetail(userId, mOrderNumber, new SuccessCallBack<TradeMarkOrderDetailBean>() {
			@Override
			public void onSuccess(TradeMarkOrderDetailBean tradeMarkOrderDetailBean) {
				tvParameter.setText("适用场景" + "   " + tradeMarkOrderDetailBean.getData().getBody());
				// The channel string is compared against two known codes; any other value falls
				// through to the fixed offline payment label.
				if (StringUtils.toString(tradeMarkOrderDetailBean.getData().getChannel()).equals("wx")) {
					tvPayType.setText(getString(R.string.wechat));
				} else if (StringUtils.toString(tradeMarkOrderDetailBean.getData().getChannel()).equals("alipay")) {
					tvPayType.setText(getString(R.string.alipay));
				} else {
					tvPayType.setText("线下支付");
				}
				// The original amount is shown struck through only when it differs from the amount
				// actually charged; otherwise the view keeps whatever visibility the layout gives
				// it.
				if (tradeMarkOrderDetailBean.getData().getActualAmount() !=
						tradeMarkOrderDetailBean.getData().getAmount()) {
					// Rounds up to a whole number before display; for example, an amount of 99.2
					// becomes 100.
					tvTotalPrice.setText("" + (new Double(Math.ceil(tradeMarkOrderDetailBean.getData().getAmount()))
							.intValue()));
					tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					tvTotalPrice.setVisibility(View.VISIBLE);
				}
				tvOrderNumber.setText(StringUtils.toString(tradeMarkOrderDetailBean.getData().getOrderid()));
				tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", tradeMarkOrderDetailBean.getData()
						.getCreateAt()));
				tvOrderStatus.setText(OrderDetailUtils.OrderStatus(tradeMarkOrderDetailBean.getData().getStatus()));
				// The charged amount is rounded up the same way, so 49.01 shows as 50 after the
				// currency prefix.
				int result = (new Double(Math.ceil(tradeMarkOrderDetailBean.getData().getActualAmount()))).intValue();
				tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(result));
			}

			@Override
			public void onFailure(RespondBean errorResponse) {
				LogUtils.d("客户订单-商标设计详情获取失败");
			}
		});
	}

	/*
	* 获取订单流程
	* */
	private void getOrderProcess() {
		String token = StringUtils.toString(PreferencesUtils.get("token", ""));
		OrderNetWork.OrderFlow(token, mOrderNumber, "100", "1", new SuccessCallBack<OrderProcessBean>() {
			@Override
			public void onSuccess(OrderProcessBean orderProcessBean) {
				// Empties the previous list before the reference is swapped; initList then builds
				// a new adapter for the new list.
				mOrderProcess.clear();
				mOrderProcess = orderProcessBean.getData();
				initList();
			}

			@Override
			public void onFailure(RespondBean errorResponse) {
			}
		});
	}


	private void initList() {
		// Collects full image URLs only for steps that have an image, so this list can be shorter
		// than mOrderProcess and its indices can differ from adapter positions.
		List<String> images = new ArrayList<>();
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
				// Converts the adapter position to an index into images by subtracting each
				// earlier step that has no image; for example, steps [image, none, image] clicked
				// at position 2 give index 1, which is the third step's picture.
				for (int i = 0, tapped = position; i < tapped; i++) {
					if (TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())) {
						position--;
					}
				}
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putInt("Position", position);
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
		// Both codes must match; only the flow is fetched again, and the order details shown above
		// are not reloaded.
		if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
			mOrderNumber = data.getStringExtra("OrderNumber");//订单号
			getOrderProcess();
		}
	}
}
