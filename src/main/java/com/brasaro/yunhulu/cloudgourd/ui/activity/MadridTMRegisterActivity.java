/*
 * Shows an information page for Madrid international trademark registration: a banner and five
 * section images load with Glide into a sticky scroll view, and a five-tab bar both follows and
 * drives the scroll position. onCreate binds the views with ButterKnife, then initView sets the
 * texts and images and calls initScroll, which records measured heights and wires the scroll and
 * tab listeners. The heights of the top layout and the five images are shared state. The scroll
 * listener sums them into section boundaries to choose the highlighted tab, and the tab listener
 * uses the same sums as scroll targets. Clicks either close the page or, depending on whether a
 * login token is stored, open login, chat or the order screen.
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
 * The setOnClickListener(this) calls compile only because GourdBaseActivity makes this activity a
 * View.OnClickListener, so all clicks arrive at onClick.
 */
public class MadridTMRegisterActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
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
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    /**
     * Holds the window's decor view, used only to look the tab layout up again in initScroll.
     */
    private View mDecorView;
    private PopupWindow mPopupWindow;

    /**
     * Tab labels: index i is tab position i in both listeners and section image iv(i+1). The two
     * icon arrays must have at least as many entries, because the loop in initScroll indexes all
     * three with the same i.
     */
    private final String[] mTitles = {
            "概述", "条件", "流程", "材料", "答疑"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll and passed to setTabData.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Pixel height of the top layout above the first section; it stays 0 until its first layout
     * pass.
     */
    private int mHeight;

    /**
     * Pixel heights of section images iv1 to iv5. While an image is not yet laid out its value is
     * 0, so the boundaries built from it collapse toward mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private int mIvHeight5 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_tm_1);

        //设置 透明状态栏
        setStatusBarColor(getResources().getColor(R.color.transparent));

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and initView runs after it so the bound fields are non-null.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        llTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvImmediatelyOrder.setText("查看报价");
        tvPrice.setVisibility(View.GONE);
        tvName.setText("马德里国际商标注册");
        tvTitle.setText("马德里国际商标注册");

        // Each image URL is Constant.PICTURE_URL plus a file name, and the five section images go
        // into iv1 to iv5 in tab order.
        Glide.with(this).
                load(Constant.PICTURE_URL + "mdlsbzc_banner.png").
                into(ivBanner);

        Glide.with(this).
                load(Constant.PICTURE_URL + "mdlsbzc_gs.png").
                into(iv1);

        Glide.with(this).
                load(Constant.PICTURE_URL + "mdlsbzc_tj.png").
                into(iv2);

        Glide.with(this).
                load(Constant.PICTURE_URL + "mdlsbzc_lc.png").
                into(iv3);

        Glide.with(this).
                load(Constant.PICTURE_URL + "mdlsbzc_cl.png").
                into(iv4);

        Glide.with(this).
                load(Constant.PICTURE_URL + "mdlsbzc_dy.png").
                into(iv5);

        initScroll();
    }

    private void initScroll() {
        // These global layout listeners are never removed, so every layout pass, such as one after
        // Glide sets an image and the view resizes, refreshes the stored heights.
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

        iv5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight5 = iv5.getHeight();
            }
        });

        // Shows the floating title bar once the previous offset passes 200 px and highlights the
        // tab whose section contains that offset.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // This tests oldt, the offset before this change, so each decision lags one scroll
                // event behind.
                if (oldt > 200) {
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        // The grow animation is attached only while the bar is hidden, so it plays
                        // when the bar appears and not on every scroll event.
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);

                    // Example with mHeight 600, mIvHeight1 800 and mIvHeight2 500: oldt 1000 is
                    // below 1200, so tab 0 is chosen. At oldt 1500 that test fails, but 1200 <
                    // 1500 < 1700, so tab 1 is chosen. Each later range starts 200 px early, so a
                    // tab is highlighted before its section reaches the top. An offset that sits
                    // exactly on a boundary matches no range and leaves the current tab unchanged.
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200) {
                        ctlTabLayout.setCurrentTab(3);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(4);
                    }
                } else {
                    // At 200 px or less the bar is hidden without animation.
                    llTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean isStopped) {

            }
        });

        // TabEntity receives the title, the selected icon and the unselected icon in that order,
        // and all ten icon ids name the same drawable.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by id in the decor view, and setTabData and the listener
        // below act on the view this returns.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Tapping a tab scrolls to its section start, built from the same height sums as the
        // scroll listener minus 100 px, then shows the title bar and marks the tab selected.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Example with mHeight 600 and mIvHeight1 800: tab 0 scrolls to 500 and tab 1
                    // to 1300.
                    scvScrollView.scrollTo(0, mHeight - 100);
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
                } else if (position == 4) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(4);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 点击事件
     *
     * @param v 视图
     */
    @Override
    public void onClick(View v) {
        // The back arrow and the floating title bar both close the page, and the other two buttons
        // first require a stored token.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.ll_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // The token is read with an empty-string default. A missing or empty token counts
                // as logged out and opens LoginActivity instead of chat.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    //弹出聊天界面
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // This is the same login gate as customer service. With a token, the button that
                // initView relabelled opens MadridRegisterActivity.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MadridRegisterActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
