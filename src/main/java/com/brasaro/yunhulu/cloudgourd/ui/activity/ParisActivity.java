/*
 * Shows a product page for Paris Convention international patent filing: a banner, four section
 * images loaded over the network, and a sticky tab bar that tracks the scroll position. Layout
 * listeners record the heights of the top block and each section image. The scroll listener and
 * the tab listener both add these heights up to find each section's offset, so scrolling selects a
 * tab and tapping a tab scrolls to its section. The title bar appears once the page is scrolled
 * past 200 pixels. Service and quote buttons go to the login screen when no stored token exists.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 巴黎公约
 */

public class ParisActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    /**
     * Tab labels in section order; index i here matches tab position i and section image iv(i+1).
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Read in parallel with mTitles by index, so both icon arrays need at least as many entries as
     * there are titles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll; calling initScroll again would append duplicate tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    private PopupWindow mPopupWindow;
    /**
     * Height of llTopLayout, the block above the first section, taken from the latest layout pass.
     */
    private int mHeight;
    /**
     * Section image heights stay 0 until the first layout pass, so offsets computed before then
     * are too small.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private int mIvHeight5 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // because initView uses the bound fields.
        setContentView(R.layout.activity_international_tm_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Wires clicks to onClick, sets the fixed texts, hides the price, and starts the image loads
     * before setting up scrolling.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        llTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvImmediatelyOrder.setText("查看报价");
        tvPrice.setVisibility(View.GONE);
        tvName.setText("巴黎公约途径国际专利申请");
        tvTitle.setText("巴黎公约途径国际专利申请");


        // Only four sections are shown, so the fifth image is hidden and never measured.
        iv5.setVisibility(View.GONE);

        // Images load asynchronously, so their heights change on later layout passes; the global
        // layout listeners pick up each new height.
        Glide.with(this).load(Constant.PICTURE_URL + "parispatent_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "parispatent_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "parispatent_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "parispatent_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "parispatent_cjwt.png").into(iv4);


        initScroll();
    }

    /**
     * Sets up height tracking, maps scroll position to tabs, and builds the tab bar.
     */
    private void initScroll() {

        // The listeners are never removed, so each field is refreshed on every global layout of
        // its view.
        ViewTreeObserver observer = llTopLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });

        ViewTreeObserver observer1 = iv1.getViewTreeObserver();
        observer1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });

        ViewTreeObserver observer2 = iv2.getViewTreeObserver();
        observer2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });

        ViewTreeObserver observer3 = iv3.getViewTreeObserver();
        observer3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });

        ViewTreeObserver observer4 = iv4.getViewTreeObserver();
        observer4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The 200-pixel threshold controls the title bar: the show animation is attached
                // only when the bar is going from GONE to VISIBLE, and the bar is hidden again at
                // or below 200.
                if (oldy > 200) {
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    // Section starts are cumulative sums of heights. For example, with mHeight=600,
                    // mIvHeight1=800 and mIvHeight2=1000, a scroll of 1500 is not under 1200 but
                    // lies between 1200 and 2200, so tab 1 is chosen. The 200-pixel lead moves
                    // every bound between two tabs.
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    llTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean isStopped) {

            }
        });

        // Builds one tab per title; the selected and unselected icons come from the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Replaces the bound ctlTabLayout reference with a lookup of the same id under the decor
        // view before setting the tab data.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each position scrolls to its section's cumulative offset minus 100. For
                    // example, with mHeight=600 and mIvHeight1=800, position 1 scrolls to 1300.
                    scvScrollView.scrollTo(0, mHeight - 100);
                    // Shows the title bar here too, because a programmatic jump should show the
                    // same header as scrolling past the threshold.
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Handles clicks for the views registered in initView; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // Tapping the title bar closes the page, the same as the back icon.
            case R.id.ll_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service: {
                // A token that is missing or empty (the default is "") sends the user to login;
                // otherwise the chat screen opens from the application context.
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
            // Same login check as above; with a token, it opens ParisApplicationActivity to view
            // the quote.
            case R.id.tv_immediately_order: {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, ParisApplicationActivity.class);
                    startActivity(intent);
                }
            }
            break;
        }
    }
}
