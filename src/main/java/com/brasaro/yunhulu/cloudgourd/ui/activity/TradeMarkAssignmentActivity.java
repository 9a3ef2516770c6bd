/*
 * Shows the trademark transfer service page: four remote images stacked in a sticky scroll view,
 * with a four-tab bar kept in step with the scroll position in both directions. onCreate binds the
 * views and builds the order popup, which owns the price label. It then wires the scroll and tab
 * handlers, and only afterwards requests the price, so the label exists when the callback arrives.
 * Ordering passes through two popups in turn, a bottom sheet with the price and then a centered
 * confirmation, before the order request runs and its returned number goes to the payment screen.
 * Customer service and ordering both send logged-out users to the login screen instead.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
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
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 商标转让
 */

public class TradeMarkAssignmentActivity extends GourdBaseActivity {


    /**
     * Confirmation popup; confirm() replaces it with a fresh instance on every call, so it only
     * ever refers to the most recent one.
     */
    private PopupWindow mPopupWindow;
    private View mDecorView;
    /**
     * Bottom order popup, built once in initPop and reused by every showPop call; customView is
     * its content and holds tvPrice.
     */
    private PopupWindow customPop;
    private View customView;
    /**
     * Base offset added before the image heights in both the scroll-to-tab and the tab-to-scroll
     * mappings.
     */
    private int mHeight;
    /**
     * Looked up from the decor view in initScroll rather than bound by ButterKnife, so it stays
     * null until initScroll has run.
     */
    private CommonTabLayout ctlTabLayout;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Not bound by ButterKnife: it lives inside the popup layout and is assigned in initPop, so
     * getPrice must not run before initPop.
     */
    TextView tvPrice;

    //CommonTabLayout-------
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料"
            , "常见问题"
    };
    /**
     * Both icon arrays use one drawable for every state, and initScroll indexes them by title
     * position, so each must hold at least as many entries as mTitles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //CommonTabLayout-------

    private int mIvHeight1 = 0;
    /**
     * The layout listeners fill these heights; they stay 0 until a layout pass has run, and while
     * they are 0 every section boundary collapses to mHeight.
     */
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Sent together with "A4" to both the price query and order creation.
     */
    private String mIndex = "92";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // bind must come before initView, which uses the bound views, and initPop before getPrice,
        // which writes into the popup's tvPrice.
        ButterKnife.bind(this);
        initPop();
        initView();

        getPrice();

    }

    private void initView() {
        ivBack.setOnClickListener(this);

        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);

        tvTitle.setText(getString(R.string.trade_mark_assignment));

        // Each image is one section of the page, and its measured height sets where the following
        // sections begin in the scroll view.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbzr_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbzr_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbzr_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbzr_cjwt.png").into(iv4);

        initScroll();
    }

    private void getPrice() {
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean data) {
                // Rounds up before truncating, so an amount of 199.2 shows as the rmb prefix
                // followed by 200; on failure the label keeps the empty text initPop set.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(data.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }


    /**
     * Section offsets are cumulative: section k starts at mHeight plus the heights of the images
     * before it, and both the scroll listener and the tab listener derive their positions from
     * that sum.
     */
    private void initScroll() {
//监听该图片的高度
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // These listeners are never removed, so the heights are re-read on every layout pass,
            // including the one after Glide finishes loading an image.
            @Override
            public void onGlobalLayout() {
                //获取iv高度
                mIvHeight1 = iv1.getHeight();
            }
        });
//上面就是监听iv1的高度的方法

        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv高度
                mIvHeight2 = iv2.getHeight();
            }
        });

        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv高度
                mIvHeight3 = iv3.getHeight();
            }
        });

        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv高度
                mIvHeight4 = iv4.getHeight();
            }
        });

        // Uses oldY, the previous offset, and does nothing at 200 or below, so the tab stays as it
        // is near the top.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {

                //开始进行判断   在oldy>200中修改数值可以修改指定区域高亮

                if (oldY > 200) {
                    // With mHeight 0 and heights 1000, 800 and 600: oldY 700 gives tab 0, 1200
                    // gives tab 1, 1700 gives tab 2 and 2300 gives tab 3. A value exactly on a
                    // boundary, such as 1600, matches no branch and leaves the tab unchanged.
                    if (oldY < mHeight + mIvHeight1 - 200)
                        ctlTabLayout.setCurrentTab(0);
                    else if (mHeight + mIvHeight1 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 - 200)
                        ctlTabLayout.setCurrentTab(1);
                    else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)
                        ctlTabLayout.setCurrentTab(2);
                    else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });
        // TabEntity pairs each title with its icons by index, so the order of mTitles fixes tab
        // positions 0 to 3, which both listeners assume.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        // Must follow the lookup above, because the scroll listener set earlier calls ctlTabLayout
        // once scrolling starts.
        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each tab scrolls 100 pixels above its section start; with heights 1000 and
                    // 800, tab 2 scrolls to 1700.
                    scvScrollView.scrollTo(0, mHeight - 100);//这边的数值可以为    0,height+mIvHeight1+数值
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    // The tab is set directly because the scroll thresholds do not map every
                    // target back to its own tab: tab 1's offset of 900 would fall in tab 0's
                    // range.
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
    public void onClick(View view) {
        // The back ids close the screen, the two customer service views share startKF, and
        // ordering opens the popup only when logged in.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                startKF();
                break;
            case R.id.tv_immediately_order:
                if (LoginUtils.isLogin()) {
                    showPop();
                } else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private void initPop() {
        // Inflated with a null parent, so the popup's own settings in PopupWindowUtils decide its
        // size.
        customView = LayoutInflater.from(this).inflate(R.layout.popup_custom, null);
        customPop = new PopupWindow(customView);

        tvPrice = customView.findViewById(R.id.tv_price);
        tvPrice.setText("");

        customView.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startKF();
            }
        });

        // Dismisses the bottom sheet before confirm opens the centered popup, so only one popup is
        // showing at a time.
        customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPop.dismiss();
                confirm();
            }
        });

        // Inside the popup, tv_title only dismisses it; it is not the page title bound by
        // ButterKnife.
        customView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPop.dismiss();
            }
        });

    }

    /**
     * Customer service is only opened for logged-in users; everyone else is sent to LoginActivity.
     */
    private void startKF() {
        if (LoginUtils.isLogin()) {
            KFHelper.startKF(this);
        } else {
            ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
        }
    }

    /**
     * 点击立即填写订单弹出popupwindow
     */
    private void showPop() {
        PopupWindowUtils.showPopupWindowBottom(customView, customPop, this);
    }


    private void confirm() {
        // Builds a new view and popup on every call instead of reusing one, and the listeners
        // close over this view.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // The token is read from preferences with an empty default, so a missing token is sent as
        // "" rather than null.
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", ""))
                , "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean data) {
                        // The returned data is the order number, passed as the "OrderNumber" extra
                        // that the payment screen receives; a failure shows a short message, and
                        // the user stays on this page.
                        String OrderNumber = data.getData();
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber", OrderNumber);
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
