/*
 * Shows a detail page of four image sections with a tab bar kept in step with the scroll position,
 * plus buttons for customer chat and for applying. onCreate sets the layout, binds the fields and
 * calls initView. initView loads the images and calls initScroll, which records each image's
 * laid-out height. Those heights mark the section boundaries both when scrolling selects a tab and
 * when a tab scrolls the page. The chat and apply buttons go to login when no token is stored.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class OHSMS18001Activity extends GourdBaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.ctl_tab_layout)
	CommonTabLayout ctlTabLayout;
	@BindView(R.id.tv_contact_custom_service)
	TextView tvContactCustomService;
	@BindView(R.id.tv_immediately_order)
	TextView tvImmediatelyOrder;
	@BindView(R.id.iv_1)
	ImageView iv1;
	@BindView(R.id.iv_2)
	ImageView iv2;
	@BindView(R.id.iv_3)
	ImageView iv3;
	@BindView(R.id.iv_4)
	ImageView iv4;
	@BindView(R.id.rl_custom_service)
	RelativeLayout rlCustomService;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.scv_scroll_view)
	StickyScrollView scvScrollView;
	/**
	 * Base offset added before every section boundary in the scroll and tab code. Nothing in this
	 * class assigns it, so it stays 0 and the boundaries rest only on the image heights.
	 */
	private int mHeight;

	private PopupWindow mPopupWindow;
	private View mDecorView;
	/**
	 * The four tab labels. The loop in initScroll reads both icon arrays by the same index, so
	 * they must be at least this long.
	 */
	private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
	private int[] mIconUnselectIds = {
			R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
	private int[] mIconSelectIds = {
			R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	/**
	 * Measured heights of iv1 to iv4, which stay 0 until a layout pass reports them.
	 */
	private int mIvHeight1 = 0;
	private int mIvHeight2 = 0;
	private int mIvHeight3 = 0;
	private int mIvHeight4 = 0;

	private void initView() {
		ivBack.setOnClickListener(this);
		tvContactCustomService.setOnClickListener(this);
		tvImmediatelyOrder.setOnClickListener(this);
		rlCustomService.setOnClickListener(this);
		tvTitle.setText(getString(R.string.OHSMS18001));
		tvImmediatelyOrder.setText(R.string.immediately_application);
		// Each image comes from the shared picture URL plus a file name. Its height is read later,
		// after layout, not here.
		Glide.with(this).load(Constant.PICTURE_URL_NEW + "ohsms_cpms.png").into(iv1);//产品描述
		Glide.with(this).load(Constant.PICTURE_URL_NEW + "ohsms_fwlc.png").into(iv2);//服务流程
		Glide.with(this).load(Constant.PICTURE_URL_NEW + "ohsms_sxcl.png").into(iv3);//所需材料
		Glide.with(this).load(Constant.PICTURE_URL_NEW + "ohsms_cjqt.png").into(iv4);//常见问题
		initScroll();
	}


	private void initScroll() {
		// These listeners are never removed, so each height is re-read on every global layout
		// pass. This keeps the section boundaries in step with images that finish loading later.
		iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mIvHeight1 = iv1.getHeight();
			}
		});
		iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mIvHeight2 = iv2.getHeight();
			}
		});
		iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mIvHeight3 = iv3.getHeight();
			}
		});
		iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mIvHeight4 = iv4.getHeight();
			}
		});
		scvScrollView.setScrollViewListener(new IScrollViewListener() {
			@Override
			public void onScrollChanged(int x, int y, int oldx, int oldy) {

				// Example with heights 800, 600 and 700 and mHeight 0: oldy 500 selects tab 0, 900
				// tab 1, 1500 tab 2 and 2000 tab 3. An oldy at or below 200 changes nothing. An
				// oldy exactly on a boundary such as 600 matches no branch, so the tab stays as it
				// was.
				if (oldy > 200) {
					if (oldy < mHeight + mIvHeight1 - 200) {
						ctlTabLayout.setCurrentTab(0);
					} else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
						ctlTabLayout.setCurrentTab(1);
					} else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
						ctlTabLayout.setCurrentTab(2);
					} else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
						ctlTabLayout.setCurrentTab(3);
					}
				}
			}

			@Override
			public void onScrollStopped(boolean clampedY) {

			}
		});
		for (int i = 0; i < mTitles.length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
		}
		mDecorView = getWindow().getDecorView();
		//设置属性
		ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
		ctlTabLayout.setTabData(mTabEntities);

		ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Each tab scrolls to the start of its section minus 100 pixels. With iv1 800
				// tall, tab 1 scrolls to 700, inside the 600 to 1200 band that the scroll listener
				// maps back to tab 1.
				if (position == 0) {
					scvScrollView.scrollTo(0, mHeight - 100);
					ctlTabLayout.setCurrentTab(0);

				} else if (position == 1) {
					scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
					ctlTabLayout.setCurrentTab(1);

				} else if (position == 2) {
					scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
					ctlTabLayout.setCurrentTab(2);
				} else if (position == 3) {
					scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
					ctlTabLayout.setCurrentTab(3);
				}
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which looks the fields up in it, and
		// initView runs last because it uses those fields.
		setContentView(R.layout.activity_custom_detail);
		setStatusBarColor(getResources().getColor(R.color.blue_bg));
		ButterKnife.bind(this);
		initView();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
			case R.id.iv_title_back:
			case R.id.rl_title_layout:
				finish();
				break;
			case R.id.tv_contact_custom_service:
			case R.id.rl_custom_service:
				// An empty stored token, including the empty default when none is saved, sends the
				// user to login instead of the chat screen.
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
			case R.id.tv_immediately_order:
				// Same login check as above; only a non-empty token reaches createOrder.
				if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
					Intent intent = new Intent();
					intent.setClass(this, LoginActivity.class);
					startActivity(intent);
				} else {
					createOrder();
				}
				break;
		}
	}

	/**
	 * 立即申请
	 */
	private void createOrder() {
		// Sends the stored token with the fixed code "280". Both outcomes only show the server's
		// message as a toast.
		PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")), "280", new SuccessCallBack<BaseRequestBean>() {
			@Override
			public void onSuccess(BaseRequestBean mBaseRequestBean) {
				showToast(mBaseRequestBean.getMsg());
			}

			@Override
			public void onFailure(RespondBean respondBean) {
				showToast(respondBean.getMsg());
			}
		});
	}
}
