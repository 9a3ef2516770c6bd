/*
 * Shows a product page for one trademark service: it binds views, loads a banner and four section
 * images from Constant.PICTURE_URL, asks the server for a price, and offers contact and order
 * buttons. Scroll position and the tab strip are kept in step through shared height fields. Layout
 * listeners record the height of the top layout and of each section image. The scroll listener
 * picks the tab whose section covers the offset, and a tab tap scrolls to the sum of heights above
 * that section. Both buttons need a stored "token"; ordering runs through a confirm popup,
 * CreateOrder and then the pay screen.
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
 * 商标异议复审办理
 */

public class TradeMarkObjectionReviewActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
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
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private View mDecorView;

    /**
     * Filled by a layout listener, so it stays 0 until the first layout pass; tab maths uses it as
     * the start of the first section.
     */
    private int mHeight;    //顶部布局高度

    private PopupWindow mPopupWindow;

    /**
     * Tab index i stands for the section shown in image i+1, and the scroll and tab handlers rely
     * on this order.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };

    /**
     * Indexed by the same loop as mTitles, so each icon array must be at least as long as the
     * titles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Heights of iv1 to iv4, all 0 until layout; while they are 0, every section boundary
     * collapses onto mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Sent with "A4" to both GetPrice and CreateOrder, so the price on screen and the order refer
     * to the same pair.
     */
    private String mIndex = "100";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the fields up in it.
        // bind must run before initView and getPrice, which touch those fields.
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
        getPrice();
    }

    private void initView() {
        // The activity itself handles these clicks; onClick below dispatches on the view id.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.trade_mark_objection_review));
        tvTitleName.setText(getString(R.string.trade_mark_objection_review));

        // Glide loads asynchronously, so image heights change when the pictures arrive; the layout
        // listeners in initScroll pick up the new sizes.
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_cjwt.png").into(iv4);

        initScroll();
    }

    /**
     * 获取价格
     */
    private void getPrice() {
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean model) {
                // The amount is rounded up to a whole number, for example 199.2 → ceil 200.0 →
                // intValue 200, and shown after the currency string.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(model.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean errModel) {

            }
        });
    }

    private void initScroll() {
        // These listeners are never removed, so they run on every layout pass and the heights
        // always reflect the latest sizes.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });

        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });

        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });

        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });

        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar appears only past 200 px. The offset used is oldScrollY, the
                // previous position, so the check trails the current event by one step.
                if (oldScrollY > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        // The grow animation is set only on the change from GONE to shown, so it
                        // does not restart on every scroll event.
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // For example, with mHeight=600 and image heights 1000, 800 and 900: y<1400
                    // selects tab 0, 1401–2199 tab 1, 2201–2899 tab 2 and above 2900 tab 3. Exactly
                    // 1400, 2200 or 2900 matches no branch and leaves the tab unchanged.
                    if (oldScrollY < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1) - 200 < oldScrollY && oldScrollY < (mHeight + mIvHeight1 + mIvHeight2) - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2) - 200 < oldScrollY && oldScrollY < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3) - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3) - 200 < oldScrollY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean down) {

            }
        });

        // One entry per title; the tab index equals the array index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        // Tab data is set after the scroll listener is in place, and its order matches the index
        // checks in onTabSelect.
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tap scrolls to the section start minus 100 px. With the example heights,
                // tab 2 goes to 600+1000+800−100=2300, inside tab 2's scroll range. The title bar
                // is shown directly, because these offsets can sit below the 200 px threshold.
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

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        // The back icon, the title-bar back icon and the title bar itself all close the page.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // An absent token reads as the default "", so a user who is not logged in goes to
                // LoginActivity instead of the chat screen.
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token",""))){
                    Intent intent1 = new Intent();
                    intent1.setClass(this, LoginActivity.class);
                    startActivity(intent1);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // The token is checked the same way before ordering; confirm runs only for a
                // logged-in user.
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token",""))){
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
     * 确认购买弹窗
     */
    private void confirm() {
        // Each call builds a new popup and replaces mPopupWindow. The button listeners read that
        // field, so they dismiss the popup shown most recently.
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popupWindowView);
        PopupWindowUtils.showPopupWindowCenter(popupWindowView, mPopupWindow, this);
        popupWindowView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so it is already closed while
                // the order is being created.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        popupWindowView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 生成订单
     */
    private void createOrder(){
        // The token is read again at order time and passed with the same "A4" and mIndex used for
        // the price.
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4",
                mIndex, new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean model) {
                        // The response data is the order number, passed to the pay screen under
                        // the "OrderNumber" extra.
                        String orderNumber = model.getData();
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber",orderNumber);
                        intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean errModel) {
                        showToast("下单失败，请重试");
                    }
                });
    }

}
