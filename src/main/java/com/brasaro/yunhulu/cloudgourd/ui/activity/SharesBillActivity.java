/*
 * Shows a product detail screen made of a top block, four stacked section images loaded with
 * Glide, a price fetched from the network and a four-tab strip kept in step with the scroll
 * position. Layout listeners record the height of the top block and of each image. The scroll
 * listener adds these heights up to choose which tab to highlight, and the tab listener uses the
 * same sums to scroll to a section. The back controls close the screen. The service and order
 * buttons first look for a saved token and send the user to login if it is empty. Ordering goes
 * through a confirmation popup, then an order request, then a payment screen that receives the
 * returned order number.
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
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * Every control registers this activity as its click listener, so the base activity must be a
 * View.OnClickListener, and all taps arrive in onClick below.
 */
public class SharesBillActivity extends GourdBaseActivity {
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
     * Pixel height of the top block, written by a layout listener; it stays 0 until the first
     * layout pass, so scroll and tab sums computed earlier treat the block as empty.
     */
    private int mHeight;
    /**
     * Kept in a field so the popup's own button handlers can dismiss it; each call to confirm
     * replaces it.
     */
    private PopupWindow mPopupWindow;

    //tablayout
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料"
            , "常见问题"
    };
    /**
     * Indexed in step with mTitles: the loop in initScroll reads one entry from each icon array
     * per title, so all three arrays must keep the same length.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll and then handed to the tab strip.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Measured heights of the four section images, in order; the top block height plus a running
     * sum of these marks where each section begins.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout, and initView reads these fields right away.
        ButterKnife.bind(this);// 给当前Activity注册ButterKnife
        initView();
        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvName.setText(getString(R.string.shares_bill));
        tvTitleName.setText(getString(R.string.shares_bill));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Each file name is appended to the shared picture base URL. The images load
        // asynchronously, so their heights change once loading finishes, and the layout listeners
        // below pick up the new sizes.
        Glide.with(this).load(Constant.PICTURE_URL + "ggbl_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "ggbl_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "ggbl_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "ggbl_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "ggbl_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        // These listeners stay registered, so every layout pass refreshes the cached heights,
        // including passes that follow an image finishing its load.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mHeight = llTopLayout.getHeight();
                    }
                });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight1 = iv1.getHeight();
                    }
                });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight2 = iv2.getHeight();
                    }
                });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight3 = iv3.getHeight();
                    }
                });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight4 = iv4.getHeight();
                    }
                });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldy) {
                // The previous offset, oldy, drives everything here. Past 200 pixels the floating
                // title bar is shown and a tab is chosen; at 200 or less the bar is hidden.
                if (oldy > 200) {
                    // The grow animation is attached only when the bar goes from GONE to visible,
                    // so it plays when the bar appears and not on every scroll event.
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);

                    // Worked example with a top block of 600 and image heights 1000, 800 and 900.
                    // An oldy of 1300 is below 1400, giving tab 0. An oldy of 2000 lies between
                    // 1400 and 2400, giving tab 1. An oldy of 2500 lies between 2400 and 3300,
                    // giving tab 2. An oldy of 3400 is above 3300, giving tab 3.
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean b) {

            }
        });
        // Builds one tab entry per title, taking the selected and unselected icons at the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // The tab strip is fetched again through the decor view and stored back into the bound
        // field before its data and listener are set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to where its section begins, less 100 pixels, using the same
                // sums as the scroll listener. With a top block of 600 and a first image of 1000,
                // tab 1 scrolls to y 1500. The bar is shown and the tab is marked directly,
                // without waiting for a scroll event.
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

    private void getPrice() {
        // Asks for the amount under two fixed codes, the same two that createOrder sends. A
        // failure leaves the price text untouched.
        PayNetWork.GetAmount("C12", "239", new SuccessCallBack<AmountBean>() {
            @Override
            public void onSuccess(AmountBean amountBean) {
                // The amount is rounded up to a whole number, so 99.01 shows as 100 and 100.0
                // stays 100, and the currency string is placed before it.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(amountBean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // All three back controls close the screen, and a tap anywhere on the floating title bar
        // does the same.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // A missing token reads as the default empty string, which counts as logged out,
                // so the login screen opens instead of the chat screen.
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
                // The same token check guards ordering; with a token present the confirmation
                // popup opens instead.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    confirm();
                }
                break;
        }

    }

    /**
     * 立即申请
     */
    private void confirm() {
        // Inflated with no parent and shown centred by the helper. The button handlers are
        // attached after showing, which works because they are set on the same view the popup
        // displays.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the request is sent, so it does not stay on screen
                // while the order is being created.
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

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the saved token along with the same two fixed codes used in getPrice. On success
        // the returned data goes to the payment screen under the extra key OrderNumber; on failure
        // nothing happens and the user stays on this screen.
        PayNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "C12", "239"
                , new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber", createOrderBean.getData());
                        intent.setClass(getApplication(), CopyrightPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean error) {

                    }
                });
    }
}
