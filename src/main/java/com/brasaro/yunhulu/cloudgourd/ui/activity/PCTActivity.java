/*
 * Shows a product detail page: a banner, four section images loaded with Glide, a sticky tab bar
 * that follows the scroll position, and two bottom buttons that open login when no token is
 * stored. Global layout listeners record the heights of the top block and each section image into
 * fields, and both the scroll listener and the tab listener read those fields, one to pick the
 * highlighted tab and the other to scroll to a section. The order in onCreate matters: the layout
 * is set, then ButterKnife binds the view fields, and only then does initView use them.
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

public class PCTActivity extends GourdBaseActivity {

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

    private PopupWindow mPopupWindow;
    /**
     * Height of llTopLayout, used as the scroll offset where the first section image begins; it
     * stays 0 until the first layout pass.
     */
    private int mHeight;
    private View mDecorView;
    /**
     * mIconUnselectIds and mIconSelectIds are indexed by the same i as this array, so all three
     * must have the same length.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Measured heights of the section images. They are 0 until the images are laid out, so tab
     * matching and tab scrolling are only correct after layout.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private int mIvHeight5 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content.
        setContentView(R.layout.activity_international_tm_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Bind before initView, since initView uses the bound fields directly.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // All four listeners are this activity, so every click goes to the single onClick below,
        // which switches on the view id.
        ivBack.setOnClickListener(this);
        llTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvImmediatelyOrder.setText("查看报价");
        tvPrice.setVisibility(View.GONE);
        tvName.setText("PCT途径国际专利申请");
        tvTitle.setText("PCT途径国际专利申请");
        // Only four sections are shown, matching the four tabs; iv5 is hidden and its height is
        // never read.
        iv5.setVisibility(View.GONE);

        // Each image URL is Constant.PICTURE_URL plus a file name. Heights change once an image
        // arrives and is laid out, and the layout listeners below pick up that change.
        Glide.with(this).load(Constant.PICTURE_URL + "pctpatent_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "pctpatent_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "pctpatent_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "pctpatent_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "pctpatent_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        //拿到高度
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

        // Drives the sticky title bar and tab highlight from scroll position; the logic uses oldt,
        // the previous vertical offset.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Past 200 px the title bar is shown. The grow animation is set only when the bar
                // is switching from GONE, so it does not restart on every scroll event.
                if (oldt > 200) {
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        //从高度从小到大自定义动画
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);

                    // Example with mHeight 600, mIvHeight1 1000, mIvHeight2 800: oldt 1300 is
                    // below 1400, so tab 0; oldt 1500 lies between 1400 and 2200, so tab 1. If
                    // oldt falls in none of the ranges, the current tab is left unchanged.
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200)) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    // At or below 200 px the title bar is hidden, and the next show will animate
                    // again.
                    llTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // One entry per title, passed to setTabData below.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();

        // The tab layout is looked up again by id from the window's decor view, and that view
        // replaces the bound reference before the tab data is set.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Selecting a tab scrolls to that section's start minus 100 px, shows the title bar as the
        // scroll path does, and sets the tab explicitly.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Example: mHeight 600 scrolls to 500. Position 1 with mIvHeight1 1000 scrolls
                    // to 1500, where the scroll listener's tab-1 range (above 1400) applies.
                    scvScrollView.scrollTo(0, mHeight - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        //从高度从小到大自定义动画
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        //从高度从小到大自定义动画
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        //从高度从小到大自定义动画
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (llTitleLayout.getVisibility() == View.GONE) {
                        //从高度从小到大自定义动画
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // Both the back icon and the sticky title bar close the page.
            case R.id.ll_title_layout:
                finish();
                break;
            case R.id.tv_immediately_order:
                // The token is read from preferences on every click with an empty default, so a
                // missing or empty token sends the user to login. After logging in, the same
                // button opens PCTApplicationActivity without reopening this page.
                String token = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, PCTApplicationActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_contact_custom_service:
                String token1 = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token1)) {
                    Intent intent = new Intent();
                    intent.setClass(this, com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // The chat screen is started with the application context rather than this
                    // activity.
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
