/*
 * Detail page for one product. It shows six remote images in a sticky scroll view, with a six-tab
 * bar kept in step with the scroll position. Each image's height is recorded by layout listeners.
 * The scroll listener uses those heights to pick the tab, and a tab tap uses the same sums to pick
 * the scroll target. Applying goes through `ApplyPresenter` with the id "729", and its callbacks
 * grey out the apply button once an application exists. Both the apply and contact buttons send a
 * user without a saved token to the login screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.brasaro.yunhulu.business.utils.ToastUtil;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.presenter.ApplyPresenter;
import com.brasaro.yunhulu.cloudgourd.view.ApplyView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 苏科贷页面
 */

public class SuKeDaiActivity extends GourdBaseActivity implements ApplyView {

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;

    /**
     * Titles, selected icons and unselected icons are read with the same index in `initScroll`, so
     * all three arrays must keep six entries.
     */
    private final String[] mTitles = {
            "一", "二", "三", "四", "五", "六"
    };

    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };

    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };

    /**
     * Filled once in `initScroll` and handed to the tab bar as its tab list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private View mDecorView;
    private PopupWindow mPopupWindow;
    /**
     * Offset added before the image heights in both position maps; nothing in this class assigns
     * it, so it stays 0 and the sections start at the first image's top.
     */
    private int mHeight;

    /**
     * Each height is 0 until its image's first layout pass, so tab mapping before layout treats
     * that section as empty.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private int mIvHeight5 = 0;
    private int mIvHeight6 = 0;
    private ApplyPresenter applyPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail_6_img);
        //设置导航栏颜色
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);

        initView();

    }

    /**
     * 加载导航栏
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText("苏科贷");
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // The activity is passed as the `ApplyView`, so the result of this query comes back
        // through `getApplyInfo(String)` below.
        applyPresenter = new ApplyPresenter(this);
        applyPresenter.getApplyInfo(SuKeDaiActivity.this, "729");

        // 加载需要的图片
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "skd_1.png").into(iv1);
        // Images load asynchronously; each finished load changes a height and triggers another
        // layout pass, which the listeners in `initScroll` pick up.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "skd_2.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "skd_3.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "skd_4.png").into(iv4);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "skd_5.png").into(iv5);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "skd_6.png").into(iv6);

        initScroll();
    }

    private void initScroll() {
        // 获取图片1的高度
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed, so the height is re-read on every layout pass,
                // including the one after the image finishes loading.
                mIvHeight1 = iv1.getHeight();
            }
        });

        // 获取图片2的高度
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });

        // 获取图片3的高度
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });

        // 获取图片4的高度
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        // 获取图片5的高度
        iv5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight5 = iv5.getHeight();
            }
        });

        // 获取图片6的高度
        iv6.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight6 = iv6.getHeight();
            }
        });

        // 监听滚动页面的滑动
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            /**
             * 根据上一次的纵向滚动位置切换对应的tab
             * @param x
             * @param y
             * @param oldx
             * @param oldy
             */
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The tab depends on `oldy`, the previous scroll position, and changes only once
                // that is past 200 px. Example with all heights 1000 and `mHeight` 0: `oldy` 500 is
                // below 800, so tab 0 is chosen. `oldy` 1500 fails that test, then 800 < 1500 <
                // 1800 selects tab 1.
                if (oldy > 200) {
                    // 一
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        // 将顶部的标题tab标签设置成一对应的那一栏
                        ctlTabLayout.setCurrentTab(0);
                    }
                    // 二
                    else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        // At exactly a boundary such as 800 or 1800, neither neighbouring branch
                        // matches, and the tab is left as it was.
                        ctlTabLayout.setCurrentTab(1);
                    }
                    // 三
                    else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    }
                    // 四
                    else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                    // 五
                    else if (
                            mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200 < oldy
                                    &&
                                    oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 + mIvHeight5 - 200) {
                        ctlTabLayout.setCurrentTab(4);
                    }
                    // 六
                    else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 + mIvHeight5 - 200 < oldy) {
                        ctlTabLayout.setCurrentTab(5);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean stopped) {
            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            // Each tab uses the same icon for its selected and unselected state.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();

        // Replaces the bound field with the view found again by the same id in the decor view.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        // The tab data must be set before tabs are shown or selected, and the listener below
        // indexes the same six positions.
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 一
                if (position == 0) {
                    // 滚动到一的位置
                    scvScrollView.scrollTo(0, mHeight - 100);
                    // 设置tab显示
                    ctlTabLayout.setCurrentTab(0);
                }
                // 二
                else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                }
                // 三
                else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                }
                // 四
                else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    ctlTabLayout.setCurrentTab(3);
                }
                // 五
                else if (position == 4) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 100);
                    ctlTabLayout.setCurrentTab(4);
                }
                // 六
                else if (position == 5) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 + mIvHeight5 - 100);
                    ctlTabLayout.setCurrentTab(5);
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
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_immediately_order:
                // An empty stored token means not logged in; the tap then opens `LoginActivity`
                // and no application is sent.
                String token = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent();
                    intent.setClass(SuKeDaiActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    createOrder();
                }


                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // Contact uses the same login gate, then opens `ChatIntentActivity` with no
                // extras.
                String token1 = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token1)) {
                    Intent intent = new Intent();
                    intent.setClass(SuKeDaiActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showMsg(String s) {
        // Presenter messages are shown as short toasts.
        ToastUtil.shortToast(s);
    }

    @Override
    public void applySuccess() {
        // A successful application locks the button at once, without waiting for a new info query.
        disableApply();
    }

    @Override
    public void getApplyInfo(String s) {
        // Only the exact value "1" locks the button; an empty string or any other value leaves it
        // enabled.
        if (!TextUtils.isEmpty(s)) {
            if (s.equals("1")) {
                disableApply();
            }
        }
    }

    private void disableApply() {
        // Locking sets the label, disables clicks and greys the background; nothing in this class
        // enables the button again.
        tvImmediatelyOrder.setText("申请中");
        tvImmediatelyOrder.setEnabled(false);
        tvImmediatelyOrder.setBackgroundColor(Color.parseColor("#989898"));

    }

    private void createOrder() {
        // Uses the same id as the status query in `initView`, so the apply call and the status
        // check concern the same item.
        applyPresenter.apply(SuKeDaiActivity.this, "729");
    }
}
