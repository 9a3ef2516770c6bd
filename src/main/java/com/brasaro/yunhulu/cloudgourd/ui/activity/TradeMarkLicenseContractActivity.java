/*
 * Shows a scrolling service detail page with a banner, a price and four section images, plus a
 * sticky tab bar and a title bar that appears once the page is scrolled. onCreate binds the views,
 * then initView loads the images and calls initScroll. initScroll measures section heights through
 * layout listeners and wires up scroll and tab handlers that both depend on those heights.
 * getPrice fills in the price from a network call. The order button goes through a login check, a
 * confirmation popup and createOrder, which opens the payment page with the returned order number.
 * The same "A4" code and mIndex are sent to both the price call and the order call.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkServiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 商标授权合同 约定
 */

public class TradeMarkLicenseContractActivity extends GourdBaseActivity {
	/**
	 * Decor view of the window, used only to look the tab layout up again in initScroll.
	 */
	private View mDecorView;
	/**
	 * Holds the most recent confirmation popup so its buttons can dismiss it; each call to confirm
	 * replaces it.
	 */
	private PopupWindow mPopupWindow;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.ll_top_layout)
	LinearLayout llTopLayout;
	@BindView(R.id.ctl_tab_layout)
	CommonTabLayout ctlTabLayout;
	@BindView(R.id.iv_title_back)
	ImageView ivTitleBack;
	@BindView(R.id.rl_title_layout)
	RelativeLayout rlTitleLayout;
	@BindView(R.id.tv_contact_custom_service)
	TextView tvContactCustomService;
	@BindView(R.id.tv_immediately_order)
	TextView tvImmediatelyOrder;
	@BindView(R.id.iv_banner)
	ImageView ivBanner;
	@BindView(R.id.iv_1)
	ImageView iv1;
	@BindView(R.id.iv_2)
	ImageView iv2;
	@BindView(R.id.iv_3)
	ImageView iv3;
	@BindView(R.id.iv_4)
	ImageView iv4;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_title_name)
	TextView tvTitleName;
	@BindView(R.id.scv_scroll_view)
	StickyScrollView scvScrollView;

	/**
	 * The order of these labels sets tab positions 0 to 3, and the scroll ranges and jump targets
	 * tie those positions to iv1 through iv4 in that order.
	 */
	private final String[]          mTitles            = {"产品描述", "服务流程", "所需材料", "常见问题"};
	/**
	 * Height in pixels of the top layout above the first section image, set by a layout listener;
	 * it is zero until the first layout pass.
	 */
	private int                     mHeight;
	/**
	 * Both icon arrays need at least as many entries as mTitles, because the tab loop indexes them
	 * by the same position.
	 */
	private int[]                   mIconUnselectIds   = {
			R.mipmap.zlfs, R.mipmap.zlfs,
			R.mipmap.zlfs, R.mipmap.zlfs};
	private int[]                   mIconSelectIds     = {
			R.mipmap.zlfs, R.mipmap.zlfs,
			R.mipmap.zlfs, R.mipmap.zlfs};
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	/**
	 * Measured heights of the four section images, rewritten on each layout pass; they stay 0
	 * until the images have been laid out.
	 */
	private int                     mIvHeight1         = 0;
	private int                     mIvHeight2         = 0;
	private int                     mIvHeight3         = 0;
	private int                     mIvHeight4         = 0;
	/**
	 * Sent together with "A4" to both GetPrice and CreateOrder.
	 */
	private String                  mIndex             = "90";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_base_1);
		setStatusBarColor(this.getResources().getColor(R.color.transparent));
		ButterKnife.bind(this);
		initView();
		getPrice();
	}

	/**
	 * All five clickable views are routed to onClick. Both name views get the same string, so the
	 * in-page name and the title bar read alike.
	 */
	private void initView() {
		ivBack.setOnClickListener(this);
		ivTitleBack.setOnClickListener(this);
		rlTitleLayout.setOnClickListener(this);
		tvContactCustomService.setOnClickListener(this);
		tvImmediatelyOrder.setOnClickListener(this);

		tvName.setText(getString(R.string.trade_mark_license_contract));
		tvTitleName.setText(getString(R.string.trade_mark_license_contract));
		// Each image URL is Constant.PICTURE_URL plus a file name, and Glide loads it
		// asynchronously, so the final image heights are only known after later layout passes.
		Glide.with(this).load(Constant.PICTURE_URL + "sbxkhtba_banner.png").into(ivBanner);
		Glide.with(this).load(Constant.PICTURE_URL + "sbxkhtba_cpms.png").into(iv1);
		Glide.with(this).load(Constant.PICTURE_URL + "sbxkhtba_fwlc.png").into(iv2);
		Glide.with(this).load(Constant.PICTURE_URL + "sbxkhtba_sxcl.png").into(iv3);
		Glide.with(this).load(Constant.PICTURE_URL + "sbxkhtba_cjwt.png").into(iv4);
		initScroll();
	}


	/**
	 * On success the amount is rounded up and shown after the currency string, so 299.2 becomes
	 * 300. On failure the price text is left as it was.
	 */
	private void getPrice() {
		TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
			@Override
			public void onSuccess(TradeMarkServicePriceBean tradeMarkServicePriceBean) {
				tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(tradeMarkServicePriceBean.getData().getAmount())).intValue());
			}

			@Override
			public void onFailure(RespondBean failureBean) {

			}
		});

	}

	private void initScroll() {
		// Global layout listeners fire on every layout pass and stay registered, so the stored
		// heights follow size changes such as an image finishing loading.
		llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mHeight = llTopLayout.getHeight();
			}
		});
		iv1.getViewTreeObserver().

				addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mIvHeight1 = iv1.getHeight();
					}
				});
		iv2.getViewTreeObserver().

				addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mIvHeight2 = iv2.getHeight();
					}
				});
		iv3.getViewTreeObserver().

				addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mIvHeight3 = iv3.getHeight();
					}
				});
		iv4.getViewTreeObserver().

				addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mIvHeight4 = iv4.getHeight();
					}
				});
		// Decisions use oldy, the previous scroll position. Above 200 px the title bar is shown,
		// with the animation played only if it was hidden; at 200 or less it is hidden.
		scvScrollView.setScrollViewListener(new IScrollViewListener() {
			@Override
			public void onScrollChanged(int x, int y, int oldx, int oldy) {
				// Example with mHeight 600 and image heights 1000, 800 and 700: tab 0 below 1400,
				// tab 1 between 1400 and 2200, tab 2 between 2200 and 2900, tab 3 above 2900. Each
				// boundary is a section start less 200 px.
				if (oldy > 200) {
					if (rlTitleLayout.getVisibility() == View.GONE) {
						rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
					}
					rlTitleLayout.setVisibility(View.VISIBLE);
					// keep the selected tab in step with the section currently scrolled to
					if (oldy < mHeight + mIvHeight1 - 200) {
						ctlTabLayout.setCurrentTab(0);
					} else if ((mHeight + mIvHeight1) - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
						ctlTabLayout.setCurrentTab(1);
					} else if ((mHeight + mIvHeight1 + mIvHeight2) - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
						ctlTabLayout.setCurrentTab(2);
					} else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3) - 200 < oldy) {
						ctlTabLayout.setCurrentTab(3);
					}
				} else {
					rlTitleLayout.setVisibility(View.GONE);
				}
			}

			// Scroll stops are ignored; only onScrollChanged drives the title bar and the tabs.
			@Override
			public void onScrollStopped(boolean aBoolean) {

			}
		});

		// Builds one tab entity per title, pairing it with the selected and unselected icons at
		// the same index.
		for (int i = 0; i < mTitles.length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
		}
		mDecorView = getWindow().getDecorView();

		// The bound tab layout field is replaced by a lookup of the same id from the decor view,
		// and the tab data and listener are then attached to that view.
		ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
		ctlTabLayout.setTabData(mTabEntities);
		ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			// Each branch scrolls, shows the title bar the same way the scroll listener does, and
			// marks the chosen tab itself.
			@Override
			public void onTabSelect(int position) {
				if (position == 0) {
					// Each tab jumps to its section start less 100 px, using the same summed
					// heights as the scroll ranges. Those ranges start 200 px early, so each
					// jump lands in the range of the chosen tab.
					scvScrollView.scrollTo(0, mHeight - 100);
					if (rlTitleLayout.getVisibility() == View.GONE) {
						rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
					}
					rlTitleLayout.setVisibility(View.VISIBLE);
					ctlTabLayout.setCurrentTab(0);
				} else if (position == 1) {
					scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
					if (rlTitleLayout.getVisibility() == View.GONE) {
						rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
					}
					rlTitleLayout.setVisibility(View.VISIBLE);
					ctlTabLayout.setCurrentTab(1);
				} else if (position == 2) {
					scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
					if (rlTitleLayout.getVisibility() == View.GONE) {
						rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
					}
					rlTitleLayout.setVisibility(View.VISIBLE);
					ctlTabLayout.setCurrentTab(2);
				} else if (position == 3) {
					scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
					if (rlTitleLayout.getVisibility() == View.GONE) {
						rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
					}
					rlTitleLayout.setVisibility(View.VISIBLE);
					ctlTabLayout.setCurrentTab(3);
				}
			}

			// Reselecting the current tab does nothing, so tapping it again does not scroll back
			// to the start of its section.
			@Override
			public void onTabReselect(int position) {

			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
			case R.id.iv_title_back:
			case R.id.rl_title_layout:
				finish();
				break;
			case R.id.tv_immediately_order:
				if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
					Intent intent = new Intent();
					intent.setClass(this, LoginActivity.class);
					startActivity(intent);
				} else {
					confirm();
				}
				break;
			case R.id.tv_contact_custom_service:
				if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
					Intent intent = new Intent();
					intent.setClass(this, LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getApplication(), ChatIntentActivity.class);
					startActivity(intent);
				}
				break;
		}
	}

	/**
	 * Inflates a new order popup on each call and shows it centred through PopupWindowUtils.
	 * Confirm dismisses the popup and then orders, while cancel only dismisses it.
	 */
	private void confirm() {
		View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
		mPopupWindow = new PopupWindow(view);
		PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is dismissed before the request starts. A failed order shows a
				// short message and the user stays on this page.
				mPopupWindow.dismiss();
				createOrder();
			}
		});
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
		});
	}

	/**
	 * Sends the stored token, "A4" and mIndex. On success the response data is the order number,
	 * which is passed to TradeMarkServicePayActivity as the "OrderNumber" extra.
	 */
	private void createOrder() {
		TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", ""))
				, "A4"
				, mIndex
				, new SuccessCallBack<CreateOrderBean>() {
					@Override
					public void onSuccess(CreateOrderBean bean) {
						String orderNo = bean.getData();
						Intent intent = new Intent();
						intent.putExtra("OrderNumber", orderNo);
						intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
						startActivity(intent);
					}

					@Override
					public void onFailure(RespondBean bean) {
						showToast("下单失败，请重试");
					}
				});
	}
}
