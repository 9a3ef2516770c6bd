/*
 * Shows one service detail page: a banner and four section images loaded by Glide into a sticky
 * scroll view, a price fetched from the network, and a four-tab bar kept in step with the scroll
 * position. onCreate binds the views, initView wires clicks, loads images and calls initScroll,
 * and getPrice then requests the price. Global layout listeners keep the measured heights of the
 * top block and of the section images in fields. Both the scroll listener and the tab listener
 * work out section boundaries from sums of those heights. The order button checks for a stored
 * token, shows a confirm popup, creates an order and opens the payment screen with the returned
 * order number.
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
 * Acts as the click listener for its own views: initView registers this activity on the back,
 * title, customer-service and order views, and onClick dispatches on the view id.
 */
public class TradeMarkInvalidDeclareActivity extends GourdBaseActivity {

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
     * One tab title per section image iv1 to iv4; the loop in initScroll reads the two icon arrays
     * at the same index, so all three arrays must keep the same length.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题",
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs,
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs,
    };
    /**
     * Filled once in initScroll and handed to the tab layout; running that loop a second time
     * would append duplicate tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;

    /**
     * Height of llTopLayout, the offset where the first section starts; it is 0 until the first
     * global layout pass, so any scroll or tab arithmetic before then treats it as zero.
     */
    private int mHeight;

    /**
     * Section image heights, re-read on every global layout pass because the listeners are never
     * removed, so they follow layout changes once the images have loaded.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Popup from the latest confirm() call; its confirm and cancel buttons dismiss through this
     * field.
     */
    private PopupWindow mPopupWindow;

    /**
     * 商标无效宣告服务
     */
    private String mIndex = "103";

    /**
     * ButterKnife.bind must run before initView, which dereferences the bound fields; getPrice
     * runs last, so tvPrice is already bound when its callback writes to it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
        getPrice();
    }


    /**
     * Sets the same title string in the page header and in the floating title bar, and builds each
     * image address by appending a fixed file name to Constant.PICTURE_URL.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.trade_mark_invalid_declare));
        tvTitleName.setText(getString(R.string.trade_mark_invalid_declare));
        Glide.with(this).load(Constant.PICTURE_URL + "sbwxxg_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "sbwxxg_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "sbwxxg_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "sbwxxg_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "sbwxxg_cjwt.png").into(iv4);
        initScroll();
    }

    /**
     * On failure nothing is written, so the price view keeps the text the layout gave it.
     */
    private void getPrice() {
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean tradeMarkServicePriceBean) {
                // Rounds the amount up and drops the fraction, so 1499.01 is shown as the
                // R.string.rmb prefix followed by 1500, and 1500.0 stays 1500.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(tradeMarkServicePriceBean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    /**
     * Sets up height tracking, scroll-driven tab selection and tap-driven scrolling, all of which
     * share the height fields.
     */
    private void initScroll() {
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });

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
            public void onScrollStopped(boolean isStopped) {
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The previous offset oldt is compared, not the new one t; below 200 px the
                // floating title bar is hidden, above it the bar is shown and gets the grow
                // animation only when it was hidden before.
                if (oldt > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Worked example with mHeight 500 and image heights 800, 600, 700: tab 0 while
                    // oldt < 1100; tab 1 covers 1101 to 1699; tab 2 covers 1701 to 2399; tab 3 is
                    // above 2400. Exactly 1100, 1700 or 2400 match no branch and leave the tab
                    // unchanged.
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }
        });
        // One TabEntity per title, pairing the title with its selected and unselected icon.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id from the window's decor view and stores it
        // in the bound field before the tab data is set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // A tap scrolls to the start of the chosen section minus 100 px; with the heights above,
        // tab 2 scrolls to 500 + 800 + 600 - 100 = 1800. The title bar is then forced visible and
        // the tab set explicitly.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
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

            // Tapping the already selected tab does nothing, so it does not scroll back to that
            // section's start.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The three back targets close the page; the other two require a login first and open
     * LoginActivity instead when no token is stored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // The default of "" makes a missing token count as logged out, the same as an
                // empty one.
                if(TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                if(TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    confirm();
                }
                break;
        }
    }

    /**
     * Builds a new PopupWindow on every call and shows it centred through PopupWindowUtils; only
     * the confirm button goes on to create the order, and cancel just dismisses.
     */
    private void confirm() {
        View root = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(root);
        PopupWindowUtils.showPopupWindowCenter(root, mPopupWindow, this);
        root.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the network call, so the popup is gone whether or not the order
                // request succeeds.
                mPopupWindow.dismiss();
                createOrder();
            }
        });

        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the stored token with "A4" and mIndex, the same pair used for the price request. On
     * success the response data is the order number, passed as the "OrderNumber" extra to
     * TradeMarkServicePayActivity.
     */
    private void createOrder() {
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                String orderNum = createOrderBean.getData();
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", orderNum);
                intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast("下单失败，请重试");
            }
        });
    }
}
