/*
 * Hub screen for the user's patent trading. It shows how many patents the user is selling and
 * buying and links to related screens. After binding views, init sends two requests for the first
 * page of each list and writes only the total record counts into the two counters. Every tap goes
 * through onViewClicked, which either closes the screen or maps the view id to a target activity.
 * Five ids reach it through the binding's click listeners and three through listeners set by hand
 * in init.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaLinearLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MyMallActivity extends AppCompatActivity {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ll_sell_patent)
	AlphaLinearLayout llSellPatent;
	@BindView(R.id.tv_sell_patent)
	TextView tvSellPatent;
	@BindView(R.id.ll_buy_patent)
	AlphaLinearLayout llBuyPatent;
	@BindView(R.id.tv_entrusted_purchase)
	TextView tvEntrustedPurchase;
	@BindView(R.id.tv_search_patent)
	TextView tvSearchPatent;
	@BindView(R.id.tv_buy_patent)
	TextView tvBuyPatent;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_mall);
		// Binding must come before init, because its callbacks write to tvSellPatent and
		// tvBuyPatent.
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		getSellData();
		getBuyNum();
		// The two malls and the favourite lists have no other way in from the app's tabs.
		findViewById(R.id.tv_mall).setOnClickListener(this::onViewClicked);
		findViewById(R.id.tv_patent_collection).setOnClickListener(this::onViewClicked);
		findViewById(R.id.tv_trade_mark_collection).setOnClickListener(this::onViewClicked);
	}

	/**
	 * The buy-count label is not in this list, so tapping it does nothing. tv_mall and the two
	 * favourite rows are registered in init.
	 */
	@OnClick({R.id.tv_title, R.id.ll_sell_patent, R.id.ll_buy_patent, R.id.tv_entrusted_purchase, R.id.tv_search_patent})
	public void onViewClicked(View view) {
		// An id with no matching case falls through and does nothing.
		switch (view.getId()) {
		case R.id.tv_title:
			this.finish();
			break;
		case R.id.ll_sell_patent:
			ActivityUtils.jumpToTargetActivity(this,PatentSellActivity.class,true);
			break;
		case R.id.ll_buy_patent:
			ActivityUtils.jumpToTargetActivity(this,NewBuyerPatentActivity.class,true);
			break;
		case R.id.tv_entrusted_purchase:
			ActivityUtils.jumpToTargetActivity(this,MallEntrustedPurchaseActivity.class,true);
			break;
		case R.id.tv_search_patent:
			ActivityUtils.jumpToTargetActivity(this,SearchPatent1Activity.class,true);
			break;
		case R.id.tv_mall:
			ActivityUtils.jumpToTargetActivity(this,MallActivity.class,true);
			break;
		case R.id.tv_patent_collection:
			ActivityUtils.jumpToTargetActivity(this,NewPatentCollectionActivity.class,true);
			break;
		case R.id.tv_trade_mark_collection:
			ActivityUtils.jumpToTargetActivity(this,NewTradeMarkCollectionActivity.class,true);
			break;
		}
	}

	private void getSellData() {
		// Asks for page 1 with a size of 10 and blank filters. Only the total record count is
		// used, so the page size does not change the number shown.
		NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "", "1", "10", "", "",
				new SuccessCallBack<NewPatentMallBean>() {
					@Override
					public void onSuccess(@NonNull NewPatentMallBean data) {
                        tvSellPatent.setText(StringUtils.toString(data.getData().getTotalRecord()));
                    }

					// A failure leaves the counter showing whatever text the layout gave it.
					@Override
					public void onFailure(RespondBean responseEntity) {

                    }
				});
	}

	private void getBuyNum() {
		// Same pattern for bought patents. This request also passes the activity itself as its
		// first argument, which the sell request does not.
		NewMallNetWork.BuyerPatentList(this,StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", "", new SuccessCallBack<NewPatentMallBean>() {
			@Override
			public void onSuccess(NewPatentMallBean data) {
				tvBuyPatent.setText(StringUtils.toString(data.getData().getTotalRecord()));
			}

			@Override
			public void onFailure(RespondBean responseEntity) {

			}
		});
	}
}
