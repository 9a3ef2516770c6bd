package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * Handles every click through onClick, because each clickable view registers the activity itself
 * as its listener.
 */
public class AccountingBillActivity extends GourdBaseActivity {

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
     * The tab bar gets one tab per entry, in section order. Index 0 matches iv1 and index 3
     * matches iv4.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};

    /**
     * Read at the same index as mTitles, so this array and mIconSelectIds must hold at least
     * mTitles.length entries.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs,
            R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs,
            R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};

    /**
     * Filled once in initScroll and handed to the tab layout as its tab data.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private View mDecorView;

    /**
     * Pixel height of llTopLayout, which is the offset where the first section begins. It stays 0
     * until the first layout pass.
     */
    private int mHeight;
    /**
     * Pixel heights of iv1 to iv4. Running sums of these plus mHeight give the start offsets of
     * each section.
     */
    private int mIvHeight1 = 0, mIvHeight2 = 0, mIvHeight3 = 0, mIvHeight4 = 0;

    /**
     * Replaced each time confirm runs. The popup buttons dismiss whichever window is stored here.
     */
    private PopupWindow mPopupWindow;

    /**
     * The view fields are null until ButterKnife.bind runs, so initView must come after it.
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
     * Sets the same title on the header and the collapsed title bar, and loads each image from
     * Constant.PICTURE_URL plus a file name.
     */
    private void initView() {

        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.accounting_bill));
        tvTitleName.setText(getString(R.string.accounting_bill));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        Glide.with(this).load(Constant.PICTURE_URL + "kjdz_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "kjdz_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "kjdz_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "kjdz_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "kjdz_cjwt.png").into(iv4);

        initScroll();

    }

    /**
     * The five layout listeners stay registered, so the heights are refreshed on every layout
     * pass, for example after Glide finishes loading an image and the view resizes.
     */
    private void initScroll() {
        ViewTreeObserver vto = llTopLayout.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });
        ViewTreeObserver vto1 = iv1.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        ViewTreeObserver vto2 = iv2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        ViewTreeObserver vto3 = iv3.getViewTreeObserver();
        vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        ViewTreeObserver vto4 = iv4.getViewTreeObserver();
        vto4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        // Uses the previous scroll offset oldt, not the new offset t, to decide whether the title
        // bar shows and which tab is highlighted.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

                // Above 200 px the title bar appears. It gets the grow animation only when it was
                // hidden before, so repeated scroll events do not restart the animation.
                if (oldt > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);

                    // Each section boundary is shifted up by 200 px. Example: with mHeight=600,
                    // mIvHeight1=800 and mIvHeight2=500, the boundaries are 1200 and 1700, so
                    // oldt=1300 selects tab 1.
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

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // Builds the tab entries from the three parallel arrays.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Scrolls to a section start minus 100 px, which is a smaller offset than the 200 px used
        // for highlighting. The landing position therefore highlights the same tab again.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    // Example: with mHeight=600, tab 0 scrolls to y=500. That is above the 200
                    // threshold, so the title bar is forced visible here as well.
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

    /**
     * The back icon, the title back icon and the whole title bar all close the screen.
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
                // Guests are sent to LoginActivity instead of the chat screen.
                if (LoginUtils.isLogin()) {
                    ActivityUtils.jumpToTargetActivity(this, ChatIntentActivity.class);
                } else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
            case R.id.tv_immediately_order:
                // Ordering also requires login. The confirmation popup appears only for logged-in
                // users.
                if (LoginUtils.isLogin()) {
                    confirm();
                } else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
        }
    }


    /**
     * Requests the price for the fixed codes "C12" and "238". createOrder sends the same pair, so
     * the two calls must stay matched.
     */
    private void getPrice() {
        PayNetWork.GetAmount("C12", "238", new SuccessCallBack<AmountBean>() {
            @Override
            public void onSuccess(AmountBean response) {

                // Rounds the amount up to a whole number before showing it after the currency
                // prefix. Example: 12.3 becomes 13.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(response.getData().getAmount())).intValue());
            }

            // On failure the price text keeps its layout default.
            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    /**
     * 确认下单
     */
    private void confirm() {
        // Inflates the popup with no parent and shows it centered through PopupWindowUtils.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);

        mPopupWindow = new PopupWindow(view);

        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        // The popup is dismissed before the network call starts, so a second tap on confirm cannot
        // reach this listener again for the same window.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
     * 创建订单
     */
    private void createOrder() {
        // Sends the stored token, which defaults to "" when none is saved, together with the same
        // codes used by getPrice.
        PayNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "C12", "238", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean response) {

                // Opens the payment screen with response.getData() passed under the key
                // "OrderNumber". A failed request leaves the user on this page.
                ActivityUtils.jumpToTargetActivity(AccountingBillActivity.this, CopyrightPayActivity.class, "OrderNumber", response.getData());
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }
}
